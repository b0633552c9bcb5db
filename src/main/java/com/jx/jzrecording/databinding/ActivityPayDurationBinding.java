/*
 * Binds the activity_pay_duration layout, which holds a web view plus included loading, no-network
 * and title areas, into one object with typed final fields. inflate inflates the layout and passes
 * the root to bind. bind finds the four required views in order, wraps the three included areas in
 * their own binding classes, and throws naming the first missing id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityPayDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding objects, not raw views: bind builds each of these three from the found view, so their
   * inner views are reached through them.
   */
  @NonNull
  public final LoadingViewBinding durationLoading;

  @NonNull
  public final CommonNoNetworkBinding durationNoNet;

  @NonNull
  public final BgCommonActivityTitleBinding durationTitle;

  @NonNull
  public final WebView durationWeb;

  private ActivityPayDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingViewBinding durationLoading, @NonNull CommonNoNetworkBinding durationNoNet,
      @NonNull BgCommonActivityTitleBinding durationTitle, @NonNull WebView durationWeb) {
    this.rootView = rootView;
    this.durationLoading = durationLoading;
    this.durationNoNet = durationNoNet;
    this.durationTitle = durationTitle;
    this.durationWeb = durationWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDurationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.duration_loading;
      View durationLoading = ViewBindings.findChildViewById(rootView, id);
      if (durationLoading == null) {
        break missingId;
      }
      LoadingViewBinding binding_durationLoading = LoadingViewBinding.bind(durationLoading);

      id = R.id.duration_no_net;
      View durationNoNet = ViewBindings.findChildViewById(rootView, id);
      if (durationNoNet == null) {
        break missingId;
      }
      CommonNoNetworkBinding binding_durationNoNet = CommonNoNetworkBinding.bind(durationNoNet);

      id = R.id.duration_title;
      View durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_durationTitle = BgCommonActivityTitleBinding.bind(durationTitle);

      id = R.id.duration_web;
      WebView durationWeb = ViewBindings.findChildViewById(rootView, id);
      if (durationWeb == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPayDurationBinding((ConstraintLayout) rootView, binding_durationLoading,
          binding_durationNoNet, binding_durationTitle, durationWeb);
    }
    // id holds the failing lookup's id; if duration_no_net is missing, the loading step has
    // already passed and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
