/*
 * Binds the views of the activity_new_pay layout into one object so callers reach them through
 * typed final fields. inflate turns the layout into a view tree and hands its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up the eight required views by
 * id in a fixed order and builds the binding only when all are found; otherwise it throws, naming
 * the first missing id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityNewPayBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonTitleBack;

  @NonNull
  public final ImageView ivCommonTitleIcon;

  @NonNull
  public final View llCommonTitleView;

  /**
   * Holds the binding built from the found view by LoadingViewBinding.bind, not the raw view, so
   * its children are reached through that binding.
   */
  @NonNull
  public final LoadingViewBinding payLoading;

  @NonNull
  public final CommonNoNetworkBinding payNoNet;

  @NonNull
  public final WebView payWeb;

  @NonNull
  public final TextView tvCommonRightText;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityNewPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonTitleBack, @NonNull ImageView ivCommonTitleIcon,
      @NonNull View llCommonTitleView, @NonNull LoadingViewBinding payLoading,
      @NonNull CommonNoNetworkBinding payNoNet, @NonNull WebView payWeb,
      @NonNull TextView tvCommonRightText, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonTitleBack = ivCommonTitleBack;
    this.ivCommonTitleIcon = ivCommonTitleIcon;
    this.llCommonTitleView = llCommonTitleView;
    this.payLoading = payLoading;
    this.payNoNet = payNoNet;
    this.payWeb = payWeb;
    this.tvCommonRightText = tvCommonRightText;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params during inflation and attaching is left to addView below; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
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
      View llCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleView == null) {
        break missingId;
      }

      id = R.id.pay_loading;
      View payLoading = ViewBindings.findChildViewById(rootView, id);
      if (payLoading == null) {
        break missingId;
      }
      LoadingViewBinding binding_payLoading = LoadingViewBinding.bind(payLoading);

      id = R.id.pay_no_net;
      View payNoNet = ViewBindings.findChildViewById(rootView, id);
      if (payNoNet == null) {
        break missingId;
      }
      CommonNoNetworkBinding binding_payNoNet = CommonNoNetworkBinding.bind(payNoNet);

      id = R.id.pay_web;
      WebView payWeb = ViewBindings.findChildViewById(rootView, id);
      if (payWeb == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityNewPayBinding((ConstraintLayout) rootView, ivCommonTitleBack,
          ivCommonTitleIcon, llCommonTitleView, binding_payLoading, binding_payNoNet, payWeb,
          tvCommonRightText, tvCommonTitle);
    }
    // id still holds the id that failed, since each step assigns id before its lookup and breaks
    // at once; if both iv_common_title_icon and pay_web were absent, only iv_common_title_icon is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
