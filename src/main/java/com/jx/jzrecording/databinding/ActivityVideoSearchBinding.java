/*
 * Binds the views of the activity_video_search layout to typed fields, so callers can reach them
 * without their own id lookups. An instance comes from inflate, which creates the layout and hands
 * its root to bind, or from bind on a root that already exists. bind looks up fourteen children by
 * id in a fixed order and passes them with the root to the private constructor, so every field of
 * a returned instance is non-null. If any child is absent, no instance is made and a
 * NullPointerException names the first missing id.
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

public final class ActivityVideoSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the supplied root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAboutBack;

  @NonNull
  public final ImageView easySearchClose;

  @NonNull
  public final View easySearchTopView;

  @NonNull
  public final EditText etEasySearch;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides that whole set.
   */
  @NonNull
  public final Group groupEasySearchAll;

  /**
   * A separate Group object from groupEasySearchAll, so its referenced views can be toggled
   * independently of that one.
   */
  @NonNull
  public final Group groupEasySearchHaveData;

  @NonNull
  public final ImageView ivEasySearchStatus;

  @NonNull
  public final RecyclerView searchContent;

  @NonNull
  public final TextView startEasySearchBtn;

  @NonNull
  public final TextView tvEasySearchFinish;

  @NonNull
  public final TextView tvEasySearchStatus;

  @NonNull
  public final TextView tvSearchSelectAll;

  @NonNull
  public final View vEasyInputBg;

  @NonNull
  public final View viewSearchHideBg;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor only stores them.
   */
  private ActivityVideoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAboutBack, @NonNull ImageView easySearchClose,
      @NonNull View easySearchTopView, @NonNull EditText etEasySearch,
      @NonNull Group groupEasySearchAll, @NonNull Group groupEasySearchHaveData,
      @NonNull ImageView ivEasySearchStatus, @NonNull RecyclerView searchContent,
      @NonNull TextView startEasySearchBtn, @NonNull TextView tvEasySearchFinish,
      @NonNull TextView tvEasySearchStatus, @NonNull TextView tvSearchSelectAll,
      @NonNull View vEasyInputBg, @NonNull View viewSearchHideBg) {
    this.rootView = rootView;
    this.btnAboutBack = btnAboutBack;
    this.easySearchClose = easySearchClose;
    this.easySearchTopView = easySearchTopView;
    this.etEasySearch = etEasySearch;
    this.groupEasySearchAll = groupEasySearchAll;
    this.groupEasySearchHaveData = groupEasySearchHaveData;
    this.ivEasySearchStatus = ivEasySearchStatus;
    this.searchContent = searchContent;
    this.startEasySearchBtn = startEasySearchBtn;
    this.tvEasySearchFinish = tvEasySearchFinish;
    this.tvEasySearchStatus = tvEasySearchStatus;
    this.tvSearchSelectAll = tvSearchSelectAll;
    this.vEasyInputBg = vEasyInputBg;
    this.viewSearchHideBg = viewSearchHideBg;
  }

  /**
   * Returns the same root object on every call; this is the view to put on screen, for example
   * with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, but still passes parent so the root's LayoutParams are
    // built for that parent type; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the lookups run on the same freshly inflated root.
    return bind(root);
  }

  /**
   * Inflates nothing itself; it works on any root that contains all the required children, for
   * example one inflated elsewhere.
   */
  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. For example, if et_easy_search is absent, the first three lookups succeed, id
    // is set to R.id.et_easy_search, and the break carries that value to the error below.
    missingId: {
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
      Group groupEasySearchAll = ViewBindings.findChildViewById(rootView, id);
      if (groupEasySearchAll == null) {
        break missingId;
      }

      id = R.id.group_easy_search_have_data;
      Group groupEasySearchHaveData = ViewBindings.findChildViewById(rootView, id);
      if (groupEasySearchHaveData == null) {
        break missingId;
      }

      id = R.id.iv_easy_search_status;
      ImageView ivEasySearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEasySearchStatus == null) {
        break missingId;
      }

      id = R.id.searchContent;
      RecyclerView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.start_easy_search_btn;
      TextView startEasySearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (startEasySearchBtn == null) {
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

      id = R.id.view_search_hide_bg;
      View viewSearchHideBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHideBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityVideoSearchBinding((ConstraintLayout) rootView, btnAboutBack,
          easySearchClose, easySearchTopView, etEasySearch, groupEasySearchAll,
          groupEasySearchHaveData, ivEasySearchStatus, searchContent, startEasySearchBtn,
          tvEasySearchFinish, tvEasySearchStatus, tvSearchSelectAll, vEasyInputBg, viewSearchHideBg);
    }
    // Turns the numeric id into its full resource name (package:id/entry, e.g. ending in
    // id/et_easy_search), so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
