/*
 * Exposes a loading layout's progress bar and text view as typed fields on a ConstraintLayout
 * root. Callers either use inflate, which inflates loading_dialog and delegates to bind, or call
 * bind on a view they already have. Either way bind resolves fg_gain_pb and then
 * fg_gain_tv_loading, and no binding exists unless both are found.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fgGainPb;

  @NonNull
  public final TextView fgGainTvLoading;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar fgGainPb,
      @NonNull TextView fgGainTvLoading) {
    this.rootView = rootView;
    this.fgGainPb = fgGainPb;
    this.fgGainTvLoading = fgGainTvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps default layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent; attaching happens only below, and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fg_gain_pb;
      ProgressBar fgGainPb = ViewBindings.findChildViewById(rootView, id);
      if (fgGainPb == null) {
        break missingId;
      }

      id = R.id.fg_gain_tv_loading;
      TextView fgGainTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (fgGainTvLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new LoadingDialogBinding((ConstraintLayout) rootView, fgGainPb, fgGainTvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only fg_gain_tv_loading is missing, id was reassigned to it before the break, so
    // the message names it rather than fg_gain_pb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
