/*
 * Binds the views of the activity_audio_select layout to typed final fields, so callers reach each
 * child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in turn and stops at the first absent one, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it call the
 * private constructor, so every field of a constructed instance is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jx.jzrecording.R;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, because the
 * constructor is private, and the references never change after construction.
 */
public final class ActivityAudioSelectBinding implements ViewBinding {
  /**
   * The inflated root itself, the same object given to bind, narrowed to ConstraintLayout there.
   * It is exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSearchStatus;

  @NonNull
  public final ImageView easySearchClose;

  @NonNull
  public final EditText etEasySearch;

  @NonNull
  public final EditText etFullSearch;

  @NonNull
  public final TextView goFullSearchBtn;

  /**
   * The Group fields are ConstraintLayout helpers. ConstraintLayout applies a Group's visibility
   * to every view the Group references, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupEasySearchAll;

  @NonNull
  public final Group groupEasySearchHaveData;

  @NonNull
  public final Group groupEasySearchInput;

  @NonNull
  public final Group groupFullSearchInput;

  @NonNull
  public final Group groupFullSearchStatus;

  @NonNull
  public final Group groupSearchAll;

  @NonNull
  public final TextView hintSelected;

  @NonNull
  public final TextView hintSelectedBottom;

  @NonNull
  public final ImageView ivEasySearchStatus;

  @NonNull
  public final ImageView ivFullSearchClose;

  @NonNull
  public final ImageView ivFullSearchSelectAll;

  @NonNull
  public final ImageView ivFullSearchStatus;

  @NonNull
  public final ImageView ivShowMoreBtn;

  @NonNull
  public final ViewPager listContent;

  /**
   * Declared as a plain View, so only View methods are available here; a caller needing the
   * concrete class must cast it.
   */
  @NonNull
  public final View llListView;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView rvSearchAllContent;

  @NonNull
  public final RecyclerView searchContent;

  @NonNull
  public final TextView selectAudio;

  @NonNull
  public final TextView startEasySearchBtn;

  /**
   * Although named as text, this field holds a TabLayout, so bind requires the view with id
   * title_text to be a TabLayout or a subclass.
   */
  @NonNull
  public final TabLayout titleText;

  @NonNull
  public final TextView tvEasySearchFinish;

  @NonNull
  public final TextView tvEasySearchStatus;

  @NonNull
  public final TextView tvFullSearchFinish;

  @NonNull
  public final TextView tvFullSearchSelectAll;

  @NonNull
  public final TextView tvFullSearchStatus;

  @NonNull
  public final TextView tvFullSearchingHint;

  @NonNull
  public final TextView tvHintGoFullSearch;

  @NonNull
  public final TextView tvSearchSelectAll;

  @NonNull
  public final View vEasyInputBg;

  @NonNull
  public final View vFullInputBg;

  private ActivityAudioSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgSearchStatus, @NonNull ImageView easySearchClose,
      @NonNull EditText etEasySearch, @NonNull EditText etFullSearch,
      @NonNull TextView goFullSearchBtn, @NonNull Group groupEasySearchAll,
      @NonNull Group groupEasySearchHaveData, @NonNull Group groupEasySearchInput,
      @NonNull Group groupFullSearchInput, @NonNull Group groupFullSearchStatus,
      @NonNull Group groupSearchAll, @NonNull TextView hintSelected,
      @NonNull TextView hintSelectedBottom, @NonNull ImageView ivEasySearchStatus,
      @NonNull ImageView ivFullSearchClose, @NonNull ImageView ivFullSearchSelectAll,
      @NonNull ImageView ivFullSearchStatus, @NonNull ImageView ivShowMoreBtn,
      @NonNull ViewPager listContent, @NonNull View llListView, @NonNull TextView next,
      @NonNull RecyclerView rvSearchAllContent, @NonNull RecyclerView searchContent,
      @NonNull TextView selectAudio, @NonNull TextView startEasySearchBtn,
      @NonNull TabLayout titleText, @NonNull TextView tvEasySearchFinish,
      @NonNull TextView tvEasySearchStatus, @NonNull TextView tvFullSearchFinish,
      @NonNull TextView tvFullSearchSelectAll, @NonNull TextView tvFullSearchStatus,
      @NonNull TextView tvFullSearchingHint, @NonNull TextView tvHintGoFullSearch,
      @NonNull TextView tvSearchSelectAll, @NonNull View vEasyInputBg, @NonNull View vFullInputBg) {
    // These assignments only copy the found references. No view state is read or changed, so
    // building the binding has no visible effect on the layout.
    this.rootView = rootView;
    this.bgSearchStatus = bgSearchStatus;
    this.easySearchClose = easySearchClose;
    this.etEasySearch = etEasySearch;
    this.etFullSearch = etFullSearch;
    this.goFullSearchBtn = goFullSearchBtn;
    this.groupEasySearchAll = groupEasySearchAll;
    this.groupEasySearchHaveData = groupEasySearchHaveData;
    this.groupEasySearchInput = groupEasySearchInput;
    this.groupFullSearchInput = groupFullSearchInput;
    this.groupFullSearchStatus = groupFullSearchStatus;
    this.groupSearchAll = groupSearchAll;
    this.hintSelected = hintSelected;
    this.hintSelectedBottom = hintSelectedBottom;
    this.ivEasySearchStatus = ivEasySearchStatus;
    this.ivFullSearchClose = ivFullSearchClose;
    this.ivFullSearchSelectAll = ivFullSearchSelectAll;
    this.ivFullSearchStatus = ivFullSearchStatus;
    this.ivShowMoreBtn = ivShowMoreBtn;
    this.listContent = listContent;
    this.llListView = llListView;
    this.next = next;
    this.rvSearchAllContent = rvSearchAllContent;
    this.searchContent = searchContent;
    this.selectAudio = selectAudio;
    this.startEasySearchBtn = startEasySearchBtn;
    this.titleText = titleText;
    this.tvEasySearchFinish = tvEasySearchFinish;
    this.tvEasySearchStatus = tvEasySearchStatus;
    this.tvFullSearchFinish = tvFullSearchFinish;
    this.tvFullSearchSelectAll = tvFullSearchSelectAll;
    this.tvFullSearchStatus = tvFullSearchStatus;
    this.tvFullSearchingHint = tvFullSearchingHint;
    this.tvHintGoFullSearch = tvHintGoFullSearch;
    this.tvSearchSelectAll = tvSearchSelectAll;
    this.vEasyInputBg = vEasyInputBg;
    this.vFullInputBg = vFullInputBg;
  }

  /**
   * Returns the root that bind received. After the one-argument inflate it has no parent yet, so
   * the caller must attach it, for example with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams from the root element's layout_
    // attributes, so those attributes are ignored. Apart from that, the result matches the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. parent must be non-null when
   * attachToParent is true, since it is dereferenced at the addView call.
   */
  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive the root's LayoutParams
    // from parent's type without attaching the view, so addView below is the only attach point.
    View root = inflater.inflate(R.layout.activity_audio_select, parent, false);
    // Attaching here rather than with attachToRoot true keeps root pointing at the inflated
    // layout. inflate with true would return parent instead, and bind would then search and cast
    // the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing, bind throws after the view has already been added to
    // parent, which leaves it attached.
    return bind(root);
  }

  /**
   * Checks the required ids one at a time in a fixed order and builds the binding only if all are
   * found. rootView must be this layout's root, since it is cast to ConstraintLayout on success.
   */
  @NonNull
  public static ActivityAudioSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is declared outside the block so its last value survives the break. A successful run
    // never leaves the block normally, because the block ends with return.
    missingId: {
      // Each step stores the id first and then looks it up, so at any break id names exactly the
      // view that was null.
      id = R.id.bg_search_status;
      // findChildViewById returns the match as the declared type. A view of another class raises
      // ClassCastException at the assignment, which nothing catches, so only a null result reaches
      // the missing-id report.
      View bgSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchStatus == null) {
        break missingId;
      }

      id = R.id.easy_search_close;
      ImageView easySearchClose = ViewBindings.findChildViewById(rootView, id);
      if (easySearchClose == null) {
        break missingId;
      }

      id = R.id.et_easy_search;
      EditText etEasySearch = ViewBindings.findChildViewById(rootView, id);
      if (etEasySearch == null) {
        break missingId;
      }

      id = R.id.et_full_search;
      EditText etFullSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFullSearch == null) {
        break missingId;
      }

      id = R.id.go_full_search_btn;
      TextView goFullSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (goFullSearchBtn == null) {
        break missingId;
      }

      id = R.id.group_easy_search_all;
      Group groupEasySearchAll = ViewBindings.findChildViewById(rootView, id);
      if (groupEasySearchAll == null) {
        break missingId;
      }

      id = R.id.group_easy_search_have_data;
      Group groupEasySearchHaveData = ViewBindings.findChildViewById(rootView, id);
      if (groupEasySearchHaveData == null) {
        break missingId;
      }

      id = R.id.group_easy_search_input;
      Group groupEasySearchInput = ViewBindings.findChildViewById(rootView, id);
      if (groupEasySearchInput == null) {
        break missingId;
      }

      id = R.id.group_full_search_input;
      Group groupFullSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (groupFullSearchInput == null) {
        break missingId;
      }

      id = R.id.group_full_search_status;
      Group groupFullSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupFullSearchStatus == null) {
        break missingId;
      }

      id = R.id.group_search_all;
      Group groupSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchAll == null) {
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

      id = R.id.iv_easy_search_status;
      ImageView ivEasySearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEasySearchStatus == null) {
        break missingId;
      }

      id = R.id.iv_full_search_close;
      ImageView ivFullSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_full_search_select_all;
      ImageView ivFullSearchSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSearchSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_full_search_status;
      ImageView ivFullSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSearchStatus == null) {
        break missingId;
      }

      id = R.id.iv_show_more_btn;
      ImageView ivShowMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMoreBtn == null) {
        break missingId;
      }

      id = R.id.list_content;
      ViewPager listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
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

      // This id is written in camel case, unlike the others, so the layout must declare it exactly
      // as searchContent.
      id = R.id.searchContent;
      RecyclerView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.select_audio;
      TextView selectAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectAudio == null) {
        break missingId;
      }

      id = R.id.start_easy_search_btn;
      TextView startEasySearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (startEasySearchBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TabLayout titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_easy_search_finish;
      TextView tvEasySearchFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvEasySearchFinish == null) {
        break missingId;
      }

      id = R.id.tv_easy_search_status;
      TextView tvEasySearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEasySearchStatus == null) {
        break missingId;
      }

      id = R.id.tv_full_search_finish;
      TextView tvFullSearchFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSearchFinish == null) {
        break missingId;
      }

      id = R.id.tv_full_search_select_all;
      TextView tvFullSearchSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFullSearchSelectAll == null) {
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

      id = R.id.tv_hint_go_full_search;
      TextView tvHintGoFullSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHintGoFullSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_select_all;
      TextView tvSearchSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSelectAll == null) {
        break missingId;
      }

      id = R.id.v_easy_input_bg;
      View vEasyInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vEasyInputBg == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all required views were found.
      id = R.id.v_full_input_bg;
      View vFullInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vFullInputBg == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. A root of any other class throws ClassCastException
      // here even though every child was found.
      return new ActivityAudioSelectBinding((ConstraintLayout) rootView, bgSearchStatus,
          easySearchClose, etEasySearch, etFullSearch, goFullSearchBtn, groupEasySearchAll,
          groupEasySearchHaveData, groupEasySearchInput, groupFullSearchInput, groupFullSearchStatus,
          groupSearchAll, hintSelected, hintSelectedBottom, ivEasySearchStatus, ivFullSearchClose,
          ivFullSearchSelectAll, ivFullSearchStatus, ivShowMoreBtn, listContent, llListView, next,
          rvSearchAllContent, searchContent, selectAudio, startEasySearchBtn, titleText,
          tvEasySearchFinish, tvEasySearchStatus, tvFullSearchFinish, tvFullSearchSelectAll,
          tvFullSearchStatus, tvFullSearchingHint, tvHintGoFullSearch, tvSearchSelectAll,
          vEasyInputBg, vFullInputBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry. If several views are absent, only the first in lookup order is named: with
    // both et_easy_search and next missing, the message ends in :id/et_easy_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
