/*
 * Binds the activity_tutorial_title layout: two RecyclerViews (help_often_list and help_use_list),
 * their title text views, several plain marker views, a ConstraintLayout help_use, and title-bar
 * views. The settings, teleprompter and user-agree bindings reach their title through a nested
 * BgCommonActivityTitleBinding. Here, by contrast, the back icon, title icon, title text and
 * right-hand text are looked up one by one on this root. inflate creates the root and calls bind.
 * bind checks fourteen ids in a fixed order and either returns the instance or throws, naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityTutorialTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpHowUseTitle;

  @NonNull
  public final View helpHowUseView;

  @NonNull
  public final RecyclerView helpOftenList;

  @NonNull
  public final View helpOftenPart;

  @NonNull
  public final TextView helpOftenTitle;

  @NonNull
  public final View helpOftenView;

  /**
   * A ConstraintLayout inside the root, separate from rootView, typed so callers can use it as a
   * layout without casting.
   */
  @NonNull
  public final ConstraintLayout helpUse;

  @NonNull
  public final RecyclerView helpUseList;

  @NonNull
  public final View helpUsePart;

  @NonNull
  public final ImageView ivCommonTitleBack;

  @NonNull
  public final ImageView ivCommonTitleIcon;

  @NonNull
  public final View llCommonTitleView;

  @NonNull
  public final TextView tvCommonRightText;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Private, so every instance comes from bind with all fourteen references already found.
   */
  private ActivityTutorialTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpHowUseTitle, @NonNull View helpHowUseView,
      @NonNull RecyclerView helpOftenList, @NonNull View helpOftenPart,
      @NonNull TextView helpOftenTitle, @NonNull View helpOftenView,
      @NonNull ConstraintLayout helpUse, @NonNull RecyclerView helpUseList,
      @NonNull View helpUsePart, @NonNull ImageView ivCommonTitleBack,
      @NonNull ImageView ivCommonTitleIcon, @NonNull View llCommonTitleView,
      @NonNull TextView tvCommonRightText, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.helpHowUseTitle = helpHowUseTitle;
    this.helpHowUseView = helpHowUseView;
    this.helpOftenList = helpOftenList;
    this.helpOftenPart = helpOftenPart;
    this.helpOftenTitle = helpOftenTitle;
    this.helpOftenView = helpOftenView;
    this.helpUse = helpUse;
    this.helpUseList = helpUseList;
    this.helpUsePart = helpUsePart;
    this.ivCommonTitleBack = ivCommonTitleBack;
    this.ivCommonTitleIcon = ivCommonTitleIcon;
    this.llCommonTitleView = llCommonTitleView;
    this.tvCommonRightText = tvCommonRightText;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tutorial_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.help_how_use_title;
      TextView helpHowUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpHowUseTitle == null) {
        break missingId;
      }

      id = R.id.help_how_use_view;
      View helpHowUseView = ViewBindings.findChildViewById(rootView, id);
      if (helpHowUseView == null) {
        break missingId;
      }

      id = R.id.help_often_list;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id would throw ClassCastException rather than break out
      // as missing.
      RecyclerView helpOftenList = ViewBindings.findChildViewById(rootView, id);
      if (helpOftenList == null) {
        break missingId;
      }

      id = R.id.help_often_part;
      View helpOftenPart = ViewBindings.findChildViewById(rootView, id);
      if (helpOftenPart == null) {
        break missingId;
      }

      id = R.id.help_often_title;
      TextView helpOftenTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpOftenTitle == null) {
        break missingId;
      }

      id = R.id.help_often_view;
      View helpOftenView = ViewBindings.findChildViewById(rootView, id);
      if (helpOftenView == null) {
        break missingId;
      }

      id = R.id.help_use;
      ConstraintLayout helpUse = ViewBindings.findChildViewById(rootView, id);
      if (helpUse == null) {
        break missingId;
      }

      id = R.id.help_use_list;
      RecyclerView helpUseList = ViewBindings.findChildViewById(rootView, id);
      if (helpUseList == null) {
        break missingId;
      }

      id = R.id.help_use_part;
      View helpUsePart = ViewBindings.findChildViewById(rootView, id);
      if (helpUsePart == null) {
        break missingId;
      }

      // The title-bar lookups start here. They sit flat on this class, so a missing one fails the
      // whole bind exactly like a missing list.
      id = R.id.iv_common_title_back;
      ImageView ivCommonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_common_title_icon;
      ImageView ivCommonTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_common_title_view;
      View llCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleView == null) {
        break missingId;
      }

      id = R.id.tv_common_right_text;
      TextView tvCommonRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRightText == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityTutorialTitleBinding((ConstraintLayout) rootView, helpHowUseTitle,
          helpHowUseView, helpOftenList, helpOftenPart, helpOftenTitle, helpOftenView, helpUse,
          helpUseList, helpUsePart, ivCommonTitleBack, ivCommonTitleIcon, llCommonTitleView,
          tvCommonRightText, tvCommonTitle);
    }
    // Only the first failure in lookup order is reported. For example, if help_use and
    // tv_common_title are both missing, help_use is met first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
