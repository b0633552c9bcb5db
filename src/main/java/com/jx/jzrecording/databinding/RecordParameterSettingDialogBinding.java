/*
 * Binds the record_parameter_setting_dialog layout: a ConstraintLayout root with two text views,
 * twelve radio buttons, three radio groups and two plain views. inflate builds the tree and hands
 * its root to bind. bind finds all nineteen children by id in a fixed order and only builds the
 * binding when every one is present. The buttons and the groups are bound as separate fields.
 * Which group a button belongs to, and which buttons are mutually exclusive, is fixed by the
 * layout and not by this class. Reading or changing a selection therefore goes through these view
 * references directly, because the binding stores no selection state of its own.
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

public final class RecordParameterSettingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelRecordParameter;

  @NonNull
  public final RadioButton rbDualTrack;

  @NonNull
  public final RadioButton rbHighSoundQuality;

  @NonNull
  public final RadioButton rbHighestSoundQuality;

  @NonNull
  public final RadioButton rbLowSoundQuality;

  @NonNull
  public final RadioButton rbMediumToneQuality;

  @NonNull
  public final RadioButton rbMinimumSoundQuality;

  @NonNull
  public final RadioButton rbSamplingRate22050;

  @NonNull
  public final RadioButton rbSamplingRate32000;

  @NonNull
  public final RadioButton rbSamplingRate44100;

  @NonNull
  public final RadioButton rbSamplingRate48000;

  @NonNull
  public final RadioButton rbSingleTrack;

  @NonNull
  public final RadioButton rbSuperHighSoundQuality;

  /**
   * This group and the two after it are looked up by their own ids, independently of the buttons.
   * A button field and a group field can therefore refer to views in the same part of the tree.
   */
  @NonNull
  public final RadioGroup rgSamplingRateSetting;

  @NonNull
  public final RadioGroup rgSoundQualitySetting;

  @NonNull
  public final RadioGroup rgSoundTruckSetting;

  /**
   * This view and vShowDialogBg are typed only as View, so callers reach only View methods unless
   * they cast.
   */
  @NonNull
  public final View vRecordParameter;

  @NonNull
  public final View vShowDialogBg;

  @NonNull
  public final TextView verifyRecordParameter;

  /**
   * Private and reached only from bind, after all nineteen lookups have returned non-null views.
   * The argument order must match the field list, because several neighbouring parameters share a
   * type. For example, swapping two RadioButton arguments would still compile but would bind the
   * wrong button to each field.
   */
  private RecordParameterSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelRecordParameter, @NonNull RadioButton rbDualTrack,
      @NonNull RadioButton rbHighSoundQuality, @NonNull RadioButton rbHighestSoundQuality,
      @NonNull RadioButton rbLowSoundQuality, @NonNull RadioButton rbMediumToneQuality,
      @NonNull RadioButton rbMinimumSoundQuality, @NonNull RadioButton rbSamplingRate22050,
      @NonNull RadioButton rbSamplingRate32000, @NonNull RadioButton rbSamplingRate44100,
      @NonNull RadioButton rbSamplingRate48000, @NonNull RadioButton rbSingleTrack,
      @NonNull RadioButton rbSuperHighSoundQuality, @NonNull RadioGroup rgSamplingRateSetting,
      @NonNull RadioGroup rgSoundQualitySetting, @NonNull RadioGroup rgSoundTruckSetting,
      @NonNull View vRecordParameter, @NonNull View vShowDialogBg,
      @NonNull TextView verifyRecordParameter) {
    this.rootView = rootView;
    this.cancelRecordParameter = cancelRecordParameter;
    this.rbDualTrack = rbDualTrack;
    this.rbHighSoundQuality = rbHighSoundQuality;
    this.rbHighestSoundQuality = rbHighestSoundQuality;
    this.rbLowSoundQuality = rbLowSoundQuality;
    this.rbMediumToneQuality = rbMediumToneQuality;
    this.rbMinimumSoundQuality = rbMinimumSoundQuality;
    this.rbSamplingRate22050 = rbSamplingRate22050;
    this.rbSamplingRate32000 = rbSamplingRate32000;
    this.rbSamplingRate44100 = rbSamplingRate44100;
    this.rbSamplingRate48000 = rbSamplingRate48000;
    this.rbSingleTrack = rbSingleTrack;
    this.rbSuperHighSoundQuality = rbSuperHighSoundQuality;
    this.rgSamplingRateSetting = rgSamplingRateSetting;
    this.rgSoundQualitySetting = rgSoundQualitySetting;
    this.rgSoundTruckSetting = rgSoundTruckSetting;
    this.vRecordParameter = vRecordParameter;
    this.vShowDialogBg = vShowDialogBg;
    this.verifyRecordParameter = verifyRecordParameter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind, which is the view a dialog or
    // container should display.
    return rootView;
  }

  @NonNull
  public static RecordParameterSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params stay default until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordParameterSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching happens
    // below. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.record_parameter_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordParameterSettingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it searches, so when one returns null the break leaves id
    // holding the first missing entry in this order. Only one missing view is reported per call.
    // For example, if both rb_dual_track and rb_single_track are absent, the message names
    // rb_dual_track, and rb_single_track surfaces only after the first is restored.
    missingId: {
      id = R.id.cancel_record_parameter;
      TextView cancelRecordParameter = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecordParameter == null) {
        break missingId;
      }

      id = R.id.rb_dual_track;
      RadioButton rbDualTrack = ViewBindings.findChildViewById(rootView, id);
      if (rbDualTrack == null) {
        break missingId;
      }

      id = R.id.rb_high_sound_quality;
      RadioButton rbHighSoundQuality = ViewBindings.findChildViewById(rootView, id);
      if (rbHighSoundQuality == null) {
        break missingId;
      }

      id = R.id.rb_highest_sound_quality;
      RadioButton rbHighestSoundQuality = ViewBindings.findChildViewById(rootView, id);
      if (rbHighestSoundQuality == null) {
        break missingId;
      }

      id = R.id.rb_low_sound_quality;
      RadioButton rbLowSoundQuality = ViewBindings.findChildViewById(rootView, id);
      if (rbLowSoundQuality == null) {
        break missingId;
      }

      id = R.id.rb_medium_tone_quality;
      RadioButton rbMediumToneQuality = ViewBindings.findChildViewById(rootView, id);
      if (rbMediumToneQuality == null) {
        break missingId;
      }

      id = R.id.rb_minimum_sound_quality;
      RadioButton rbMinimumSoundQuality = ViewBindings.findChildViewById(rootView, id);
      if (rbMinimumSoundQuality == null) {
        break missingId;
      }

      id = R.id.rb_sampling_rate_22050;
      RadioButton rbSamplingRate22050 = ViewBindings.findChildViewById(rootView, id);
      if (rbSamplingRate22050 == null) {
        break missingId;
      }

      id = R.id.rb_sampling_rate_32000;
      RadioButton rbSamplingRate32000 = ViewBindings.findChildViewById(rootView, id);
      if (rbSamplingRate32000 == null) {
        break missingId;
      }

      id = R.id.rb_sampling_rate_44100;
      RadioButton rbSamplingRate44100 = ViewBindings.findChildViewById(rootView, id);
      if (rbSamplingRate44100 == null) {
        break missingId;
      }

      id = R.id.rb_sampling_rate_48000;
      RadioButton rbSamplingRate48000 = ViewBindings.findChildViewById(rootView, id);
      if (rbSamplingRate48000 == null) {
        break missingId;
      }

      id = R.id.rb_single_track;
      RadioButton rbSingleTrack = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleTrack == null) {
        break missingId;
      }

      id = R.id.rb_super_high_sound_quality;
      RadioButton rbSuperHighSoundQuality = ViewBindings.findChildViewById(rootView, id);
      if (rbSuperHighSoundQuality == null) {
        break missingId;
      }

      id = R.id.rg_sampling_rate_setting;
      // The generic lookup casts to the declared type. An id that exists on a view of another type
      // throws ClassCastException here instead of the missing-view exception.
      RadioGroup rgSamplingRateSetting = ViewBindings.findChildViewById(rootView, id);
      if (rgSamplingRateSetting == null) {
        break missingId;
      }

      id = R.id.rg_sound_quality_setting;
      RadioGroup rgSoundQualitySetting = ViewBindings.findChildViewById(rootView, id);
      if (rgSoundQualitySetting == null) {
        break missingId;
      }

      id = R.id.rg_sound_truck_setting;
      RadioGroup rgSoundTruckSetting = ViewBindings.findChildViewById(rootView, id);
      if (rgSoundTruckSetting == null) {
        break missingId;
      }

      id = R.id.v_record_parameter;
      View vRecordParameter = ViewBindings.findChildViewById(rootView, id);
      if (vRecordParameter == null) {
        break missingId;
      }

      id = R.id.v_show_dialog_bg;
      View vShowDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (vShowDialogBg == null) {
        break missingId;
      }

      id = R.id.verify_record_parameter;
      TextView verifyRecordParameter = ViewBindings.findChildViewById(rootView, id);
      if (verifyRecordParameter == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a ConstraintLayout even when all nineteen
      // children were found.
      return new RecordParameterSettingDialogBinding((ConstraintLayout) rootView,
          cancelRecordParameter, rbDualTrack, rbHighSoundQuality, rbHighestSoundQuality,
          rbLowSoundQuality, rbMediumToneQuality, rbMinimumSoundQuality, rbSamplingRate22050,
          rbSamplingRate32000, rbSamplingRate44100, rbSamplingRate48000, rbSingleTrack,
          rbSuperHighSoundQuality, rgSamplingRateSetting, rgSoundQualitySetting,
          rgSoundTruckSetting, vRecordParameter, vShowDialogBg, verifyRecordParameter);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
