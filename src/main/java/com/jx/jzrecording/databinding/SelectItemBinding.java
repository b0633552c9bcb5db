/*
 * Binds the select_item layout, a ConstraintLayout holding four text views and two image views, to
 * typed final fields. Callers get an instance from either inflate overload or from bind on a view
 * they inflated themselves. bind verifies all six ids in order, then wraps the root; the first
 * missing id ends the process with a NullPointerException that names it.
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

public final class SelectItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectItemDate;

  @NonNull
  public final ImageView selectItemDelete;

  @NonNull
  public final ImageView selectItemIv;

  @NonNull
  public final TextView selectItemName;

  @NonNull
  public final TextView selectItemSize;

  @NonNull
  public final TextView selectItemTime;

  /**
   * Reachable only from bind, after all six views were found.
   */
  private SelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectItemDate,
      @NonNull ImageView selectItemDelete, @NonNull ImageView selectItemIv,
      @NonNull TextView selectItemName, @NonNull TextView selectItemSize,
      @NonNull TextView selectItemTime) {
    this.rootView = rootView;
    this.selectItemDate = selectItemDate;
    this.selectItemDelete = selectItemDelete;
    this.selectItemIv = selectItemIv;
    this.selectItemName = selectItemName;
    this.selectItemSize = selectItemSize;
    this.selectItemTime = selectItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the XML root have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return.
    missingId: {
      id = R.id.select_item_date;
      TextView selectItemDate = ViewBindings.findChildViewById(rootView, id);
      if (selectItemDate == null) {
        break missingId;
      }

      id = R.id.select_item_delete;
      // Example: if select_item_delete is missing, the date lookup has passed, the four later
      // lookups never run, and the message names select_item_delete.
      ImageView selectItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectItemDelete == null) {
        break missingId;
      }

      id = R.id.select_item_iv;
      ImageView selectItemIv = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIv == null) {
        break missingId;
      }

      id = R.id.select_item_name;
      TextView selectItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectItemName == null) {
        break missingId;
      }

      id = R.id.select_item_size;
      TextView selectItemSize = ViewBindings.findChildViewById(rootView, id);
      if (selectItemSize == null) {
        break missingId;
      }

      id = R.id.select_item_time;
      TextView selectItemTime = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelectItemBinding((ConstraintLayout) rootView, selectItemDate, selectItemDelete,
          selectItemIv, selectItemName, selectItemSize, selectItemTime);
    }
    // Reached only by a break; the message ends with the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
