/*
 * Binds the activity_user_agree layout, whose ConstraintLayout root carries three nested bindings
 * and a LinearLayout with id ll_agree. The nested bindings are a LoadingViewBinding, a
 * CommonNoNetworkBinding and a BgCommonActivityTitleBinding. bind finds each view by id, wraps it
 * in its binding class as soon as it is found, and then looks up ll_agree. A missing id stops the
 * call with a NullPointerException naming it.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityUserAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three of the four public fields are bindings rather than views, so callers go through them to
   * reach the inner views.
   */
  @NonNull
  public final LoadingViewBinding agreeLoading;

  @NonNull
  public final CommonNoNetworkBinding agreeNoNet;

  @NonNull
  public final BgCommonActivityTitleBinding agreeTitle;

  @NonNull
  public final LinearLayout llAgree;

  private ActivityUserAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingViewBinding agreeLoading, @NonNull CommonNoNetworkBinding agreeNoNet,
      @NonNull BgCommonActivityTitleBinding agreeTitle, @NonNull LinearLayout llAgree) {
    this.rootView = rootView;
    this.agreeLoading = agreeLoading;
    this.agreeNoNet = agreeNoNet;
    this.agreeTitle = agreeTitle;
    this.llAgree = llAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the layout root; attaching afterwards requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.agree_loading;
      View agreeLoading = ViewBindings.findChildViewById(rootView, id);
      if (agreeLoading == null) {
        break missingId;
      }
      // Built right after its lookup, so if a later id is missing, this nested binding has already
      // been created but is dropped with the failed call.
      LoadingViewBinding binding_agreeLoading = LoadingViewBinding.bind(agreeLoading);

      id = R.id.agree_no_net;
      View agreeNoNet = ViewBindings.findChildViewById(rootView, id);
      if (agreeNoNet == null) {
        break missingId;
      }
      CommonNoNetworkBinding binding_agreeNoNet = CommonNoNetworkBinding.bind(agreeNoNet);

      id = R.id.agree_title;
      View agreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreeTitle == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_agreeTitle = BgCommonActivityTitleBinding.bind(agreeTitle);

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; any other root throws ClassCastException.
      return new ActivityUserAgreeBinding((ConstraintLayout) rootView, binding_agreeLoading,
          binding_agreeNoNet, binding_agreeTitle, llAgree);
    }
    // For example, if agree_no_net is missing, agree_loading has already been bound, and the
    // message names agree_no_net.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
