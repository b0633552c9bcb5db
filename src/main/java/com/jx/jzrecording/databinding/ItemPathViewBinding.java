/*
 * Binds the item_path_view layout to its ConstraintLayout root, an ImageView and a TextView.
 * inflate creates the layout and passes it to bind, which finds both children by id and builds the
 * binding, or throws a NullPointerException naming whichever id it could not find first.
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

public final class ItemPathViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextPoint;

  @NonNull
  public final TextView tvPath;

  private ItemPathViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNextPoint,
      @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.ivNextPoint = ivNextPoint;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so root is this layout; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_path_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_next_point is checked before tv_path, so it is the one reported when both are missing.
      id = R.id.iv_next_point;
      ImageView ivNextPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPoint == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type fails the cast.
      return new ItemPathViewBinding((ConstraintLayout) rootView, ivNextPoint, tvPath);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
