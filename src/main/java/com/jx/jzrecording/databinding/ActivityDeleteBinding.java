/*
 * Binds the activity_delete layout to typed fields, either by inflating it or by wrapping an
 * existing view tree. bind looks up eight children by id in field order. Three of them are
 * included layouts, and the roots found for them are passed to their own binding classes' bind, so
 * those fields hold nested bindings rather than raw views. Any missing id stops the lookups and
 * ends in a NullPointerException naming that id, so a partly filled binding is never built.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityDeleteBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingViewBinding deleteAcLoading;

  @NonNull
  public final CommonNoNetworkBinding deleteAcNoNet;

  @NonNull
  public final BgCommonActivityTitleBinding deleteHead;

  @NonNull
  public final TextView ivDeletePermission;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeleteBtn;

  @NonNull
  public final TextView tvWarnHint;

  private ActivityDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingViewBinding deleteAcLoading, @NonNull CommonNoNetworkBinding deleteAcNoNet,
      @NonNull BgCommonActivityTitleBinding deleteHead, @NonNull TextView ivDeletePermission,
      @NonNull LinearLayout llCancelAccount, @NonNull TextView tvCount,
      @NonNull TextView tvDeleteBtn, @NonNull TextView tvWarnHint) {
    this.rootView = rootView;
    this.deleteAcLoading = deleteAcLoading;
    this.deleteAcNoNet = deleteAcNoNet;
    this.deleteHead = deleteHead;
    this.ivDeletePermission = ivDeletePermission;
    this.llCancelAccount = llCancelAccount;
    this.tvCount = tvCount;
    this.tvDeleteBtn = tvDeleteBtn;
    this.tvWarnHint = tvWarnHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout parameters. Attaching, if asked for, happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_ac_loading;
      // Included layouts are first looked up as plain View, since only their root is needed to
      // build the nested binding in the next step.
      View deleteAcLoading = ViewBindings.findChildViewById(rootView, id);
      if (deleteAcLoading == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // later ids are checked.
      LoadingViewBinding binding_deleteAcLoading = LoadingViewBinding.bind(deleteAcLoading);

      id = R.id.delete_ac_no_net;
      View deleteAcNoNet = ViewBindings.findChildViewById(rootView, id);
      if (deleteAcNoNet == null) {
        break missingId;
      }
      CommonNoNetworkBinding binding_deleteAcNoNet = CommonNoNetworkBinding.bind(deleteAcNoNet);

      id = R.id.delete_head;
      View deleteHead = ViewBindings.findChildViewById(rootView, id);
      if (deleteHead == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_deleteHead = BgCommonActivityTitleBinding.bind(deleteHead);

      id = R.id.iv_delete_permission;
      TextView ivDeletePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePermission == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_delete_btn;
      TextView tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_warn_hint;
      TextView tvWarnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnHint == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityDeleteBinding((ConstraintLayout) rootView, binding_deleteAcLoading,
          binding_deleteAcNoNet, binding_deleteHead, ivDeletePermission, llCancelAccount, tvCount,
          tvDeleteBtn, tvWarnHint);
    }
    // id holds the last id tried; for example, it is tv_count when every earlier view was found.
    // getResourceName turns that id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
