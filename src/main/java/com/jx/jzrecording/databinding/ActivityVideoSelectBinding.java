/*
 * Binds the children of the activity_video_select layout to typed fields. An instance comes from
 * inflate, which creates the layout and passes its root to bind, or from bind on an existing root.
 * bind looks up fifteen children in a fixed order. Two of them, fg_file_no_viedo and
 * fg_library_loading, are wrapped in their own binding classes, and the rest are stored as views.
 * The first absent child stops the lookups, and a NullPointerException names its id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityVideoSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioSelectTitle;

  @NonNull
  public final View bgSearchStatus;

  @NonNull
  public final ImageView btnAboutBack;

  /**
   * Holds a nested binding object rather than a view; callers reach the included layout's children
   * through its fields.
   */
  @NonNull
  public final NoVideoViewBinding fgFileNoViedo;

  /**
   * Also a nested binding, built from the fg_library_loading view in the same way as
   * fgFileNoViedo.
   */
  @NonNull
  public final LoadingViewBinding fgLibraryLoading;

  @NonNull
  public final TextView hintSelected;

  @NonNull
  public final TextView hintSelectedBottom;

  @NonNull
  public final ImageView ivShowMoreBtn;

  @NonNull
  public final View llListView;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView rvSearchAllContent;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView selectAudio;

  @NonNull
  public final TextView tvSampleSelectAll;

  /**
   * A ConstraintLayout Group, so changing its visibility changes that of every view it references.
   */
  @NonNull
  public final Group videoHaveData;

  /**
   * Private; bind is the only caller, and it passes the nested binding objects, not the raw
   * included views.
   */
  private ActivityVideoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioSelectTitle, @NonNull View bgSearchStatus,
      @NonNull ImageView btnAboutBack, @NonNull NoVideoViewBinding fgFileNoViedo,
      @NonNull LoadingViewBinding fgLibraryLoading, @NonNull TextView hintSelected,
      @NonNull TextView hintSelectedBottom, @NonNull ImageView ivShowMoreBtn,
      @NonNull View llListView, @NonNull TextView next, @NonNull RecyclerView rvSearchAllContent,
      @NonNull ImageView searchBtn, @NonNull TextView selectAudio, @NonNull TextView tvSampleSelectAll,
      @NonNull Group videoHaveData) {
    this.rootView = rootView;
    this.audioSelectTitle = audioSelectTitle;
    this.bgSearchStatus = bgSearchStatus;
    this.btnAboutBack = btnAboutBack;
    this.fgFileNoViedo = fgFileNoViedo;
    this.fgLibraryLoading = fgLibraryLoading;
    this.hintSelected = hintSelected;
    this.hintSelectedBottom = hintSelectedBottom;
    this.ivShowMoreBtn = ivShowMoreBtn;
    this.llListView = llListView;
    this.next = next;
    this.rvSearchAllContent = rvSearchAllContent;
    this.searchBtn = searchBtn;
    this.selectAudio = selectAudio;
    this.tvSampleSelectAll = tvSampleSelectAll;
    this.videoHaveData = videoHaveData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to build LayoutParams
   * from.
   */
  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but still passes parent so the LayoutParams suit it; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_video_select, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    // id lives outside the block so it still names the failed lookup after a break. For example,
    // if hint_selected is missing, the five lookups before it succeed and both nested binds run,
    // then id becomes R.id.hint_selected and control jumps to the error.
    missingId: {
      id = R.id.audio_select_title;
      TextView audioSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioSelectTitle == null) {
        break missingId;
      }

      id = R.id.bg_search_status;
      View bgSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchStatus == null) {
        break missingId;
      }

      id = R.id.btn_about_back;
      ImageView btnAboutBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutBack == null) {
        break missingId;
      }

      id = R.id.fg_file_no_viedo;
      // Looked up as a plain View because only its nested binding is kept; the null check runs
      // first so the nested bind is never handed null.
      View fgFileNoViedo = ViewBindings.findChildViewById(rootView, id);
      if (fgFileNoViedo == null) {
        break missingId;
      }
      // Runs only after the null check passed; this object, not the raw view, is what the
      // constructor receives.
      NoVideoViewBinding binding_fgFileNoViedo = NoVideoViewBinding.bind(fgFileNoViedo);

      id = R.id.fg_library_loading;
      View fgLibraryLoading = ViewBindings.findChildViewById(rootView, id);
      if (fgLibraryLoading == null) {
        break missingId;
      }
      LoadingViewBinding binding_fgLibraryLoading = LoadingViewBinding.bind(fgLibraryLoading);

      id = R.id.hint_selected;
      TextView hintSelected = ViewBindings.findChildViewById(rootView, id);
      if (hintSelected == null) {
        break missingId;
      }

      id = R.id.hint_selected_bottom;
      TextView hintSelectedBottom = ViewBindings.findChildViewById(rootView, id);
      if (hintSelectedBottom == null) {
        break missingId;
      }

      id = R.id.iv_show_more_btn;
      ImageView ivShowMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMoreBtn == null) {
        break missingId;
      }

      id = R.id.ll_list_view;
      View llListView = ViewBindings.findChildViewById(rootView, id);
      if (llListView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_search_all_content;
      RecyclerView rvSearchAllContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAllContent == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.select_audio;
      TextView selectAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectAudio == null) {
        break missingId;
      }

      id = R.id.tv_sample_select_all;
      TextView tvSampleSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleSelectAll == null) {
        break missingId;
      }

      id = R.id.video_have_data;
      Group videoHaveData = ViewBindings.findChildViewById(rootView, id);
      if (videoHaveData == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast fails with ClassCastException
      // for a non-ConstraintLayout root.
      return new ActivityVideoSelectBinding((ConstraintLayout) rootView, audioSelectTitle,
          bgSearchStatus, btnAboutBack, binding_fgFileNoViedo, binding_fgLibraryLoading,
          hintSelected, hintSelectedBottom, ivShowMoreBtn, llListView, next, rvSearchAllContent,
          searchBtn, selectAudio, tvSampleSelectAll, videoHaveData);
    }
    // Converts the failed numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
