/*
 * Turns the fragment_main layout into typed fields: a Banner, an RCRelativeLayout, a plain view
 * and eight TextViews. inflate creates the view tree and passes its root to bind, which resolves
 * eleven ids in sequence with no included sub-layouts. A missing id makes bind throw
 * NullPointerException naming that resource. A successful bind therefore leaves every public field
 * non-null, and the instance keeps these references for as long as it lives.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.gcssloop.widget.RCRelativeLayout;
import com.youth.banner.Banner;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the banner library's Banner class. The layout must declare that class under
   * R.id.banner, or the lookup's implicit cast fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RCRelativeLayout bannerMainFg;

  /**
   * Only a View is required here, so any widget type under ll_main_view satisfies the binding.
   */
  @NonNull
  public final View llMainView;

  @NonNull
  public final TextView mainAudioToText;

  @NonNull
  public final TextView mainMoreFunction;

  @NonNull
  public final TextView mainNoiseReduction;

  @NonNull
  public final TextView mainPrivateRecording;

  @NonNull
  public final TextView mainRealTimeToText;

  @NonNull
  public final TextView mainRecord;

  @NonNull
  public final TextView tvMainFgTitle;

  @NonNull
  public final TextView tvMainFgTitleFunc;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull RCRelativeLayout bannerMainFg, @NonNull View llMainView,
      @NonNull TextView mainAudioToText, @NonNull TextView mainMoreFunction,
      @NonNull TextView mainNoiseReduction, @NonNull TextView mainPrivateRecording,
      @NonNull TextView mainRealTimeToText, @NonNull TextView mainRecord,
      @NonNull TextView tvMainFgTitle, @NonNull TextView tvMainFgTitleFunc) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerMainFg = bannerMainFg;
    this.llMainView = llMainView;
    this.mainAudioToText = mainAudioToText;
    this.mainMoreFunction = mainMoreFunction;
    this.mainNoiseReduction = mainNoiseReduction;
    this.mainPrivateRecording = mainPrivateRecording;
    this.mainRealTimeToText = mainRealTimeToText;
    this.mainRecord = mainRecord;
    this.tvMainFgTitle = tvMainFgTitle;
    this.tvMainFgTitleFunc = tvMainFgTitleFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflate(inflater, null, false). The returned root has no parent
    // and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only shapes the layout params, and a true
    // attachToParent triggers addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, from banner through
      // tv_main_fg_title_func. When several views are missing, the message names the first in that
      // order; for example, main_record is reported before tv_main_fg_title.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_main_fg;
      // RCRelativeLayout is a project class. The layout must declare it, or a subclass of it,
      // under this id for the implicit cast to succeed.
      RCRelativeLayout bannerMainFg = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainFg == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      View llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.main_audio_to_text;
      // Each TextView lookup fails with ClassCastException, not the missing-view message, if the
      // id exists but belongs to a view that is not a TextView.
      TextView mainAudioToText = ViewBindings.findChildViewById(rootView, id);
      if (mainAudioToText == null) {
        break missingId;
      }

      id = R.id.main_more_function;
      TextView mainMoreFunction = ViewBindings.findChildViewById(rootView, id);
      if (mainMoreFunction == null) {
        break missingId;
      }

      id = R.id.main_noise_reduction;
      TextView mainNoiseReduction = ViewBindings.findChildViewById(rootView, id);
      if (mainNoiseReduction == null) {
        break missingId;
      }

      id = R.id.main_private_recording;
      TextView mainPrivateRecording = ViewBindings.findChildViewById(rootView, id);
      if (mainPrivateRecording == null) {
        break missingId;
      }

      id = R.id.main_real_time_to_text;
      TextView mainRealTimeToText = ViewBindings.findChildViewById(rootView, id);
      if (mainRealTimeToText == null) {
        break missingId;
      }

      id = R.id.main_record;
      TextView mainRecord = ViewBindings.findChildViewById(rootView, id);
      if (mainRecord == null) {
        break missingId;
      }

      id = R.id.tv_main_fg_title;
      TextView tvMainFgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFgTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_fg_title_func;
      TextView tvMainFgTitleFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFgTitleFunc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root cast still needs the layout's
      // top element to be a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, banner, bannerMainFg, llMainView,
          mainAudioToText, mainMoreFunction, mainNoiseReduction, mainPrivateRecording,
          mainRealTimeToText, mainRecord, tvMainFgTitle, tvMainFgTitleFunc);
    }
    // id holds the last value assigned before the break, which is the view that could not be
    // found. getResourceName expands it to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
