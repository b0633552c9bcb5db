/*
 * Inflates the dialog_share_app resource, or wraps a tree built from it, and exposes a TextView
 * and four RelativeLayouts as typed fields under a ConstraintLayout root. Either inflate overload
 * passes the root to bind, which resolves the five ids in field order and throws
 * NullPointerException naming the first absent id. On success the private constructor stores them
 * all.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareCancel;

  /**
   * shareLink, shareQq, shareWc and shareWcGroup are typed as RelativeLayout, so each id must sit
   * on a RelativeLayout or a subclass in the layout.
   */
  @NonNull
  public final RelativeLayout shareLink;

  @NonNull
  public final RelativeLayout shareQq;

  @NonNull
  public final RelativeLayout shareWc;

  @NonNull
  public final RelativeLayout shareWcGroup;

  private DialogShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareCancel, @NonNull RelativeLayout shareLink,
      @NonNull RelativeLayout shareQq, @NonNull RelativeLayout shareWc,
      @NonNull RelativeLayout shareWcGroup) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareLink = shareLink;
    this.shareQq = shareQq;
    this.shareWc = shareWc;
    this.shareWcGroup = shareWcGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is added by the addView
    // call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing, share_cancel is reported
      // before share_link and the rest.
      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_link;
      RelativeLayout shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_qq;
      RelativeLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_wc;
      RelativeLayout shareWc = ViewBindings.findChildViewById(rootView, id);
      if (shareWc == null) {
        break missingId;
      }

      id = R.id.share_wc_group;
      RelativeLayout shareWcGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareWcGroup == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, matching the type that getRoot returns.
      return new DialogShareAppBinding((ConstraintLayout) rootView, shareCancel, shareLink, shareQq,
          shareWc, shareWcGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
