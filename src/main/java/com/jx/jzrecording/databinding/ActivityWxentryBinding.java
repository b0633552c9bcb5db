/*
 * Binds the activity_wxentry layout's LinearLayout and ProgressBar to typed fields under a
 * RelativeLayout root. inflate creates the layout and passes it to bind, or bind can be called on
 * an existing root. bind throws a NullPointerException naming the first child it cannot find.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityWxentryBinding implements ViewBinding {
  /**
   * Unlike ConstraintLayout roots, this one is a RelativeLayout, and bind's cast requires exactly
   * that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPbLoading;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivityWxentryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPbLoading, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.llPbLoading = llPbLoading;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    // If pb_loading is missing, ll_pb_loading is found first, then id holds R.id.pb_loading when
    // the break reaches the error.
    missingId: {
      id = R.id.ll_pb_loading;
      LinearLayout llPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (llPbLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityWxentryBinding((RelativeLayout) rootView, llPbLoading, pbLoading);
    }
    // Reports the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
