/*
 * Binds the views of the activity_audio_to_text layout to typed final fields, including two
 * included sub-layouts that are exposed as their own binding objects. Both inflate methods end in
 * bind, which looks up each required id in order and throws a NullPointerException naming the
 * first one absent. If every lookup succeeds, bind passes all references to the private
 * constructor. The two included layouts are found as plain views and handed to the
 * LoadingViewBinding and BgCommonActivityTitleBinding bind methods before the remaining lookups
 * continue.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

/**
 * Instances come only from bind, since the constructor is private, so each field is non-null and
 * never reassigned.
 */
public final class ActivityAudioToTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAudioTextCopyText;

  @NonNull
  public final TextView btnAudioTextReIdentify;

  /**
   * This is the only field typed Button, so bind requires btn_audio_text_save to be a Button or a
   * subclass. The other btn_ ids need only be TextViews.
   */
  @NonNull
  public final Button btnAudioTextSave;

  @NonNull
  public final ImageView ivAudioTextMusicPic;

  @NonNull
  public final ImageView ivConvertingPic;

  @NonNull
  public final ImageView ivRotatingArrow;

  @NonNull
  public final LinearLayout llToTextConverting;

  @NonNull
  public final SeekBar sbAudioText;

  @NonNull
  public final ScrollView scToText;

  /**
   * Holds the object returned by LoadingViewBinding.bind for the view found at
   * text_handle_loading, not that view itself.
   */
  @NonNull
  public final LoadingViewBinding textHandleLoading;

  /**
   * Likewise holds the BgCommonActivityTitleBinding built from the view found at
   * title_audio_to_text.
   */
  @NonNull
  public final BgCommonActivityTitleBinding titleAudioToText;

  @NonNull
  public final TextView tvAudioTextAudioEndTime;

  @NonNull
  public final TextView tvAudioTextAudioName;

  @NonNull
  public final TextView tvAudioTextAudioStartTime;

  @NonNull
  public final TextView tvConverting;

  @NonNull
  public final TextView tvConvertingWait;

  @NonNull
  public final TextView tvToTextResultText;

  @NonNull
  public final View vAudioTextBottom;

  @NonNull
  public final View vAudioTextCenter;

  @NonNull
  public final View vAudioTextPlayer;

  /**
   * Receives the two nested bindings already built, so constructing the outer binding needs no
   * further lookups.
   */
  private ActivityAudioToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAudioTextCopyText, @NonNull TextView btnAudioTextReIdentify,
      @NonNull Button btnAudioTextSave, @NonNull ImageView ivAudioTextMusicPic,
      @NonNull ImageView ivConvertingPic, @NonNull ImageView ivRotatingArrow,
      @NonNull LinearLayout llToTextConverting, @NonNull SeekBar sbAudioText,
      @NonNull ScrollView scToText, @NonNull LoadingViewBinding textHandleLoading,
      @NonNull BgCommonActivityTitleBinding titleAudioToText,
      @NonNull TextView tvAudioTextAudioEndTime, @NonNull TextView tvAudioTextAudioName,
      @NonNull TextView tvAudioTextAudioStartTime, @NonNull TextView tvConverting,
      @NonNull TextView tvConvertingWait, @NonNull TextView tvToTextResultText,
      @NonNull View vAudioTextBottom, @NonNull View vAudioTextCenter,
      @NonNull View vAudioTextPlayer) {
    this.rootView = rootView;
    this.btnAudioTextCopyText = btnAudioTextCopyText;
    this.btnAudioTextReIdentify = btnAudioTextReIdentify;
    this.btnAudioTextSave = btnAudioTextSave;
    this.ivAudioTextMusicPic = ivAudioTextMusicPic;
    this.ivConvertingPic = ivConvertingPic;
    this.ivRotatingArrow = ivRotatingArrow;
    this.llToTextConverting = llToTextConverting;
    this.sbAudioText = sbAudioText;
    this.scToText = scToText;
    this.textHandleLoading = textHandleLoading;
    this.titleAudioToText = titleAudioToText;
    this.tvAudioTextAudioEndTime = tvAudioTextAudioEndTime;
    this.tvAudioTextAudioName = tvAudioTextAudioName;
    this.tvAudioTextAudioStartTime = tvAudioTextAudioStartTime;
    this.tvConverting = tvConverting;
    this.tvConvertingWait = tvConvertingWait;
    this.tvToTextResultText = tvToTextResultText;
    this.vAudioTextBottom = vAudioTextBottom;
    this.vAudioTextCenter = vAudioTextCenter;
    this.vAudioTextPlayer = vAudioTextPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. No LayoutParams come from the root element's
    // layout_ attributes, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root. inflate with attachToRoot
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_audio_to_text, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The view is added before bind runs, so a bind failure still
      // leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout. Lookups run in field order and stop at
   * the first missing id.
   */
  @NonNull
  public static ActivityAudioToTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id lives outside the labeled block, so the value from the failed step is still readable
    // after the break.
    missingId: {
      id = R.id.btn_audio_text_copy_text;
      TextView btnAudioTextCopyText = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTextCopyText == null) {
        break missingId;
      }

      id = R.id.btn_audio_text_re_identify;
      TextView btnAudioTextReIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTextReIdentify == null) {
        break missingId;
      }

      id = R.id.btn_audio_text_save;
      Button btnAudioTextSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTextSave == null) {
        break missingId;
      }

      id = R.id.iv_audio_text_music_pic;
      ImageView ivAudioTextMusicPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioTextMusicPic == null) {
        break missingId;
      }

      id = R.id.iv_converting_pic;
      ImageView ivConvertingPic = ViewBindings.findChildViewById(rootView, id);
      if (ivConvertingPic == null) {
        break missingId;
      }

      id = R.id.iv_rotating_arrow;
      ImageView ivRotatingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRotatingArrow == null) {
        break missingId;
      }

      id = R.id.ll_to_text_converting;
      LinearLayout llToTextConverting = ViewBindings.findChildViewById(rootView, id);
      if (llToTextConverting == null) {
        break missingId;
      }

      id = R.id.sb_audio_text;
      SeekBar sbAudioText = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioText == null) {
        break missingId;
      }

      id = R.id.sc_to_text;
      ScrollView scToText = ViewBindings.findChildViewById(rootView, id);
      if (scToText == null) {
        break missingId;
      }

      id = R.id.text_handle_loading;
      // Looked up as a plain View, since only its presence is checked here; typed access comes
      // from the nested binding built next.
      View textHandleLoading = ViewBindings.findChildViewById(rootView, id);
      if (textHandleLoading == null) {
        break missingId;
      }
      // This runs before the later lookups, so any exception from the nested bind ends this method
      // before the ids after it are checked. Nothing here catches such an exception, and id is not
      // reported for it.
      LoadingViewBinding binding_textHandleLoading = LoadingViewBinding.bind(textHandleLoading);

      id = R.id.title_audio_to_text;
      // Same pattern as text_handle_loading: presence is checked here, then the view is wrapped by
      // its own binding class.
      View titleAudioToText = ViewBindings.findChildViewById(rootView, id);
      if (titleAudioToText == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_titleAudioToText = BgCommonActivityTitleBinding.bind(titleAudioToText);

      id = R.id.tv_audio_text_audio_end_time;
      TextView tvAudioTextAudioEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTextAudioEndTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_text_audio_name;
      TextView tvAudioTextAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTextAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_text_audio_start_time;
      TextView tvAudioTextAudioStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTextAudioStartTime == null) {
        break missingId;
      }

      id = R.id.tv_converting;
      TextView tvConverting = ViewBindings.findChildViewById(rootView, id);
      if (tvConverting == null) {
        break missingId;
      }

      id = R.id.tv_converting_wait;
      TextView tvConvertingWait = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertingWait == null) {
        break missingId;
      }

      id = R.id.tv_to_text_result_text;
      TextView tvToTextResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvToTextResultText == null) {
        break missingId;
      }

      id = R.id.v_audio_text_bottom;
      View vAudioTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (vAudioTextBottom == null) {
        break missingId;
      }

      id = R.id.v_audio_text_center;
      View vAudioTextCenter = ViewBindings.findChildViewById(rootView, id);
      if (vAudioTextCenter == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means every required view and both nested
      // bindings were obtained.
      id = R.id.v_audio_text_player;
      View vAudioTextPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vAudioTextPlayer == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, which throws ClassCastException for any other root
      // class. The nested bindings are passed in place of their raw views.
      return new ActivityAudioToTextBinding((ConstraintLayout) rootView, btnAudioTextCopyText,
          btnAudioTextReIdentify, btnAudioTextSave, ivAudioTextMusicPic, ivConvertingPic,
          ivRotatingArrow, llToTextConverting, sbAudioText, scToText, binding_textHandleLoading,
          binding_titleAudioToText, tvAudioTextAudioEndTime, tvAudioTextAudioName,
          tvAudioTextAudioStartTime, tvConverting, tvConvertingWait, tvToTextResultText,
          vAudioTextBottom, vAudioTextCenter, vAudioTextPlayer);
    }
    // Reached only by a break. getResourceName gives a package:id/entry name, for example one
    // ending in :id/sb_audio_text when the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
