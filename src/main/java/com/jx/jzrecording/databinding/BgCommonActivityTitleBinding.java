/*
 * Wraps the view tree of R.layout.bg_common_activity_title, holding typed references to two
 * ImageViews, two TextViews, a plain View and the ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind finds each child by id once and throws on the first one that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class BgCommonActivityTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonTitleBack;

  @NonNull
  public final ImageView ivCommonTitleIcon;

  @NonNull
  public final View llCommonTitleView;

  @NonNull
  public final ConstraintLayout rlCommonTitle;

  @NonNull
  public final TextView tvCommonRightText;

  @NonNull
  public final TextView tvCommonTitle;

  private BgCommonActivityTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonTitleBack, @NonNull ImageView ivCommonTitleIcon,
      @NonNull View llCommonTitleView, @NonNull ConstraintLayout rlCommonTitle,
      @NonNull TextView tvCommonRightText, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonTitleBack = ivCommonTitleBack;
    this.ivCommonTitleIcon = ivCommonTitleIcon;
    this.llCommonTitleView = llCommonTitleView;
    this.rlCommonTitle = rlCommonTitle;
    this.tvCommonRightText = tvCommonRightText;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgCommonActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgCommonActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given, but it is attached only by the
    // explicit addView. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.bg_common_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgCommonActivityTitleBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id naming the view that was absent.
    missingId: {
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
      // Typed as View, so the bound object may be any View subclass, and no cast is applied.
      View llCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleView == null) {
        break missingId;
      }

      // No lookup happens here: this field is the root itself, so rlCommonTitle and getRoot()
      // return the same object. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout rlCommonTitle = (ConstraintLayout) rootView;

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

      return new BgCommonActivityTitleBinding((ConstraintLayout) rootView, ivCommonTitleBack,
          ivCommonTitleIcon, llCommonTitleView, rlCommonTitle, tvCommonRightText, tvCommonTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
