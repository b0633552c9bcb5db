/*
 * Binds the activity_welcome layout's two Guidelines and its center ImageView to typed fields.
 * inflate creates the layout and passes the root to bind, or bind can be called directly on an
 * existing root. bind looks up the three children in order and throws a NullPointerException
 * naming the first one that is absent, so a returned instance never holds a null field.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are positioned against,
   * so moving it in code shifts everything constrained to it.
   */
  @NonNull
  public final Guideline guidelineWelBottom;

  @NonNull
  public final Guideline guidelineWelTop;

  @NonNull
  public final ImageView welcomeIvCenter;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineWelBottom, @NonNull Guideline guidelineWelTop,
      @NonNull ImageView welcomeIvCenter) {
    this.rootView = rootView;
    this.guidelineWelBottom = guidelineWelBottom;
    this.guidelineWelTop = guidelineWelTop;
    this.welcomeIvCenter = welcomeIvCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached while passing parent, so the root's LayoutParams are built for that
    // parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Precondition: parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    // id is kept outside the block so it still names the failed lookup. If guideline_wel_top is
    // missing, the bottom guideline is found first, then id is set to R.id.guideline_wel_top and
    // the error reports it.
    missingId: {
      id = R.id.guideline_wel_bottom;
      Guideline guidelineWelBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWelBottom == null) {
        break missingId;
      }

      id = R.id.guideline_wel_top;
      Guideline guidelineWelTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWelTop == null) {
        break missingId;
      }

      id = R.id.welcome_iv_center;
      ImageView welcomeIvCenter = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIvCenter == null) {
        break missingId;
      }

      // Only reached with all three views found; a non-ConstraintLayout root fails the cast.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, guidelineWelBottom,
          guidelineWelTop, welcomeIvCenter);
    }
    // Gives the exception the readable resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
