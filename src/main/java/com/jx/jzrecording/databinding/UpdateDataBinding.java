/*
 * Binds the update_data layout's FrameLayout root and thirteen child views to final fields. The
 * children are TextViews, three GoodsViewGroup instances, a SeekBar and a plain View. Callers get
 * an instance only through inflate or bind. Both inflate overloads end in bind, which finds the
 * children one by one in declaration order. It builds the binding only when all thirteen are
 * present, and otherwise throws at the first one missing.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.GoodsViewGroup;

public final class UpdateDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView define;

  /**
   * group, group2 and speechUpdate all share the GoodsViewGroup type.
   */
  @NonNull
  public final GoodsViewGroup group;

  @NonNull
  public final GoodsViewGroup group2;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView progressText;

  /**
   * Held as a plain View, not a SeekBar, unlike seekBarVoice below.
   */
  @NonNull
  public final View seekBarBg;

  @NonNull
  public final SeekBar seekBarVoice;

  @NonNull
  public final GoodsViewGroup speechUpdate;

  @NonNull
  public final TextView tvMergeIn;

  @NonNull
  public final TextView tvMergeOut;

  @NonNull
  public final TextView tvMergeSpeed;

  @NonNull
  public final TextView tvMergeVolume;

  /**
   * Reached only from bind after every lookup has succeeded, so all thirteen fields are non-null.
   */
  private UpdateDataBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView define, @NonNull GoodsViewGroup group, @NonNull GoodsViewGroup group2,
      @NonNull TextView groupTitle, @NonNull TextView progressText, @NonNull View seekBarBg,
      @NonNull SeekBar seekBarVoice, @NonNull GoodsViewGroup speechUpdate,
      @NonNull TextView tvMergeIn, @NonNull TextView tvMergeOut, @NonNull TextView tvMergeSpeed,
      @NonNull TextView tvMergeVolume) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.define = define;
    this.group = group;
    this.group2 = group2;
    this.groupTitle = groupTitle;
    this.progressText = progressText;
    this.seekBarBg = seekBarBg;
    this.seekBarVoice = seekBarVoice;
    this.speechUpdate = speechUpdate;
    this.tvMergeIn = tvMergeIn;
    this.tvMergeOut = tvMergeOut;
    this.tvMergeSpeed = tvMergeSpeed;
    this.tvMergeVolume = tvMergeVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static UpdateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the update_data root itself, whatever
    // parent is.
    View root = inflater.inflate(R.layout.update_data, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDataBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups stop at the first miss. For example, if cancel, define and group are
    // found but group2 is not, the break leaves id set to group2's id and the remaining nine
    // lookups are skipped.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.define;
      TextView define = ViewBindings.findChildViewById(rootView, id);
      if (define == null) {
        break missingId;
      }

      id = R.id.group;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // GoodsViewGroup throws ClassCastException rather than returning null.
      GoodsViewGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      GoodsViewGroup group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seek_bar_bg;
      View seekBarBg = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBg == null) {
        break missingId;
      }

      id = R.id.seek_bar_voice;
      SeekBar seekBarVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVoice == null) {
        break missingId;
      }

      id = R.id.speechUpdate;
      GoodsViewGroup speechUpdate = ViewBindings.findChildViewById(rootView, id);
      if (speechUpdate == null) {
        break missingId;
      }

      id = R.id.tv_merge_in;
      TextView tvMergeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeIn == null) {
        break missingId;
      }

      id = R.id.tv_merge_out;
      TextView tvMergeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeOut == null) {
        break missingId;
      }

      id = R.id.tv_merge_speed;
      TextView tvMergeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeSpeed == null) {
        break missingId;
      }

      id = R.id.tv_merge_volume;
      TextView tvMergeVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeVolume == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a wrong root type fails here
      // with ClassCastException.
      return new UpdateDataBinding((FrameLayout) rootView, cancel, define, group, group2,
          groupTitle, progressText, seekBarBg, seekBarVoice, speechUpdate, tvMergeIn, tvMergeOut,
          tvMergeSpeed, tvMergeVolume);
    }
    // Reports the resource name of the id left by the failed lookup, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
