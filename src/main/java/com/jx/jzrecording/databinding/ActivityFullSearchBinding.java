/*
 * Holds typed references to the views of the activity_full_search layout, so callers need no
 * repeated ID lookups. Both inflate methods end in bind, which can also be called directly on an
 * already inflated view. bind looks up each required child by ID in a fixed order, stops at the
 * first one it cannot find, and otherwise hands every view to the private constructor. After that,
 * the public final fields and getRoot return those same view objects for the life of the binding.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Nothing here changes after construction because every reference is final and set once. Pointing
 * at a different view tree needs a fresh inflate or bind.
 */
public final class ActivityFullSearchBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAboutBack;

  @NonNull
  public final EditText etFullSearch;

  @NonNull
  public final View fullSearchTopView;

  @NonNull
  public final TextView goFullSearchBtn;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to all the views it
   * references, so toggling these three Group fields shows or hides several views at once.
   */
  @NonNull
  public final Group groupFullSearchStatus;

  @NonNull
  public final Group groupSearchAllHaveData;

  @NonNull
  public final Group groupSelectedFull;

  @NonNull
  public final TextView hintSelected;

  @NonNull
  public final TextView hintSelectedBottom;

  @NonNull
  public final ImageView ivFullSearchClose;

  @NonNull
  public final ImageView ivFullSearchStatus;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView rvSearchAllContent;

  @NonNull
  public final TextView selectAudio;

  @NonNull
  public final TextView tvFullSearchStatus;

  @NonNull
  public final TextView tvFullSearchingHint;

  @NonNull
  public final TextView tvSelectLeft;

  @NonNull
  public final View vFullInputBg;

  @NonNull
  public final View vFullSearch;

  /**
   * Private, so the only instances are those built by bind, and every argument has therefore been
   * found in the tree. The constructor itself only stores references and checks nothing.
   */
  private ActivityFullSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAboutBack, @NonNull EditText etFullSearch,
      @NonNull View fullSearchTopView, @NonNull TextView goFullSearchBtn,
      @NonNull Group groupFullSearchStatus, @NonNull Group groupSearchAllHaveData,
      @NonNull Group groupSelectedFull, @NonNull TextView hintSelected,
      @NonNull TextView hintSelectedBottom, @NonNull ImageView ivFullSearchClose,
      @NonNull ImageView ivFullSearchStatus, @NonNull TextView next,
      @NonNull RecyclerView rvSearchAllContent, @NonNull TextView selectAudio,
      @NonNull TextView tvFullSearchStatus, @NonNull TextView tvFullSearchingHint,
      @NonNull TextView tvSelectLeft, @NonNull View vFullInputBg, @NonNull View vFullSearch) {
    this.rootView = rootView;
    this.btnAboutBack = btnAboutBack;
    this.etFullSearch = etFullSearch;
    this.fullSearchTopView = fullSearchTopView;
    this.goFullSearchBtn = goFullSearchBtn;
    this.groupFullSearchStatus = groupFullSearchStatus;
    this.groupSearchAllHaveData = groupSearchAllHaveData;
    this.groupSelectedFull = groupSelectedFull;
    this.hintSelected = hintSelected;
    this.hintSelectedBottom = hintSelectedBottom;
    this.ivFullSearchClose = ivFullSearchClose;
    this.ivFullSearchStatus = ivFullSearchStatus;
    this.next = next;
    this.rvSearchAllContent = rvSearchAllContent;
    this.selectAudio = selectAudio;
    this.tvFullSearchStatus = tvFullSearchStatus;
    this.tvFullSearchingHint = tvFullSearchingHint;
    this.tvSelectLeft = tvSelectLeft;
    this.vFullInputBg = vFullInputBg;
    this.vFullSearch = vFullSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root itself rather than the
    // parent. A non-null parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_full_search, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails here with
    // a NullPointerException; true must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned just before each of the nineteen lookups, so at any break it holds exactly
    // the ID that failed. The single error path after the block can then report it without
    // repeating the throw.
    missingId: {
      id = R.id.btn_about_back;
      // findChildViewById is generic, so its result is cast to this variable's type. A view with
      // this ID but of another class raises ClassCastException here, not the missing-view error.
      ImageView btnAboutBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutBack == null) {
        break missingId;
      }

      id = R.id.et_full_search;
      EditText etFullSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFullSearch == null) {
        break missingId;
      }

      id = R.id.full_search_top_view;
      View fullSearchTopView = ViewBindings.findChildViewById(rootView, id);
      if (fullSearchTopView == null) {
        break missingId;
      }

      id = R.id.go_full_search_btn;
      TextView goFullSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (goFullSearchBtn == null) {
        break missingId;
      }

      id = R.id.group_full_search_status;
      // The Group helpers are required views too, so a layout that drops any of the three groups
      // fails to bind.
      Group groupFullSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupFullSearchStatus == null) {
        break missingId;
      }

      id = R.id.group_search_all_have_data;
      Group groupSearchAllHaveData = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchAllHaveData == null) {
        break missingId;
      }

      id = R.id.group_selected_full;
      Group groupSelectedFull = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectedFull == null) {
        break missingId;
      }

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

      id = R.id.iv_full_search_close;
      ImageView ivFullSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_full_search_status;
      ImageView ivFullSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSearchStatus == null) {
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

      id = R.id.select_audio;
      TextView selectAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectAudio == null) {
        break missingId;
      }

      id = R.id.tv_full_search_status;
      TextView tvFullSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSearchStatus == null) {
        break missingId;
      }

      id = R.id.tv_full_searching_hint;
      TextView tvFullSearchingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSearchingHint == null) {
        break missingId;
      }

      id = R.id.tv_select_left;
      TextView tvSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLeft == null) {
        break missingId;
      }

      id = R.id.v_full_input_bg;
      View vFullInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vFullInputBg == null) {
        break missingId;
      }

      id = R.id.v_full_search;
      View vFullSearch = ViewBindings.findChildViewById(rootView, id);
      if (vFullSearch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityFullSearchBinding((ConstraintLayout) rootView, btnAboutBack, etFullSearch,
          fullSearchTopView, goFullSearchBtn, groupFullSearchStatus, groupSearchAllHaveData,
          groupSelectedFull, hintSelected, hintSelectedBottom, ivFullSearchClose, ivFullSearchStatus,
          next, rvSearchAllContent, selectAudio, tvFullSearchStatus, tvFullSearchingHint,
          tvSelectLeft, vFullInputBg, vFullSearch);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its readable
    // package:type/entry form; for example, a missing et_full_search gives a message ending in
    // :id/et_full_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers get no compile-time prompt to handle a layout that is
    // out of step with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
