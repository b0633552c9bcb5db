/*
 * Binds the views of the activity_noise_reduction layout into one object whose final fields give
 * typed access to its buttons, seek bar, text views, scroll view and waveform layout. Instances
 * come from inflate, which inflates the layout and forwards the root to bind, or from bind on a
 * tree inflated elsewhere. bind resolves eighteen required views in a fixed order and wraps the
 * title area and the loading area in their own binding classes. It throws, naming the first id it
 * cannot find.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.jx.jzrecording.denoise.view.MyHorizontalScrollView;
import com.jx.jzrecording.denoise.view.WaveFormLayout;

public final class ActivityNoiseReductionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and all other fields
   * are descendants found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding over the included title area rather than the view itself, built by
   * BgCommonActivityTitleBinding.bind in bind.
   */
  @NonNull
  public final BgCommonActivityTitleBinding bgCommonNoiseReduction;

  @NonNull
  public final Button btnCompare;

  @NonNull
  public final Button btnSaveProcessedAudio;

  /**
   * Typed as the app's own scroll view class, so the layout element with this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyHorizontalScrollView hsNoiseReduce;

  @NonNull
  public final ImageView ivDenoiseMusicPic;

  @NonNull
  public final ImageView ivTimeline1;

  @NonNull
  public final ImageView ivTimeline2;

  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final SeekBar sbNoiseReduce;

  @NonNull
  public final TextView tvDenoiseAudioName;

  @NonNull
  public final TextView tvDenoiseEndTime;

  @NonNull
  public final TextView tvDenoiseStartTime;

  @NonNull
  public final TextView tvHintDenoise;

  @NonNull
  public final TextView tvProcessedAudio;

  @NonNull
  public final TextView tvRawAudio;

  @NonNull
  public final View vDenoisePlayer;

  @NonNull
  public final View vTopAudioText;

  @NonNull
  public final WaveFormLayout wfNoiseReduce;

  /**
   * Private; the only caller is bind, which passes every argument non-null in the order of the
   * declared fields.
   */
  private ActivityNoiseReductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BgCommonActivityTitleBinding bgCommonNoiseReduction, @NonNull Button btnCompare,
      @NonNull Button btnSaveProcessedAudio, @NonNull MyHorizontalScrollView hsNoiseReduce,
      @NonNull ImageView ivDenoiseMusicPic, @NonNull ImageView ivTimeline1,
      @NonNull ImageView ivTimeline2, @NonNull LoadingViewBinding loading,
      @NonNull SeekBar sbNoiseReduce, @NonNull TextView tvDenoiseAudioName,
      @NonNull TextView tvDenoiseEndTime, @NonNull TextView tvDenoiseStartTime,
      @NonNull TextView tvHintDenoise, @NonNull TextView tvProcessedAudio,
      @NonNull TextView tvRawAudio, @NonNull View vDenoisePlayer, @NonNull View vTopAudioText,
      @NonNull WaveFormLayout wfNoiseReduce) {
    this.rootView = rootView;
    this.bgCommonNoiseReduction = bgCommonNoiseReduction;
    this.btnCompare = btnCompare;
    this.btnSaveProcessedAudio = btnSaveProcessedAudio;
    this.hsNoiseReduce = hsNoiseReduce;
    this.ivDenoiseMusicPic = ivDenoiseMusicPic;
    this.ivTimeline1 = ivTimeline1;
    this.ivTimeline2 = ivTimeline2;
    this.loading = loading;
    this.sbNoiseReduce = sbNoiseReduce;
    this.tvDenoiseAudioName = tvDenoiseAudioName;
    this.tvDenoiseEndTime = tvDenoiseEndTime;
    this.tvDenoiseStartTime = tvDenoiseStartTime;
    this.tvHintDenoise = tvHintDenoise;
    this.tvProcessedAudio = tvProcessedAudio;
    this.tvRawAudio = tvRawAudio;
    this.vDenoisePlayer = vDenoisePlayer;
    this.vTopAudioText = vTopAudioText;
    this.wfNoiseReduce = wfNoiseReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoiseReductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the caller then
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseReductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent only lends layout params; the view is
    // attached by addView below instead, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_noise_reduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoiseReductionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and the first null ends the block, so later
      // ids are not searched once one is missing.
      id = R.id.bg_common_noise_reduction;
      View bgCommonNoiseReduction = ViewBindings.findChildViewById(rootView, id);
      if (bgCommonNoiseReduction == null) {
        break missingId;
      }
      // The found view is handed to the title layout's binding so its inner views get fields of
      // their own; only the outer id is checked here.
      BgCommonActivityTitleBinding binding_bgCommonNoiseReduction = BgCommonActivityTitleBinding.bind(bgCommonNoiseReduction);

      id = R.id.btn_compare;
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btn_save_processed_audio;
      Button btnSaveProcessedAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProcessedAudio == null) {
        break missingId;
      }

      id = R.id.hs_noise_reduce;
      // findChildViewById returns whatever type the variable asks for, so a view with this id of a
      // different class fails with ClassCastException on assignment rather than returning null.
      MyHorizontalScrollView hsNoiseReduce = ViewBindings.findChildViewById(rootView, id);
      if (hsNoiseReduce == null) {
        break missingId;
      }

      id = R.id.iv_denoise_music_pic;
      ImageView ivDenoiseMusicPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDenoiseMusicPic == null) {
        break missingId;
      }

      id = R.id.iv_timeline1;
      ImageView ivTimeline1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeline1 == null) {
        break missingId;
      }

      id = R.id.iv_timeline2;
      ImageView ivTimeline2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeline2 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same wrapping as the title area: the loading section becomes a LoadingViewBinding.
      LoadingViewBinding binding_loading = LoadingViewBinding.bind(loading);

      id = R.id.sb_noise_reduce;
      SeekBar sbNoiseReduce = ViewBindings.findChildViewById(rootView, id);
      if (sbNoiseReduce == null) {
        break missingId;
      }

      id = R.id.tv_denoise_audio_name;
      TextView tvDenoiseAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoiseAudioName == null) {
        break missingId;
      }

      id = R.id.tv_denoise_end_time;
      TextView tvDenoiseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoiseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_denoise_start_time;
      TextView tvDenoiseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoiseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_hint_denoise;
      TextView tvHintDenoise = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDenoise == null) {
        break missingId;
      }

      id = R.id.tv_processed_audio;
      TextView tvProcessedAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessedAudio == null) {
        break missingId;
      }

      id = R.id.tv_raw_audio;
      TextView tvRawAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvRawAudio == null) {
        break missingId;
      }

      id = R.id.v_denoise_player;
      View vDenoisePlayer = ViewBindings.findChildViewById(rootView, id);
      if (vDenoisePlayer == null) {
        break missingId;
      }

      id = R.id.v_top_audio_text;
      View vTopAudioText = ViewBindings.findChildViewById(rootView, id);
      if (vTopAudioText == null) {
        break missingId;
      }

      id = R.id.wf_noise_reduce;
      WaveFormLayout wfNoiseReduce = ViewBindings.findChildViewById(rootView, id);
      if (wfNoiseReduce == null) {
        break missingId;
      }

      // All eighteen views were found; the arguments follow the constructor's parameter order, and
      // the root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityNoiseReductionBinding((ConstraintLayout) rootView,
          binding_bgCommonNoiseReduction, btnCompare, btnSaveProcessedAudio, hsNoiseReduce,
          ivDenoiseMusicPic, ivTimeline1, ivTimeline2, binding_loading, sbNoiseReduce,
          tvDenoiseAudioName, tvDenoiseEndTime, tvDenoiseStartTime, tvHintDenoise,
          tvProcessedAudio, tvRawAudio, vDenoisePlayer, vTopAudioText, wfNoiseReduce);
    }
    // id is the last value assigned before the break; for example, if only wf_noise_reduce is
    // missing, every earlier step passed and the message names wf_noise_reduce. getResourceName
    // turns the integer id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
