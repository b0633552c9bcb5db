/*
 * Inflates the dialog_process_loading_simple resource, or wraps a tree built from it, and holds
 * typed references to a LinearLayout, a CanvasProgress and eight text views under a
 * ConstraintLayout root. Calls flow from either inflate overload into bind, which checks ten ids
 * in field order and stops at the first absent one with a NullPointerException naming it. On
 * success the private constructor stores every view. The binding keeps nothing else, so its fields
 * stay tied to the one tree passed to bind.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.audio.CanvasProgress;

public final class DialogProcessLoadingSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final CanvasProgress progressBar;

  @NonNull
  public final TextView tvCancelChange;

  @NonNull
  public final TextView tvErrorHint;

  /**
   * tvListPosition, tvListTotal, tvProgress and tvShowName are the four fields this binding has
   * beyond DialogProcessLoadingBinding, which lacks them and has tvProcessHint instead.
   */
  @NonNull
  public final TextView tvListPosition;

  @NonNull
  public final TextView tvListTotal;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * The argument order must match the call at the end of bind. Eight parameters share the TextView
   * type, so a swap would still compile.
   */
  private DialogProcessLoadingSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull CanvasProgress progressBar,
      @NonNull TextView tvCancelChange, @NonNull TextView tvErrorHint,
      @NonNull TextView tvListPosition, @NonNull TextView tvListTotal, @NonNull TextView tvPercent,
      @NonNull TextView tvProgress, @NonNull TextView tvShowName, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.progressBar = progressBar;
    this.tvCancelChange = tvCancelChange;
    this.tvErrorHint = tvErrorHint;
    this.tvListPosition = tvListPosition;
    this.tvListTotal = tvListTotal;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvShowName = tvShowName;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessLoadingSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessLoadingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater build layout params for the root, while attach stays
    // false so attachment happens only through addView below.
    View root = inflater.inflate(R.layout.dialog_process_loading_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessLoadingSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the throw after the block can name the view that
    // failed. A successful pass never reaches the throw because the return exits first.
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CanvasProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_change;
      TextView tvCancelChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelChange == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_list_position;
      TextView tvListPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvListPosition == null) {
        break missingId;
      }

      id = R.id.tv_list_total;
      TextView tvListTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvListTotal == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. If bind is given some other root, it
      // still fails here with ClassCastException even when all ten ids are present.
      return new DialogProcessLoadingSimpleBinding((ConstraintLayout) rootView, linearLayout8,
          progressBar, tvCancelChange, tvErrorHint, tvListPosition, tvListTotal, tvPercent,
          tvProgress, tvShowName, tvTitleHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
