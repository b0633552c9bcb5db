/*
 * Holds typed references to the views of the activity_real_time_to_text layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each required child of the root by id, wraps two included sub-layouts in their own
 * binding objects and passes everything to the private constructor. A binding is created only when
 * every lookup succeeds; otherwise bind throws a NullPointerException naming the resource of the
 * first id it could not find. All fields are final and set once, so a binding reflects the view
 * tree as it was at bind time.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

/**
 * Implements ViewBinding so getRoot can return the layout's top-level view typed as
 * ConstraintLayout; instances come only from the static factories because the constructor is
 * private.
 */
public final class ActivityRealTimeToTextBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and every child lookup in bind searches
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRealTimeTransferCancel;

  @NonNull
  public final Button btnRealTimeTransferRecord;

  @NonNull
  public final Button btnRealTimeTransferSave;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references, so setting
   * visibility on one of these groups shows or hides several views at once.
   */
  @NonNull
  public final Group groupRealTimeRecordHide;

  @NonNull
  public final Group groupRealTimeRecordShow;

  @NonNull
  public final Group groupRealTimeSelectLanguage;

  @NonNull
  public final ImageView ivRealTimeIcon;

  @NonNull
  public final ImageView ivRecordWave;

  /**
   * Binding for an included sub-layout, built in bind from the view with id loading, so that
   * layout's children are reached through this object rather than through fields here.
   */
  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final RadioButton realTimeEnglish;

  /**
   * Refers to the same object as rootView: bind casts the root instead of searching for a child,
   * so this field has no lookup of its own and cannot trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout realTimeLayout;

  @NonNull
  public final RadioButton realTimeMandarin;

  @NonNull
  public final RadioButton realTimeSinoBritishMixture;

  /**
   * Nested binding for the included title layout, built the same way as loading.
   */
  @NonNull
  public final BgCommonActivityTitleBinding realTimeTransferTitle;

  @NonNull
  public final RadioGroup rgRealTimeLanguage;

  @NonNull
  public final ScrollView svRealTime;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final View transparentOverlay;

  @NonNull
  public final TextView tvRealTimeHint;

  @NonNull
  public final TextView tvRealTimeRecord;

  @NonNull
  public final TextView tvRealTimeTransferPoint;

  @NonNull
  public final TextView tvRealTimeTransferSelectLanguage;

  @NonNull
  public final TextView tvRealTimeTransferText;

  @NonNull
  public final TextView tvRealTimeTransferTimepiece;

  @NonNull
  public final View vDialogBox;

  @NonNull
  public final View vRttBottom;

  /**
   * Only stores its arguments. The parameter order must match the call at the end of bind, because
   * many parameters share a type and a swap would still compile while wiring the wrong view to a
   * field.
   */
  private ActivityRealTimeToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRealTimeTransferCancel, @NonNull Button btnRealTimeTransferRecord,
      @NonNull Button btnRealTimeTransferSave, @NonNull Group groupRealTimeRecordHide,
      @NonNull Group groupRealTimeRecordShow, @NonNull Group groupRealTimeSelectLanguage,
      @NonNull ImageView ivRealTimeIcon, @NonNull ImageView ivRecordWave,
      @NonNull LoadingViewBinding loading, @NonNull RadioButton realTimeEnglish,
      @NonNull ConstraintLayout realTimeLayout, @NonNull RadioButton realTimeMandarin,
      @NonNull RadioButton realTimeSinoBritishMixture,
      @NonNull BgCommonActivityTitleBinding realTimeTransferTitle,
      @NonNull RadioGroup rgRealTimeLanguage, @NonNull ScrollView svRealTime,
      @NonNull TextView textLength, @NonNull View transparentOverlay,
      @NonNull TextView tvRealTimeHint, @NonNull TextView tvRealTimeRecord,
      @NonNull TextView tvRealTimeTransferPoint, @NonNull TextView tvRealTimeTransferSelectLanguage,
      @NonNull TextView tvRealTimeTransferText, @NonNull TextView tvRealTimeTransferTimepiece,
      @NonNull View vDialogBox, @NonNull View vRttBottom) {
    this.rootView = rootView;
    this.btnRealTimeTransferCancel = btnRealTimeTransferCancel;
    this.btnRealTimeTransferRecord = btnRealTimeTransferRecord;
    this.btnRealTimeTransferSave = btnRealTimeTransferSave;
    this.groupRealTimeRecordHide = groupRealTimeRecordHide;
    this.groupRealTimeRecordShow = groupRealTimeRecordShow;
    this.groupRealTimeSelectLanguage = groupRealTimeSelectLanguage;
    this.ivRealTimeIcon = ivRealTimeIcon;
    this.ivRecordWave = ivRecordWave;
    this.loading = loading;
    this.realTimeEnglish = realTimeEnglish;
    this.realTimeLayout = realTimeLayout;
    this.realTimeMandarin = realTimeMandarin;
    this.realTimeSinoBritishMixture = realTimeSinoBritishMixture;
    this.realTimeTransferTitle = realTimeTransferTitle;
    this.rgRealTimeLanguage = rgRealTimeLanguage;
    this.svRealTime = svRealTime;
    this.textLength = textLength;
    this.transparentOverlay = transparentOverlay;
    this.tvRealTimeHint = tvRealTimeHint;
    this.tvRealTimeRecord = tvRealTimeRecord;
    this.tvRealTimeTransferPoint = tvRealTimeTransferPoint;
    this.tvRealTimeTransferSelectLanguage = tvRealTimeTransferSelectLanguage;
    this.tvRealTimeTransferText = tvRealTimeTransferText;
    this.tvRealTimeTransferTimepiece = tvRealTimeTransferTimepiece;
    this.vDialogBox = vDialogBox;
    this.vRttBottom = vRttBottom;
  }

  /**
   * Returns the root given to bind; after inflate this is the inflated layout, whether or not it
   * was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityRealTimeToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityRealTimeToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a non-null parent is still used to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_real_time_to_text, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout rather than at the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists. rootView must be this layout's root, because it is
   * cast to ConstraintLayout and a view of another type raises ClassCastException.
   */
  @NonNull
  public static ActivityRealTimeToTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    // Each lookup stores its id before searching, so when a search returns null the break leaves
    // id holding the failing view's id. The lookup order therefore decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.btn_real_time_transfer_cancel;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result is cast to the local variable's type, so a view of another class with
      // this id fails with ClassCastException rather than the missing-view error.
      Button btnRealTimeTransferCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRealTimeTransferCancel == null) {
        break missingId;
      }

      id = R.id.btn_real_time_transfer_record;
      Button btnRealTimeTransferRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRealTimeTransferRecord == null) {
        break missingId;
      }

      id = R.id.btn_real_time_transfer_save;
      Button btnRealTimeTransferSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRealTimeTransferSave == null) {
        break missingId;
      }

      id = R.id.group_real_time_record_hide;
      Group groupRealTimeRecordHide = ViewBindings.findChildViewById(rootView, id);
      if (groupRealTimeRecordHide == null) {
        break missingId;
      }

      id = R.id.group_real_time_record_show;
      Group groupRealTimeRecordShow = ViewBindings.findChildViewById(rootView, id);
      if (groupRealTimeRecordShow == null) {
        break missingId;
      }

      id = R.id.group_real_time_select_language;
      Group groupRealTimeSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (groupRealTimeSelectLanguage == null) {
        break missingId;
      }

      id = R.id.iv_real_time_icon;
      ImageView ivRealTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRealTimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_record_wave;
      ImageView ivRecordWave = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordWave == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so the nested bind is never handed a
      // null view.
      LoadingViewBinding binding_loading = LoadingViewBinding.bind(loading);

      id = R.id.real_time_english;
      RadioButton realTimeEnglish = ViewBindings.findChildViewById(rootView, id);
      if (realTimeEnglish == null) {
        break missingId;
      }

      // No null check is needed here because the root itself is used rather than a looked-up
      // child.
      ConstraintLayout realTimeLayout = (ConstraintLayout) rootView;

      id = R.id.real_time_mandarin;
      RadioButton realTimeMandarin = ViewBindings.findChildViewById(rootView, id);
      if (realTimeMandarin == null) {
        break missingId;
      }

      id = R.id.real_time_sino_british_mixture;
      RadioButton realTimeSinoBritishMixture = ViewBindings.findChildViewById(rootView, id);
      if (realTimeSinoBritishMixture == null) {
        break missingId;
      }

      id = R.id.real_time_transfer_title;
      View realTimeTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (realTimeTransferTitle == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_realTimeTransferTitle = BgCommonActivityTitleBinding.bind(realTimeTransferTitle);

      id = R.id.rg_real_time_language;
      RadioGroup rgRealTimeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgRealTimeLanguage == null) {
        break missingId;
      }

      id = R.id.sv_real_time;
      ScrollView svRealTime = ViewBindings.findChildViewById(rootView, id);
      if (svRealTime == null) {
        break missingId;
      }

      id = R.id.text_length;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.transparent_overlay;
      View transparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transparentOverlay == null) {
        break missingId;
      }

      id = R.id.tv_real_time_hint;
      TextView tvRealTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_real_time_record;
      TextView tvRealTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeRecord == null) {
        break missingId;
      }

      id = R.id.tv_real_time_transfer_point;
      TextView tvRealTimeTransferPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeTransferPoint == null) {
        break missingId;
      }

      id = R.id.tv_real_time_transfer_select_language;
      TextView tvRealTimeTransferSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeTransferSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_real_time_transfer_text;
      TextView tvRealTimeTransferText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeTransferText == null) {
        break missingId;
      }

      id = R.id.tv_real_time_transfer_timepiece;
      TextView tvRealTimeTransferTimepiece = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeTransferTimepiece == null) {
        break missingId;
      }

      id = R.id.v_dialog_box;
      View vDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (vDialogBox == null) {
        break missingId;
      }

      id = R.id.v_rtt_bottom;
      View vRttBottom = ViewBindings.findChildViewById(rootView, id);
      if (vRttBottom == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, giving the same object as realTimeLayout.
      return new ActivityRealTimeToTextBinding((ConstraintLayout) rootView,
          btnRealTimeTransferCancel, btnRealTimeTransferRecord, btnRealTimeTransferSave,
          groupRealTimeRecordHide, groupRealTimeRecordShow, groupRealTimeSelectLanguage,
          ivRealTimeIcon, ivRecordWave, binding_loading, realTimeEnglish, realTimeLayout,
          realTimeMandarin, realTimeSinoBritishMixture, binding_realTimeTransferTitle,
          rgRealTimeLanguage, svRealTime, textLength, transparentOverlay, tvRealTimeHint,
          tvRealTimeRecord, tvRealTimeTransferPoint, tvRealTimeTransferSelectLanguage,
          tvRealTimeTransferText, tvRealTimeTransferTimepiece, vDialogBox, vRttBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks one of the required ids, naming the first one missing in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
