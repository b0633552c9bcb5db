/*
 * Binds the select_video_item layout, a ConstraintLayout with four text views and two image views,
 * to typed final fields. It looks up the same six id names as SelectItemBinding, so each of the
 * two layouts must declare all six for its own bind to succeed. Either inflate overload ends in
 * bind, which checks the ids in order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class SelectVideoItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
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
   * Only bind calls this, after all six lookups succeeded.
   */
  private SelectVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectItemDate, @NonNull ImageView selectItemDelete,
      @NonNull ImageView selectItemIv, @NonNull TextView selectItemName,
      @NonNull TextView selectItemSize, @NonNull TextView selectItemTime) {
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
  public static SelectVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so layout_ attributes on the XML root stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.select_video_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVideoItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, for use by the error path.
    int id;
    // A failed lookup breaks out of this labeled block, past the return.
    missingId: {
      id = R.id.select_item_date;
      TextView selectItemDate = ViewBindings.findChildViewById(rootView, id);
      if (selectItemDate == null) {
        break missingId;
      }

      id = R.id.select_item_delete;
      ImageView selectItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectItemDelete == null) {
        break missingId;
      }

      id = R.id.select_item_iv;
      // Example: if select_item_iv is missing here, the date and delete lookups have passed, the
      // later three are skipped, and the message names select_item_iv.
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
      return new SelectVideoItemBinding((ConstraintLayout) rootView, selectItemDate,
          selectItemDelete, selectItemIv, selectItemName, selectItemSize, selectItemTime);
    }
    // Reached only after a break; the message carries the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
