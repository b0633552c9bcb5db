/*
 * Binds the rv_item_record_source layout: a ConstraintLayout root holding an image view and a text
 * view. inflate creates the layout and passes its root to bind. bind finds the two children by id
 * and throws, naming the first absent id, if either is missing. Both fields are final, so a
 * binding keeps the views it was created with.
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

public final class RvItemRecordSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectMode;

  @NonNull
  public final TextView tvRvItemRecordMode;

  private RvItemRecordSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectMode, @NonNull TextView tvRvItemRecordMode) {
    this.rootView = rootView;
    this.ivSelectMode = ivSelectMode;
    this.tvRvItemRecordMode = tvRvItemRecordMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRecordSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRecordSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this overload with a parent and attachToParent false gives the root layout params
    // from that parent without adding it. In that case the caller, or the container that receives
    // the root, is responsible for attaching it. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.rv_item_record_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRecordSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image view is checked before the text view, so if both are missing the exception names
    // iv_select_mode.
    missingId: {
      id = R.id.iv_select_mode;
      ImageView ivSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMode == null) {
        break missingId;
      }

      id = R.id.tv_rv_item_record_mode;
      TextView tvRvItemRecordMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemRecordMode == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RvItemRecordSourceBinding((ConstraintLayout) rootView, ivSelectMode,
          tvRvItemRecordMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
