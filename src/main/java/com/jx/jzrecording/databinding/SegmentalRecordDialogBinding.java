/*
 * Binds the segmental_record_dialog layout to typed view references: a background view, a radio
 * group with seven radio buttons, and two text views, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up every required child by id in a fixed order. bind
 * either builds a holder of final references or throws, naming the first id it could not find.
 * After that the instance only hands out the views it was given and keeps no other state.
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

public final class SegmentalRecordDialogBinding implements ViewBinding {
  /**
   * Kept private so getRoot is the only way to reach it, typed as ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivSegRecordDialogBg;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final RadioButton rbSeg10;

  @NonNull
  public final RadioButton rbSeg15;

  @NonNull
  public final RadioButton rbSeg30;

  @NonNull
  public final RadioButton rbSeg45;

  @NonNull
  public final RadioButton rbSeg5;

  @NonNull
  public final RadioButton rbSeg60;

  @NonNull
  public final RadioButton rbSegNotOpen;

  @NonNull
  public final RadioGroup rgSegRecord;

  @NonNull
  public final TextView tvSegRecordCancel;

  @NonNull
  public final TextView tvSegRecordVerify;

  /**
   * Private, so bind is the only route to an instance, and bind passes only views it actually
   * found.
   */
  private SegmentalRecordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View ivSegRecordDialogBg,
      @NonNull RadioButton rbSeg10, @NonNull RadioButton rbSeg15, @NonNull RadioButton rbSeg30,
      @NonNull RadioButton rbSeg45, @NonNull RadioButton rbSeg5, @NonNull RadioButton rbSeg60,
      @NonNull RadioButton rbSegNotOpen, @NonNull RadioGroup rgSegRecord,
      @NonNull TextView tvSegRecordCancel, @NonNull TextView tvSegRecordVerify) {
    this.rootView = rootView;
    this.ivSegRecordDialogBg = ivSegRecordDialogBg;
    this.rbSeg10 = rbSeg10;
    this.rbSeg15 = rbSeg15;
    this.rbSeg30 = rbSeg30;
    this.rbSeg45 = rbSeg45;
    this.rbSeg5 = rbSeg5;
    this.rbSeg60 = rbSeg60;
    this.rbSegNotOpen = rbSegNotOpen;
    this.rgSegRecord = rgSegRecord;
    this.tvSegRecordCancel = tvSegRecordCancel;
    this.tvSegRecordVerify = tvSegRecordVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentalRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so layout_ attributes on the
    // XML root have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentalRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the inflater still uses parent to
    // build layout params and returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.segmental_record_dialog, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentalRecordDialogBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling into
    // the error path below.
    missingId: {
      id = R.id.iv_seg_record_dialog_bg;
      // Lookups stop at the first null; for example, if rb_seg_15 is absent, rb_seg_30 and the
      // later ids are never checked, and the message names rb_seg_15.
      View ivSegRecordDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSegRecordDialogBg == null) {
        break missingId;
      }

      id = R.id.rb_seg_10;
      RadioButton rbSeg10 = ViewBindings.findChildViewById(rootView, id);
      if (rbSeg10 == null) {
        break missingId;
      }

      id = R.id.rb_seg_15;
      RadioButton rbSeg15 = ViewBindings.findChildViewById(rootView, id);
      if (rbSeg15 == null) {
        break missingId;
      }

      id = R.id.rb_seg_30;
      RadioButton rbSeg30 = ViewBindings.findChildViewById(rootView, id);
      if (rbSeg30 == null) {
        break missingId;
      }

      id = R.id.rb_seg_45;
      RadioButton rbSeg45 = ViewBindings.findChildViewById(rootView, id);
      if (rbSeg45 == null) {
        break missingId;
      }

      id = R.id.rb_seg_5;
      RadioButton rbSeg5 = ViewBindings.findChildViewById(rootView, id);
      if (rbSeg5 == null) {
        break missingId;
      }

      id = R.id.rb_seg_60;
      RadioButton rbSeg60 = ViewBindings.findChildViewById(rootView, id);
      if (rbSeg60 == null) {
        break missingId;
      }

      id = R.id.rb_seg_not_open;
      RadioButton rbSegNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbSegNotOpen == null) {
        break missingId;
      }

      id = R.id.rg_seg_record;
      RadioGroup rgSegRecord = ViewBindings.findChildViewById(rootView, id);
      if (rgSegRecord == null) {
        break missingId;
      }

      id = R.id.tv_seg_record_cancel;
      TextView tvSegRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSegRecordCancel == null) {
        break missingId;
      }

      id = R.id.tv_seg_record_verify;
      TextView tvSegRecordVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSegRecordVerify == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new SegmentalRecordDialogBinding((ConstraintLayout) rootView, ivSegRecordDialogBg,
          rbSeg10, rbSeg15, rbSeg30, rbSeg45, rbSeg5, rbSeg60, rbSegNotOpen, rgSegRecord,
          tvSegRecordCancel, tvSegRecordVerify);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
