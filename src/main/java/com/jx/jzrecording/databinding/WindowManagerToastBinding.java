/*
 * Binds the window_manager_toast layout's ConstraintLayout root and one TextView, tvWmToast, to
 * final fields. Both inflate overloads build the layout and call bind. bind returns a binding if
 * tv_wm_toast is found, and otherwise throws naming that id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class WindowManagerToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up beneath the root, so it must sit inside the layout rather than being the root view
   * itself.
   */
  @NonNull
  public final TextView tvWmToast;

  private WindowManagerToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWmToast) {
    this.rootView = rootView;
    this.tvWmToast = tvWmToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowManagerToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowManagerToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.window_manager_toast, parent, false);
    // If this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowManagerToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so a break here always means tv_wm_toast was not found.
      id = R.id.tv_wm_toast;
      TextView tvWmToast = ViewBindings.findChildViewById(rootView, id);
      if (tvWmToast == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new WindowManagerToastBinding((ConstraintLayout) rootView, tvWmToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
