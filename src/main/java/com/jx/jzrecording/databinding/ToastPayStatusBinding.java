/*
 * Binds the toast_pay_status layout's LinearLayout root, one ImageView and one TextView to final
 * fields. The inflate overloads create the layout and pass it to bind, which looks up both
 * children in order. If either child is absent, bind throws a NullPointerException naming that id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ToastPayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView tvPayStatusContent;

  /**
   * Private, so instances come only from bind, with both children already found and non-null.
   */
  private ToastPayStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayStatus,
      @NonNull TextView tvPayStatusContent) {
    this.rootView = rootView;
    this.ivPayStatus = ivPayStatus;
    this.tvPayStatusContent = tvPayStatusContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attaching, if asked for, is done separately so
    // bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.toast_pay_status, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPayStatusBinding bind(@NonNull View rootView) {
    int id;
    // iv_pay_status is checked first. If both children are absent, the message names iv_pay_status
    // and the TextView is never searched.
    missingId: {
      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_content;
      TextView tvPayStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusContent == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ToastPayStatusBinding((LinearLayout) rootView, ivPayStatus, tvPayStatusContent);
    }
    // id still holds the lookup that failed, so the name reported matches the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
