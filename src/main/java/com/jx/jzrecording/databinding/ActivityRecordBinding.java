/*
 * Collects the record screen's views into typed final fields, so activity code can reach each
 * widget without looking it up again. A caller either uses one of the two inflate overloads, which
 * inflate R.layout.activity_record and pass the new root to bind, or calls bind directly on a root
 * that is already inflated. bind finds each required child by id, wraps the two included layouts
 * in their own binding objects, and hands everything to the private constructor. If any required
 * view is absent, bind throws instead of returning a partial object, so every public field is
 * non-null once an instance exists.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implementing ViewBinding lets generic screen code ask for the root through getRoot without
 * knowing this type. Instances can only come from bind, because the constructor is private.
 */
public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Holds the root that was passed to bind, cast to ConstraintLayout; bind throws
   * ClassCastException if the inflated root is some other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnRecordCancel;

  @NonNull
  public final Button btnRecordSave;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references in the layout, so one call shows or hides a whole set of widgets.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final Group groupRecordHide;

  @NonNull
  public final Group groupRecordShow;

  @NonNull
  public final HorizontalScrollView hsRecord;

  @NonNull
  public final ImageView ivRecordWave;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * Holds a binding object rather than a View, because the matching id marks an included layout;
   * its root view is reached through loading.getRoot().
   */
  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final RadioButton rbInternal;

  @NonNull
  public final RadioButton rbMic;

  @NonNull
  public final RadioButton rbMicAndInternal;

  /**
   * Like loading, this is the binding of an included layout, built by
   * BgCommonActivityTitleBinding.bind on the view found under R.id.record_title.
   */
  @NonNull
  public final BgCommonActivityTitleBinding recordTitle;

  /**
   * A RadioGroup keeps only one of its direct RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup rgSoundSource;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Uses the SwitchButton widget from the com.kyleduo library rather than a platform Switch, so
   * its listener and state API come from that library.
   */
  @NonNull
  public final SwitchButton sbNoiseReduction;

  @NonNull
  public final SwitchButton sbTeleprompter;

  /**
   * Despite the verb-like name, this is a TextView field and not a method.
   */
  @NonNull
  public final TextView setRecordParameter;

  @NonNull
  public final ScrollView svRecord;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLycs;

  @NonNull
  public final TextView tvLzyy;

  @NonNull
  public final TextView tvMssm;

  @NonNull
  public final TextView tvRecordCurrentMode;

  @NonNull
  public final TextView tvRecordIntroduce;

  @NonNull
  public final TextView tvRecordSamplingRate;

  @NonNull
  public final TextView tvRecordSoundTrack;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final TextView tvRecordToneQuality;

  @NonNull
  public final TextView tvRestartRecord;

  @NonNull
  public final TextView tvTcq;

  @NonNull
  public final TextView tvTeleprompter;

  @NonNull
  public final TextView tvTimepiece;

  @NonNull
  public final TextView tvZnjz;

  @NonNull
  public final View vMargin;

  @NonNull
  public final View vRecordBottom;

  @NonNull
  public final View vRecordCenter;

  @NonNull
  public final View vTeleprompter;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRecord,
      @NonNull Button btnRecordCancel, @NonNull Button btnRecordSave, @NonNull Group groupEdit,
      @NonNull Group groupRecordHide, @NonNull Group groupRecordShow,
      @NonNull HorizontalScrollView hsRecord, @NonNull ImageView ivRecordWave,
      @NonNull ImageView ivVipIcon, @NonNull LoadingViewBinding loading,
      @NonNull RadioButton rbInternal, @NonNull RadioButton rbMic,
      @NonNull RadioButton rbMicAndInternal, @NonNull BgCommonActivityTitleBinding recordTitle,
      @NonNull RadioGroup rgSoundSource, @NonNull RecyclerView rvRecord,
      @NonNull SwitchButton sbNoiseReduction, @NonNull SwitchButton sbTeleprompter,
      @NonNull TextView setRecordParameter, @NonNull ScrollView svRecord, @NonNull TextView tvEdit,
      @NonNull TextView tvLycs, @NonNull TextView tvLzyy, @NonNull TextView tvMssm,
      @NonNull TextView tvRecordCurrentMode, @NonNull TextView tvRecordIntroduce,
      @NonNull TextView tvRecordSamplingRate, @NonNull TextView tvRecordSoundTrack,
      @NonNull TextView tvRecordState, @NonNull TextView tvRecordToneQuality,
      @NonNull TextView tvRestartRecord, @NonNull TextView tvTcq, @NonNull TextView tvTeleprompter,
      @NonNull TextView tvTimepiece, @NonNull TextView tvZnjz, @NonNull View vMargin,
      @NonNull View vRecordBottom, @NonNull View vRecordCenter, @NonNull View vTeleprompter) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnRecordCancel = btnRecordCancel;
    this.btnRecordSave = btnRecordSave;
    this.groupEdit = groupEdit;
    this.groupRecordHide = groupRecordHide;
    this.groupRecordShow = groupRecordShow;
    this.hsRecord = hsRecord;
    this.ivRecordWave = ivRecordWave;
    this.ivVipIcon = ivVipIcon;
    this.loading = loading;
    this.rbInternal = rbInternal;
    this.rbMic = rbMic;
    this.rbMicAndInternal = rbMicAndInternal;
    this.recordTitle = recordTitle;
    this.rgSoundSource = rgSoundSource;
    this.rvRecord = rvRecord;
    this.sbNoiseReduction = sbNoiseReduction;
    this.sbTeleprompter = sbTeleprompter;
    this.setRecordParameter = setRecordParameter;
    this.svRecord = svRecord;
    this.tvEdit = tvEdit;
    this.tvLycs = tvLycs;
    this.tvLzyy = tvLzyy;
    this.tvMssm = tvMssm;
    this.tvRecordCurrentMode = tvRecordCurrentMode;
    this.tvRecordIntroduce = tvRecordIntroduce;
    this.tvRecordSamplingRate = tvRecordSamplingRate;
    this.tvRecordSoundTrack = tvRecordSoundTrack;
    this.tvRecordState = tvRecordState;
    this.tvRecordToneQuality = tvRecordToneQuality;
    this.tvRestartRecord = tvRestartRecord;
    this.tvTcq = tvTcq;
    this.tvTeleprompter = tvTeleprompter;
    this.tvTimepiece = tvTimepiece;
    this.tvZnjz = tvZnjz;
    this.vMargin = vMargin;
    this.vRecordBottom = vRecordBottom;
    this.vRecordCenter = vRecordCenter;
    this.vTeleprompter = vTeleprompter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from; the layout_
   * attributes on the XML root are dropped until whoever adds the view supplies its own params.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. Passing parent still
    // lets the inflater create LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing the root is
    // already a child of parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first missing one, so only one missing id is
   * ever reported even when several are absent. ViewBindings.findChildViewById searches the
   * children of rootView and returns null when no view carries the id.
   */
  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Every break jumps past the return to the throw at the end. For example, if btn_record is
    // found but btn_record_cancel is not, id still equals R.id.btn_record_cancel at the break, and
    // the message names that resource.
    missingId: {
      id = R.id.btn_record;
      // findChildViewById is generic, so the cast happens at the assignment: a view that has this
      // id but a different class throws ClassCastException here and never reaches the missing-view
      // message.
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_cancel;
      Button btnRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordCancel == null) {
        break missingId;
      }

      id = R.id.btn_record_save;
      Button btnRecordSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSave == null) {
        break missingId;
      }

      id = R.id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.group_record_hide;
      Group groupRecordHide = ViewBindings.findChildViewById(rootView, id);
      if (groupRecordHide == null) {
        break missingId;
      }

      id = R.id.group_record_show;
      Group groupRecordShow = ViewBindings.findChildViewById(rootView, id);
      if (groupRecordShow == null) {
        break missingId;
      }

      id = R.id.hs_record;
      HorizontalScrollView hsRecord = ViewBindings.findChildViewById(rootView, id);
      if (hsRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_wave;
      ImageView ivRecordWave = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordWave == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View, because only its id is needed here; its
      // inner widgets are resolved by the nested binding.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // LoadingViewBinding.bind runs its own lookups inside the included view. A view missing
      // there throws from that call, so this block's labeled break never sees it.
      LoadingViewBinding binding_loading = LoadingViewBinding.bind(loading);

      id = R.id.rb_internal;
      RadioButton rbInternal = ViewBindings.findChildViewById(rootView, id);
      if (rbInternal == null) {
        break missingId;
      }

      id = R.id.rb_mic;
      RadioButton rbMic = ViewBindings.findChildViewById(rootView, id);
      if (rbMic == null) {
        break missingId;
      }

      id = R.id.rb_mic_and_internal;
      RadioButton rbMicAndInternal = ViewBindings.findChildViewById(rootView, id);
      if (rbMicAndInternal == null) {
        break missingId;
      }

      id = R.id.record_title;
      View recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }
      // Same pattern as loading: a failure inside the included title layout surfaces from
      // BgCommonActivityTitleBinding.bind rather than from the throw at the end of this method.
      BgCommonActivityTitleBinding binding_recordTitle = BgCommonActivityTitleBinding.bind(recordTitle);

      id = R.id.rg_sound_source;
      RadioGroup rgSoundSource = ViewBindings.findChildViewById(rootView, id);
      if (rgSoundSource == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.sb_noise_reduction;
      // Both switch lookups cast to the library SwitchButton type, so the layout must declare that
      // class for these ids or the assignment fails with ClassCastException.
      SwitchButton sbNoiseReduction = ViewBindings.findChildViewById(rootView, id);
      if (sbNoiseReduction == null) {
        break missingId;
      }

      id = R.id.sb_teleprompter;
      SwitchButton sbTeleprompter = ViewBindings.findChildViewById(rootView, id);
      if (sbTeleprompter == null) {
        break missingId;
      }

      id = R.id.set_record_parameter;
      TextView setRecordParameter = ViewBindings.findChildViewById(rootView, id);
      if (setRecordParameter == null) {
        break missingId;
      }

      // A ScrollView and the HorizontalScrollView found earlier are both required, so removing
      // either id from the layout makes bind throw for the whole screen.
      id = R.id.sv_record;
      ScrollView svRecord = ViewBindings.findChildViewById(rootView, id);
      if (svRecord == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_lycs;
      TextView tvLycs = ViewBindings.findChildViewById(rootView, id);
      if (tvLycs == null) {
        break missingId;
      }

      id = R.id.tv_lzyy;
      TextView tvLzyy = ViewBindings.findChildViewById(rootView, id);
      if (tvLzyy == null) {
        break missingId;
      }

      id = R.id.tv_mssm;
      TextView tvMssm = ViewBindings.findChildViewById(rootView, id);
      if (tvMssm == null) {
        break missingId;
      }

      id = R.id.tv_record_current_mode;
      TextView tvRecordCurrentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCurrentMode == null) {
        break missingId;
      }

      id = R.id.tv_record_introduce;
      TextView tvRecordIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_record_sampling_rate;
      TextView tvRecordSamplingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSamplingRate == null) {
        break missingId;
      }

      id = R.id.tv_record_sound_track;
      TextView tvRecordSoundTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSoundTrack == null) {
        break missingId;
      }

      id = R.id.tv_record_state;
      TextView tvRecordState = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordState == null) {
        break missingId;
      }

      id = R.id.tv_record_tone_quality;
      TextView tvRecordToneQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordToneQuality == null) {
        break missingId;
      }

      id = R.id.tv_restart_record;
      TextView tvRestartRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartRecord == null) {
        break missingId;
      }

      id = R.id.tv_tcq;
      TextView tvTcq = ViewBindings.findChildViewById(rootView, id);
      if (tvTcq == null) {
        break missingId;
      }

      id = R.id.tv_teleprompter;
      TextView tvTeleprompter = ViewBindings.findChildViewById(rootView, id);
      if (tvTeleprompter == null) {
        break missingId;
      }

      id = R.id.tv_timepiece;
      TextView tvTimepiece = ViewBindings.findChildViewById(rootView, id);
      if (tvTimepiece == null) {
        break missingId;
      }

      id = R.id.tv_znjz;
      TextView tvZnjz = ViewBindings.findChildViewById(rootView, id);
      if (tvZnjz == null) {
        break missingId;
      }

      // The four plain View lookups at the end need no cast beyond View, so any widget type with
      // these ids satisfies them.
      id = R.id.v_margin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      id = R.id.v_record_bottom;
      View vRecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (vRecordBottom == null) {
        break missingId;
      }

      id = R.id.v_record_center;
      View vRecordCenter = ViewBindings.findChildViewById(rootView, id);
      if (vRecordCenter == null) {
        break missingId;
      }

      id = R.id.v_teleprompter;
      View vTeleprompter = ViewBindings.findChildViewById(rootView, id);
      if (vTeleprompter == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root cast means bind must receive the
      // layout's root itself, not one of its children.
      return new ActivityRecordBinding((ConstraintLayout) rootView, btnRecord, btnRecordCancel,
          btnRecordSave, groupEdit, groupRecordHide, groupRecordShow, hsRecord, ivRecordWave,
          ivVipIcon, binding_loading, rbInternal, rbMic, rbMicAndInternal, binding_recordTitle,
          rgSoundSource, rvRecord, sbNoiseReduction, sbTeleprompter, setRecordParameter, svRecord,
          tvEdit, tvLycs, tvLzyy, tvMssm, tvRecordCurrentMode, tvRecordIntroduce,
          tvRecordSamplingRate, tvRecordSoundTrack, tvRecordState, tvRecordToneQuality,
          tvRestartRecord, tvTcq, tvTeleprompter, tvTimepiece, tvZnjz, vMargin, vRecordBottom,
          vRecordCenter, vTeleprompter);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps callers from holding a binding with empty
    // fields. The message carries the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
