/*
 * Binds the activity_exchange layout: a WebView plus three included layouts. bind finds each
 * included layout's root by id and wraps it in that layout's own binding class. inflate builds the
 * tree and routes through bind, so both entry points produce a binding only when all four ids
 * resolve. Otherwise a NullPointerException names the first id in lookup order that did not
 * resolve.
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

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken straight from the lookup; this binding does no WebView setup, such as settings or
   * loading a page.
   */
  @NonNull
  public final WebView ecWeb;

  @NonNull
  public final LoadingViewBinding exchangeLoading;

  @NonNull
  public final CommonNoNetworkBinding exchangeNoNet;

  @NonNull
  public final BgCommonActivityTitleBinding exchangeTitle;

  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull WebView ecWeb,
      @NonNull LoadingViewBinding exchangeLoading, @NonNull CommonNoNetworkBinding exchangeNoNet,
      @NonNull BgCommonActivityTitleBinding exchangeTitle) {
    this.rootView = rootView;
    this.ecWeb = ecWeb;
    this.exchangeLoading = exchangeLoading;
    this.exchangeNoNet = exchangeNoNet;
    this.exchangeTitle = exchangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with parent used only for layout parameters. addView
    // follows only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ec_web;
      // Unlike the three included layouts below, the WebView is kept as found, with no nested
      // binding.
      WebView ecWeb = ViewBindings.findChildViewById(rootView, id);
      if (ecWeb == null) {
        break missingId;
      }

      id = R.id.exchange_loading;
      View exchangeLoading = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLoading == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup, so this one completes before
      // exchange_no_net is searched for.
      LoadingViewBinding binding_exchangeLoading = LoadingViewBinding.bind(exchangeLoading);

      id = R.id.exchange_no_net;
      View exchangeNoNet = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNoNet == null) {
        break missingId;
      }
      CommonNoNetworkBinding binding_exchangeNoNet = CommonNoNetworkBinding.bind(exchangeNoNet);

      id = R.id.exchange_title;
      View exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }
      BgCommonActivityTitleBinding binding_exchangeTitle = BgCommonActivityTitleBinding.bind(exchangeTitle);

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, ecWeb, binding_exchangeLoading,
          binding_exchangeNoNet, binding_exchangeTitle);
    }
    // If ec_web and exchange_loading exist but exchange_no_net does not, id is still
    // R.id.exchange_no_net here, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
