/*
 * Binds the no_video_view layout to an ImageView and a TextView under a ConstraintLayout root. Its
 * child IDs, iv_no_file and tv_no_file, are the same ones NoFileViewBinding looks up, so the two
 * bindings differ only in the layout they inflate. inflate builds the tree and hands its root to
 * bind, which throws a NullPointerException naming the first missing ID.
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

public final class NoVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoFile;

  @NonNull
  public final TextView tvNoFile;

  private NoVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoFile,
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
  public static NoVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned and bound; it is added to parent
    // afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.no_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoVideoViewBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups go only by ID below rootView, so any ConstraintLayout root that contains both
      // IDs binds here, including a no_file_view root.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NoVideoViewBinding((ConstraintLayout) rootView, ivNoFile, tvNoFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
