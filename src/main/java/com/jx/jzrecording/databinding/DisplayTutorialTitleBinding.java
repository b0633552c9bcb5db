/*
 * Binds the display_tutorial_title layout: a RelativeLayout root with an ImageView, a TextView and
 * a plain View as public final fields. inflate turns the layout into views, and bind checks the
 * three ids in turn, so a returned instance holds all three.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DisplayTutorialTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTutorialMore;

  @NonNull
  public final TextView tvTutorialTitle;

  /**
   * Declared as View, so callers get only View methods, such as visibility or background, without
   * casting.
   */
  @NonNull
  public final View viewTutorialLine;

  private DisplayTutorialTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTutorialMore, @NonNull TextView tvTutorialTitle,
      @NonNull View viewTutorialLine) {
    this.rootView = rootView;
    this.ivTutorialMore = ivTutorialMore;
    this.tvTutorialTitle = tvTutorialTitle;
    this.viewTutorialLine = viewTutorialLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayTutorialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayTutorialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater skips the root's layout_ attributes; pass the eventual
    // container to keep them.
    View root = inflater.inflate(R.layout.display_tutorial_title, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch dereferences it, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayTutorialTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_tutorial_more;
      ImageView ivTutorialMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialMore == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_title;
      TextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      id = R.id.view_tutorial_line;
      View viewTutorialLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTutorialLine == null) {
        break missingId;
      }

      // The RelativeLayout cast fails for a root of another type, even when all three children
      // exist.
      return new DisplayTutorialTitleBinding((RelativeLayout) rootView, ivTutorialMore,
          tvTutorialTitle, viewTutorialLine);
    }
    // id names the failed lookup; for example, a missing view_tutorial_line leaves id at
    // R.id.view_tutorial_line after the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
