/*
 * Binds the wx_pay_result layout's RelativeLayout root and one ProgressBar, pbWxPay, to final
 * fields. inflate builds the layout and hands the root to bind. bind returns the binding when
 * pb_wxPay exists, and otherwise throws a NullPointerException with that id's resource name.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class WxPayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child held; it is resolved once in bind and never reassigned.
   */
  @NonNull
  public final ProgressBar pbWxPay;

  private WxPayResultBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbWxPay) {
    this.rootView = rootView;
    this.pbWxPay = pbWxPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, with parent used only for layout params. Attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.wx_pay_result, parent, false);
    // A null parent combined with attachToParent true causes addView to throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxPayResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_wxPay;
      ProgressBar pbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (pbWxPay == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new WxPayResultBinding((RelativeLayout) rootView, pbWxPay);
    }
    // getResourceName turns the pb_wxPay id left in id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
