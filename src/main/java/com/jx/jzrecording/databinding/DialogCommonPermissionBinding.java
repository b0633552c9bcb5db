/*
 * Wraps the view tree of R.layout.dialog_common_permission, holding its LinearLayout root, one
 * ImageView and two TextViews. Each inflate path ends in bind, which looks the three children up
 * by id in order. It throws an exception naming the first one not found.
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

public final class DialogCommonPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPermissionLogo;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  private DialogCommonPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPermissionLogo, @NonNull TextView tvPermissionContent,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivPermissionLogo = ivPermissionLogo;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below. With attachToParent true and a null
    // parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_permission_logo;
      ImageView ivPermissionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionLogo == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      // If this last lookup fails, the logo and content views were already found, and id holds
      // R.id.tv_permission_title for the message.
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCommonPermissionBinding((LinearLayout) rootView, ivPermissionLogo,
          tvPermissionContent, tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
