/*
 * Gives typed access to a RelativeLayout holding an ImageView and a generic View, built from
 * layout_hide_float_right. inflate adds the new root to parent only after inflation, then calls
 * bind. bind resolves both ids in order and either returns a binding whose fields are all non-null
 * or throws.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class LayoutHideFloatRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hideFloatIv;

  @NonNull
  public final View roundMsg;

  private LayoutHideFloatRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hideFloatIv, @NonNull View roundMsg) {
    this.rootView = rootView;
    this.hideFloatIv = hideFloatIv;
    this.roundMsg = roundMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHideFloatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHideFloatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; parent is used only for layout
    // params and, if attachToParent is set, for the addView call, which needs it non-null.
    View root = inflater.inflate(R.layout.layout_hide_float_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHideFloatRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.hide_float_iv;
      ImageView hideFloatIv = ViewBindings.findChildViewById(rootView, id);
      if (hideFloatIv == null) {
        break missingId;
      }

      id = R.id.round_msg;
      // Looking this up as View rather than a subclass means the layout can use any view type for
      // round_msg.
      View roundMsg = ViewBindings.findChildViewById(rootView, id);
      if (roundMsg == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type fails the cast with ClassCastException.
      return new LayoutHideFloatRightBinding((RelativeLayout) rootView, hideFloatIv, roundMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with hide_float_iv missing, id is still R.id.hide_float_iv from the first step, so
    // that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
