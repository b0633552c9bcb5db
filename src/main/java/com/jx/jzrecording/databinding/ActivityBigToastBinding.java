/*
 * Binds the activity_big_toast layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up an image view and a text view by id and wraps them together with
 * that root. Both inflate overloads and a direct bind call end in the same bind step. The root
 * must be a ConstraintLayout, because bind casts it to that class.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityBigToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigIv;

  @NonNull
  public final TextView bigTv;

  private ActivityBigToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigIv,
      @NonNull TextView bigTv) {
    this.rootView = rootView;
    this.bigIv = bigIv;
    this.bigTv = bigTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_big_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.big_iv;
      ImageView bigIv = ViewBindings.findChildViewById(rootView, id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.big_tv;
      TextView bigTv = ViewBindings.findChildViewById(rootView, id);
      if (bigTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityBigToastBinding((ConstraintLayout) rootView, bigIv, bigTv);
    }
    // id still holds the lookup that failed, so the message names that view; for example, it names
    // big_tv when big_iv was found but big_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
