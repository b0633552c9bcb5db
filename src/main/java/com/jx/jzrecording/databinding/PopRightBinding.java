/*
 * Gives typed access to the views of the pop_right layout and exposes the same field names and
 * types as PopLeftBinding, reading them from a different layout. The flow is inflate, then bind:
 * bind searches the root for eight ids one after another and stops at the first one it cannot
 * find. When all eight are present, the private constructor stores them in final fields, and
 * getRoot returns the root that was passed in.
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

public final class PopRightBinding implements ViewBinding {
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
   * Private, so the only way to obtain an instance is through bind's checks.
   */
  private PopRightBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHome,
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
    // This is the same object that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static PopRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root keeps default layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView by hand means bind always sees
    // the pop_right root itself. If attachToParent is true and parent is null, addView fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.pop_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for an early error exit. Each null lookup breaks out with id
    // still set to the view that was not found. For example, if btn_stop and round_msg are both
    // absent, the message names btn_stop because it is checked first.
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

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new PopRightBinding((LinearLayout) rootView, btnHome, btnPause, btnRecord, btnStop,
          btnTimePiece, content, ivContent, roundMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
