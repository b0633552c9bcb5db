/*
 * Binds the no_file_view layout, a ConstraintLayout root holding an ImageView and a TextView.
 * inflate creates the tree and passes its root to bind. bind finds iv_no_file and tv_no_file and
 * returns a binding holding both, or throws a NullPointerException naming whichever ID it failed
 * to find first.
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

public final class NoFileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoFile;

  @NonNull
  public final TextView tvNoFile;

  private NoFileViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoFile,
      @NonNull TextView tvNoFile) {
    this.rootView = rootView;
    this.ivNoFile = ivNoFile;
    this.tvNoFile = tvNoFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; attaching happens explicitly
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.no_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoFileViewBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before tv_no_file, so when both are missing the message names iv_no_file.
      id = R.id.iv_no_file;
      ImageView ivNoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFile == null) {
        break missingId;
      }

      id = R.id.tv_no_file;
      TextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new NoFileViewBinding((ConstraintLayout) rootView, ivNoFile, tvNoFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
