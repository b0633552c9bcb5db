/*
 * Binds the new_pay_sure_dialog layout to typed references for twelve children under a
 * ConstraintLayout root: three ImageViews, seven TextViews and two plain Views. inflate creates
 * the tree from the layout and passes its root to bind, and bind can also take a root inflated
 * elsewhere. bind resolves each ID in turn and returns a binding only when all twelve are found.
 * The first absent child stops binding with a NullPointerException carrying that ID's resource
 * name.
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

public final class NewPaySureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivCancelPay;

  @NonNull
  public final ImageView ivWcSelect;

  @NonNull
  public final TextView tvAlipayView;

  @NonNull
  public final TextView tvBigMoney;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvPayPackage;

  @NonNull
  public final TextView tvPaySureBtn;

  @NonNull
  public final TextView tvSmallMoney;

  @NonNull
  public final TextView tvWcView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDialogBg;

  @NonNull
  public final View viewPaylistLine;

  /**
   * Private, so a binding exists only after bind has found every child; the constructor just
   * stores what it is given.
   */
  private NewPaySureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivCancelPay,
      @NonNull ImageView ivWcSelect, @NonNull TextView tvAlipayView, @NonNull TextView tvBigMoney,
      @NonNull TextView tvFlower, @NonNull TextView tvPayPackage, @NonNull TextView tvPaySureBtn,
      @NonNull TextView tvSmallMoney, @NonNull TextView tvWcView, @NonNull View viewDialogBg,
      @NonNull View viewPaylistLine) {
    this.rootView = rootView;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivCancelPay = ivCancelPay;
    this.ivWcSelect = ivWcSelect;
    this.tvAlipayView = tvAlipayView;
    this.tvBigMoney = tvBigMoney;
    this.tvFlower = tvFlower;
    this.tvPayPackage = tvPayPackage;
    this.tvPaySureBtn = tvPaySureBtn;
    this.tvSmallMoney = tvSmallMoney;
    this.tvWcView = tvWcView;
    this.viewDialogBg = viewDialogBg;
    this.viewPaylistLine = viewPaylistLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPaySureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent: the root has no container layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPaySureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root itself, which is what bind
    // expects; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.new_pay_sure_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPaySureDialogBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks to the code after this block.
    // For example, if tv_big_money and view_paylist_line are both absent, the message names
    // tv_big_money, because the search stops there.
    missingId: {
      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_cancel_pay;
      ImageView ivCancelPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPay == null) {
        break missingId;
      }

      id = R.id.iv_wc_select;
      ImageView ivWcSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWcSelect == null) {
        break missingId;
      }

      id = R.id.tv_alipay_view;
      TextView tvAlipayView = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayView == null) {
        break missingId;
      }

      id = R.id.tv_big_money;
      TextView tvBigMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBigMoney == null) {
        break missingId;
      }

      id = R.id.tv_flower;
      TextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tv_pay_package;
      TextView tvPayPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPackage == null) {
        break missingId;
      }

      id = R.id.tv_pay_sure_btn;
      TextView tvPaySureBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySureBtn == null) {
        break missingId;
      }

      id = R.id.tv_small_money;
      TextView tvSmallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallMoney == null) {
        break missingId;
      }

      id = R.id.tv_wc_view;
      TextView tvWcView = ViewBindings.findChildViewById(rootView, id);
      if (tvWcView == null) {
        break missingId;
      }

      id = R.id.view_dialog_bg;
      // Because the target type is View, a view of any class carrying this ID satisfies the
      // lookup.
      View viewDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBg == null) {
        break missingId;
      }

      id = R.id.view_paylist_line;
      View viewPaylistLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPaylistLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new NewPaySureDialogBinding((ConstraintLayout) rootView, ivAlipaySelect, ivCancelPay,
          ivWcSelect, tvAlipayView, tvBigMoney, tvFlower, tvPayPackage, tvPaySureBtn, tvSmallMoney,
          tvWcView, viewDialogBg, viewPaylistLine);
    }
    // Converts the failed ID to its package:type/entry name for the message; an ID unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
