/*
 * Holds direct, typed references to the views in the pop_left layout, so callers do not need their
 * own id lookups. Both inflate overloads build the layout and pass its root to bind, and bind can
 * also be called on a root that was inflated elsewhere. bind finds eight child views by id and
 * throws as soon as one is missing. The private constructor sets every field once, so each binding
 * stays tied to the single view tree it was built from.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class PopLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnPause;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final TextView btnTimePiece;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final View roundMsg;

  /**
   * Only bind calls this, and by then it has confirmed that every argument is non-null.
   */
  private PopLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHome,
      @NonNull TextView btnPause, @NonNull TextView btnRecord, @NonNull TextView btnStop,
      @NonNull TextView btnTimePiece, @NonNull LinearLayout content, @NonNull ImageView ivContent,
      @NonNull View roundMsg) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnPause = btnPause;
    this.btnRecord = btnRecord;
    this.btnStop = btnStop;
    this.btnTimePiece = btnTimePiece;
    this.content = content;
    this.ivContent = ivContent;
    this.roundMsg = roundMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards, so bind always
    // receives the layout's own root. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.pop_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in this fixed order and id keeps the one being tried. A null lookup therefore
    // exits the block with id naming the first absent view, and the exception below reports that
    // name.
    missingId: {
      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      TextView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_time_piece;
      TextView btnTimePiece = ViewBindings.findChildViewById(rootView, id);
      if (btnTimePiece == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.round_msg;
      View roundMsg = ViewBindings.findChildViewById(rootView, id);
      if (roundMsg == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException here
      // even when every child was found.
      return new PopLeftBinding((LinearLayout) rootView, btnHome, btnPause, btnRecord, btnStop,
          btnTimePiece, content, ivContent, roundMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
