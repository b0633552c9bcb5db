/*
 * Binds the fg_file_item_txt layout to the same seven field names and types as FgFileItemBinding:
 * four TextViews, two ImageViews and a View under a ConstraintLayout root. The two classes share
 * no supertype beyond ViewBinding, so code must pick one. inflate and bind follow the same path:
 * read the layout, find each id in order, and construct only when none is missing.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class FgFileItemTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven fields are filled by the private constructor, which only bind calls, so none is null
   * on a returned object.
   */
  @NonNull
  public final TextView audioCreateTime;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final ImageView ivFgFile;

  @NonNull
  public final View ivFgFileBg;

  @NonNull
  public final ImageView ivFgFileMore;

  private FgFileItemTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioCreateTime, @NonNull TextView audioName, @NonNull TextView audioSize,
      @NonNull TextView audioTime, @NonNull ImageView ivFgFile, @NonNull View ivFgFileBg,
      @NonNull ImageView ivFgFileMore) {
    this.rootView = rootView;
    this.audioCreateTime = audioCreateTime;
    this.audioName = audioName;
    this.audioSize = audioSize;
    this.audioTime = audioTime;
    this.ivFgFile = ivFgFile;
    this.ivFgFileBg = ivFgFileBg;
    this.ivFgFileMore = ivFgFileMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgFileItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped; use the three-argument form when
    // a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgFileItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_file_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgFileItemTxtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the block so the error path after it can still read the last value
    // assigned.
    missingId: {
      id = R.id.audio_create_time;
      TextView audioCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (audioCreateTime == null) {
        break missingId;
      }

      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.audio_size;
      TextView audioSize = ViewBindings.findChildViewById(rootView, id);
      if (audioSize == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.iv_fg_file;
      ImageView ivFgFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFgFile == null) {
        break missingId;
      }

      id = R.id.iv_fg_file_bg;
      View ivFgFileBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFgFileBg == null) {
        break missingId;
      }

      id = R.id.iv_fg_file_more;
      ImageView ivFgFileMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFgFileMore == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new FgFileItemTxtBinding((ConstraintLayout) rootView, audioCreateTime, audioName,
          audioSize, audioTime, ivFgFile, ivFgFileBg, ivFgFileMore);
    }
    // getResourceName turns the failed id into package:id/entry text; a missing iv_fg_file_bg, for
    // instance, ends the message with iv_fg_file_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
