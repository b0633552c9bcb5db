/*
 * Holds typed references to the activity_hidden_policy layout: one LinearLayout plus three
 * included sub-layouts, each wrapped in its own binding class. bind finds each child by ID in turn
 * and turns each included root into a nested binding. It throws, naming the first ID it cannot
 * find. inflate builds the view tree and then routes it through bind.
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

public final class ActivityHiddenPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPolicy;

  /**
   * A nested binding built from the view with ID policy_loading, not a view itself. The loading
   * views are reached through its fields rather than through this class.
   */
  @NonNull
  public final LoadingViewBinding policyLoading;

  @NonNull
  public final CommonNoNetworkBinding policyNoNet;

  @NonNull
  public final BgCommonActivityTitleBinding policyTitle;

  private ActivityHiddenPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPolicy, @NonNull LoadingViewBinding policyLoading,
      @NonNull CommonNoNetworkBinding policyNoNet,
      @NonNull BgCommonActivityTitleBinding policyTitle) {
    this.rootView = rootView;
    this.llPolicy = llPolicy;
    this.policyLoading = policyLoading;
    this.policyNoNet = policyNoNet;
    this.policyTitle = policyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hidden_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.policy_loading;
      // An included layout is fetched as a plain View, and typed access comes from the nested
      // binding created next.
      View policyLoading = ViewBindings.findChildViewById(rootView, id);
      if (policyLoading == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, the later IDs are never
      // checked.
      LoadingViewBinding binding_policyLoading = LoadingViewBinding.bind(policyLoading);

      id = R.id.policy_no_net;
      View policyNoNet = ViewBindings.findChildViewById(rootView, id);
      if (policyNoNet == null) {
        break missingId;
      }
      CommonNoNetworkBinding binding_policyNoNet = CommonNoNetworkBinding.bind(policyNoNet);

      id = R.id.policy_title;
      View policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_policyTitle = BgCommonActivityTitleBinding.bind(policyTitle);

      // All three nested bindings exist by this point. The root cast requires a ConstraintLayout
      // top element.
      return new ActivityHiddenPolicyBinding((ConstraintLayout) rootView, llPolicy,
          binding_policyLoading, binding_policyNoNet, binding_policyTitle);
    }
    // id holds the failing lookup's ID; for example, an absent policy_no_net include yields a
    // message ending in :id/policy_no_net.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
