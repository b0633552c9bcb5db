/*
 * Wraps the view tree of R.layout.audio_list_item, holding typed references to its
 * ConstraintLayout root and six child views. Both inflate overloads end in bind, which finds each
 * child by id once and throws if any is absent. A layout that lacks one of these views therefore
 * fails when the binding is created, not when a field is used later.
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

public final class AudioListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioItemDate;

  @NonNull
  public final ImageView audioItemDelete;

  @NonNull
  public final ImageView audioItemIv;

  @NonNull
  public final TextView audioItemName;

  @NonNull
  public final TextView audioItemSize;

  @NonNull
  public final TextView audioItemTime;

  private AudioListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioItemDate,
      @NonNull ImageView audioItemDelete, @NonNull ImageView audioItemIv,
      @NonNull TextView audioItemName, @NonNull TextView audioItemSize,
      @NonNull TextView audioItemTime) {
    this.rootView = rootView;
    this.audioItemDate = audioItemDate;
    this.audioItemDelete = audioItemDelete;
    this.audioItemIv = audioItemIv;
    this.audioItemName = audioItemName;
    this.audioItemSize = audioItemSize;
    this.audioItemTime = audioItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching. If
    // attachToParent is true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.audio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.audio_item_date;
      TextView audioItemDate = ViewBindings.findChildViewById(rootView, id);
      if (audioItemDate == null) {
        break missingId;
      }

      id = R.id.audio_item_delete;
      ImageView audioItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (audioItemDelete == null) {
        break missingId;
      }

      id = R.id.audio_item_iv;
      // Lookups stop at the first null. If audio_item_iv is absent, id equals R.id.audio_item_iv
      // and the exception names that resource, not a later one.
      ImageView audioItemIv = ViewBindings.findChildViewById(rootView, id);
      if (audioItemIv == null) {
        break missingId;
      }

      id = R.id.audio_item_name;
      TextView audioItemName = ViewBindings.findChildViewById(rootView, id);
      if (audioItemName == null) {
        break missingId;
      }

      id = R.id.audio_item_size;
      TextView audioItemSize = ViewBindings.findChildViewById(rootView, id);
      if (audioItemSize == null) {
        break missingId;
      }

      id = R.id.audio_item_time;
      TextView audioItemTime = ViewBindings.findChildViewById(rootView, id);
      if (audioItemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AudioListItemBinding((ConstraintLayout) rootView, audioItemDate, audioItemDelete,
          audioItemIv, audioItemName, audioItemSize, audioItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
