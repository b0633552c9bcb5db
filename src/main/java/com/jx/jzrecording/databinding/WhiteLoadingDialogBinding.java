/*
 * Binds the white_loading_dialog layout's LinearLayout root and its single TextView, tvCancelBtn,
 * to final fields. inflate creates the layout and passes the root to bind, which either finds
 * tv_cancel_btn or throws a NullPointerException naming it.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class WhiteLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; the layout root itself is reachable only through getRoot.
   */
  @NonNull
  public final TextView tvCancelBtn;

  /**
   * Private, so an instance exists only after bind has found tvCancelBtn.
   */
  private WhiteLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelBtn) {
    this.rootView = rootView;
    this.tvCancelBtn = tvCancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The root is added to it afterwards, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.white_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure here always reports tv_cancel_btn.
    missingId: {
      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WhiteLoadingDialogBinding((LinearLayout) rootView, tvCancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
