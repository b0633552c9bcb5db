/*
 * Holds typed references to the select_format_dialog views: a background view, a radio group with
 * three radio buttons, and two text views under a ConstraintLayout root. Instances come only from
 * bind, called directly or through either inflate overload. bind resolves the seven ids in a fixed
 * order and stops at the first absent one, turning it into a NullPointerException that carries the
 * resource name.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class SelectFormatDialogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; private so callers cannot reassign or bypass the typed
   * accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so widget-specific methods on it need a cast.
   */
  @NonNull
  public final View ivFormatDialogBg;

  @NonNull
  public final RadioButton rbFormatAac;

  @NonNull
  public final RadioButton rbFormatMp3;

  @NonNull
  public final RadioButton rbFormatWav;

  /**
   * The group and its three buttons are separate fields; bind checks each button by its own id,
   * not through the group.
   */
  @NonNull
  public final RadioGroup rgSelectFormat;

  @NonNull
  public final TextView tvSelectFormatCancel;

  @NonNull
  public final TextView tvSelectFormatVerify;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private SelectFormatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivFormatDialogBg, @NonNull RadioButton rbFormatAac,
      @NonNull RadioButton rbFormatMp3, @NonNull RadioButton rbFormatWav,
      @NonNull RadioGroup rgSelectFormat, @NonNull TextView tvSelectFormatCancel,
      @NonNull TextView tvSelectFormatVerify) {
    this.rootView = rootView;
    this.ivFormatDialogBg = ivFormatDialogBg;
    this.rbFormatAac = rbFormatAac;
    this.rbFormatMp3 = rbFormatMp3;
    this.rbFormatWav = rbFormatWav;
    this.rgSelectFormat = rgSelectFormat;
    this.tvSelectFormatCancel = tvSelectFormatCancel;
    this.tvSelectFormatVerify = tvSelectFormatVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFormatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the XML root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFormatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.select_format_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFormatDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // A break from this labeled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.iv_format_dialog_bg;
      View ivFormatDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFormatDialogBg == null) {
        break missingId;
      }

      id = R.id.rb_format_aac;
      // Checks run in order; for example, if rb_format_mp3 is missing, rb_format_aac has already
      // passed, rb_format_wav is never checked, and the error names rb_format_mp3.
      RadioButton rbFormatAac = ViewBindings.findChildViewById(rootView, id);
      if (rbFormatAac == null) {
        break missingId;
      }

      id = R.id.rb_format_mp3;
      RadioButton rbFormatMp3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFormatMp3 == null) {
        break missingId;
      }

      id = R.id.rb_format_wav;
      RadioButton rbFormatWav = ViewBindings.findChildViewById(rootView, id);
      if (rbFormatWav == null) {
        break missingId;
      }

      id = R.id.rg_select_format;
      RadioGroup rgSelectFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectFormat == null) {
        break missingId;
      }

      id = R.id.tv_select_format_cancel;
      TextView tvSelectFormatCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFormatCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_format_verify;
      TextView tvSelectFormatVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFormatVerify == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectFormatDialogBinding((ConstraintLayout) rootView, ivFormatDialogBg,
          rbFormatAac, rbFormatMp3, rbFormatWav, rgSelectFormat, tvSelectFormatCancel,
          tvSelectFormatVerify);
    }
    // Only reached after a break; getResourceName maps the numeric id to its package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
