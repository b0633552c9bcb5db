/*
 * Binds the activity_web_view layout: one LinearLayout and three children, each wrapped in its own
 * nested binding class. inflate creates the layout and passes its root to bind, or bind can be
 * called on an existing root. bind checks the four children in order and stops at the first
 * missing one with a NullPointerException naming it. Otherwise it builds the instance through the
 * private constructor.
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

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout must start
   * with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPolicy;

  /**
   * Nested binding for the included title view; its inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final BgCommonActivityTitleBinding userAgreeTitle;

  @NonNull
  public final LoadingViewBinding webviewLoading;

  @NonNull
  public final CommonNoNetworkBinding webviewNoNet;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPolicy, @NonNull BgCommonActivityTitleBinding userAgreeTitle,
      @NonNull LoadingViewBinding webviewLoading, @NonNull CommonNoNetworkBinding webviewNoNet) {
    this.rootView = rootView;
    this.llPolicy = llPolicy;
    this.userAgreeTitle = userAgreeTitle;
    this.webviewLoading = webviewLoading;
    this.webviewNoNet = webviewNoNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, passing parent only so LayoutParams are built for it.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    // id stays in scope after a break. If webview_loading is missing, ll_policy and
    // user_agree_title are found, id is set to R.id.webview_loading, and the exception names it.
    missingId: {
      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.user_agree_title;
      // Kept as a plain View only long enough to null-check it before wrapping it in its nested
      // binding.
      View userAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAgreeTitle == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_userAgreeTitle = BgCommonActivityTitleBinding.bind(userAgreeTitle);

      id = R.id.webview_loading;
      View webviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoading == null) {
        break missingId;
      }
      LoadingViewBinding binding_webviewLoading = LoadingViewBinding.bind(webviewLoading);

      id = R.id.webview_no_net;
      View webviewNoNet = ViewBindings.findChildViewById(rootView, id);
      if (webviewNoNet == null) {
        break missingId;
      }
      CommonNoNetworkBinding binding_webviewNoNet = CommonNoNetworkBinding.bind(webviewNoNet);

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, llPolicy,
          binding_userAgreeTitle, binding_webviewLoading, binding_webviewNoNet);
    }
    // Resolves the failed id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
