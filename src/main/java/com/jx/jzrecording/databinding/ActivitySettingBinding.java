/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without repeated lookups. Either inflate path creates the layout root and passes it to bind.
 * bind finds each required view by id, wraps the setting_title view in its own title binding, and
 * hands everything to the private constructor. Every field is final and set once there, so a built
 * instance never changes. If any view is absent, binding stops with a NullPointerException that
 * names the first missing id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. bind casts the incoming root to ConstraintLayout,
   * so only a root of that type can produce this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExitLogin;

  @NonNull
  public final View lineTv2;

  @NonNull
  public final View lineTv3;

  /**
   * A nested binding rather than a View, built from the view with id setting_title; the title's
   * inner views are reached through it.
   */
  @NonNull
  public final BgCommonActivityTitleBinding settingTitle;

  @NonNull
  public final Switch switchFloat;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFloatHint;

  @NonNull
  public final TextView tvRecordFormat;

  @NonNull
  public final TextView tvSegInternal;

  @NonNull
  public final TextView tvSegRecord;

  @NonNull
  public final TextView tvSegmentalRecord;

  @NonNull
  public final TextView tvSetRecordFormat;

  @NonNull
  public final View vSegMore;

  /**
   * Private, so instances come only from bind, which has already found every argument before the
   * object exists.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExitLogin,
      @NonNull View lineTv2, @NonNull View lineTv3, @NonNull BgCommonActivityTitleBinding settingTitle,
      @NonNull Switch switchFloat, @NonNull TextView tvClean, @NonNull TextView tvClear,
      @NonNull TextView tvFloatHint, @NonNull TextView tvRecordFormat,
      @NonNull TextView tvSegInternal, @NonNull TextView tvSegRecord,
      @NonNull TextView tvSegmentalRecord, @NonNull TextView tvSetRecordFormat,
      @NonNull View vSegMore) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.lineTv2 = lineTv2;
    this.lineTv3 = lineTv3;
    this.settingTitle = settingTitle;
    this.switchFloat = switchFloat;
    this.tvClean = tvClean;
    this.tvClear = tvClear;
    this.tvFloatHint = tvFloatHint;
    this.tvRecordFormat = tvRecordFormat;
    this.tvSegInternal = tvSegInternal;
    this.tvSegRecord = tvSegRecord;
    this.tvSegmentalRecord = tvSegmentalRecord;
    this.tvSetRecordFormat = tvSetRecordFormat;
    this.vSegMore = vSegMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the layout root, and bind would search the wrong view; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass the root of activity_setting itself; a root that is not a
   * ConstraintLayout fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_exit_login;
      Button btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.line_tv2;
      View lineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv2 == null) {
        break missingId;
      }

      id = R.id.line_tv3;
      View lineTv3 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv3 == null) {
        break missingId;
      }

      id = R.id.setting_title;
      View settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the remaining lookups, so
      // it exists even when a later view is missing and the whole call fails.
      BgCommonActivityTitleBinding binding_settingTitle = BgCommonActivityTitleBinding.bind(settingTitle);

      id = R.id.switch_float;
      Switch switchFloat = ViewBindings.findChildViewById(rootView, id);
      if (switchFloat == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_float_hint;
      TextView tvFloatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatHint == null) {
        break missingId;
      }

      id = R.id.tv_record_format;
      TextView tvRecordFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFormat == null) {
        break missingId;
      }

      id = R.id.tv_seg_internal;
      TextView tvSegInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvSegInternal == null) {
        break missingId;
      }

      id = R.id.tv_seg_record;
      TextView tvSegRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSegRecord == null) {
        break missingId;
      }

      id = R.id.tv_segmental_record;
      TextView tvSegmentalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentalRecord == null) {
        break missingId;
      }

      id = R.id.tv_set_record_format;
      TextView tvSetRecordFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRecordFormat == null) {
        break missingId;
      }

      id = R.id.v_seg_more;
      View vSegMore = ViewBindings.findChildViewById(rootView, id);
      if (vSegMore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnExitLogin, lineTv2,
          lineTv3, binding_settingTitle, switchFloat, tvClean, tvClear, tvFloatHint, tvRecordFormat,
          tvSegInternal, tvSegRecord, tvSegmentalRecord, tvSetRecordFormat, vSegMore);
    }
    // id still holds the last id tried, which is the one that failed. For example, if both
    // tv_clean and tv_clear are absent, tv_clean is checked first, so only it is named, in a
    // message ending in id/tv_clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
