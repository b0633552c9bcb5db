/*
 * Binds the activity_easy_search layout to nineteen typed fields plus its ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves each id in field order, from
 * btn_about_back through v_easy_search, and calls the private constructor only after all of them
 * succeed. Each lookup's result is cast by assignment to the declared type, so a view with an
 * unexpected class fails with ClassCastException. An absent id instead raises a
 * NullPointerException that names it.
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

public final class ActivityEasySearchBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAboutBack;

  @NonNull
  public final ImageView easySearchClose;

  /**
   * Held as a plain View, like vEasyInputBg and vEasySearch, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View easySearchTopView;

  @NonNull
  public final EditText etEasySearch;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references, so
   * each of the three Group fields lets callers show or hide several views at once.
   */
  @NonNull
  public final Group groupEasySearchAll;

  @NonNull
  public final Group groupEasySearchHaveData;

  @NonNull
  public final Group groupSelectedEasy;

  @NonNull
  public final TextView hintSelected;

  @NonNull
  public final TextView hintSelectedBottom;

  @NonNull
  public final ImageView ivEasySearchStatus;

  @NonNull
  public final TextView next;

  /**
   * This binding sets no adapter or layout manager on the list; it only hands over the view found
   * in the layout.
   */
  @NonNull
  public final RecyclerView searchContent;

  @NonNull
  public final TextView selectAudio;

  @NonNull
  public final TextView startEasySearchBtn;

  @NonNull
  public final TextView tvEasySearchStatus;

  @NonNull
  public final TextView tvHintGoFullSearch;

  @NonNull
  public final TextView tvSelectLeft;

  @NonNull
  public final View vEasyInputBg;

  @NonNull
  public final View vEasySearch;

  private ActivityEasySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAboutBack, @NonNull ImageView easySearchClose,
      @NonNull View easySearchTopView, @NonNull EditText etEasySearch,
      @NonNull Group groupEasySearchAll, @NonNull Group groupEasySearchHaveData,
      @NonNull Group groupSelectedEasy, @NonNull TextView hintSelected,
      @NonNull TextView hintSelectedBottom, @NonNull ImageView ivEasySearchStatus,
      @NonNull TextView next, @NonNull RecyclerView searchContent, @NonNull TextView selectAudio,
      @NonNull TextView startEasySearchBtn, @NonNull TextView tvEasySearchStatus,
      @NonNull TextView tvHintGoFullSearch, @NonNull TextView tvSelectLeft, @NonNull View vEasyInputBg,
      @NonNull View vEasySearch) {
    this.rootView = rootView;
    this.btnAboutBack = btnAboutBack;
    this.easySearchClose = easySearchClose;
    this.easySearchTopView = easySearchTopView;
    this.etEasySearch = etEasySearch;
    this.groupEasySearchAll = groupEasySearchAll;
    this.groupEasySearchHaveData = groupEasySearchHaveData;
    this.groupSelectedEasy = groupSelectedEasy;
    this.hintSelected = hintSelected;
    this.hintSelectedBottom = hintSelectedBottom;
    this.ivEasySearchStatus = ivEasySearchStatus;
    this.next = next;
    this.searchContent = searchContent;
    this.selectAudio = selectAudio;
    this.startEasySearchBtn = startEasySearchBtn;
    this.tvEasySearchStatus = tvEasySearchStatus;
    this.tvHintGoFullSearch = tvHintGoFullSearch;
    this.tvSelectLeft = tvSelectLeft;
    this.vEasyInputBg = vEasyInputBg;
    this.vEasySearch = vEasySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation. Attaching happens separately
    // through addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_easy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several ids are absent, the message names the earliest
      // one in this sequence; for example, btn_about_back is reported before next.
      id = R.id.btn_about_back;
      ImageView btnAboutBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutBack == null) {
        break missingId;
      }

      id = R.id.easy_search_close;
      ImageView easySearchClose = ViewBindings.findChildViewById(rootView, id);
      if (easySearchClose == null) {
        break missingId;
      }

      id = R.id.easy_search_top_view;
      View easySearchTopView = ViewBindings.findChildViewById(rootView, id);
      if (easySearchTopView == null) {
        break missingId;
      }

      id = R.id.et_easy_search;
      EditText etEasySearch = ViewBindings.findChildViewById(rootView, id);
      if (etEasySearch == null) {
        break missingId;
      }

      id = R.id.group_easy_search_all;
      // A Group is itself a View placed in the layout, so it is found with the same child lookup
      // as ordinary widgets.
      Group groupEasySearchAll = ViewBindings.findChildViewById(rootView, id);
      if (groupEasySearchAll == null) {
        break missingId;
      }

      id = R.id.group_easy_search_have_data;
      Group groupEasySearchHaveData = ViewBindings.findChildViewById(rootView, id);
      if (groupEasySearchHaveData == null) {
        break missingId;
      }

      id = R.id.group_selected_easy;
      Group groupSelectedEasy = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectedEasy == null) {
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

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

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

      id = R.id.tv_easy_search_status;
      TextView tvEasySearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEasySearchStatus == null) {
        break missingId;
      }

      id = R.id.tv_hint_go_full_search;
      TextView tvHintGoFullSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHintGoFullSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_left;
      TextView tvSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLeft == null) {
        break missingId;
      }

      id = R.id.v_easy_input_bg;
      View vEasyInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vEasyInputBg == null) {
        break missingId;
      }

      id = R.id.v_easy_search;
      View vEasySearch = ViewBindings.findChildViewById(rootView, id);
      if (vEasySearch == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The arguments follow the field
      // order, and the cast needs the root to be a ConstraintLayout.
      return new ActivityEasySearchBinding((ConstraintLayout) rootView, btnAboutBack,
          easySearchClose, easySearchTopView, etEasySearch, groupEasySearchAll,
          groupEasySearchHaveData, groupSelectedEasy, hintSelected, hintSelectedBottom,
          ivEasySearchStatus, next, searchContent, selectAudio, startEasySearchBtn,
          tvEasySearchStatus, tvHintGoFullSearch, tvSelectLeft, vEasyInputBg, vEasySearch);
    }
    // id is whatever the last assignment set; for example, it is R.id.next when ivEasySearchStatus
    // was found but next was not. getResourceName turns that id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
