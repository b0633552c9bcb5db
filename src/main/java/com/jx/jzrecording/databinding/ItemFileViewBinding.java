/*
 * Gives typed access to the item_file_view layout: a ConstraintLayout root, two ConstraintLayout
 * Group helpers, four ImageViews and five TextViews. Either inflate overload creates the layout
 * and passes it to bind, which can also be run on a view that already exists. bind looks up all
 * eleven children by id and constructs the binding only if none is null. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ItemFileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childrenFileBtn;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, and
   * those views are listed in the layout rather than here.
   */
  @NonNull
  public final Group groupFolder;

  @NonNull
  public final Group groupMusic;

  @NonNull
  public final ImageView ivChildren;

  @NonNull
  public final ImageView ivChildrenNext;

  @NonNull
  public final ImageView ivFileSelect;

  @NonNull
  public final ImageView ivMusicType;

  @NonNull
  public final TextView musicFile;

  @NonNull
  public final TextView musicFileItemDate;

  @NonNull
  public final TextView musicFileItemSize;

  @NonNull
  public final TextView musicFileItemTime;

  private ItemFileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childrenFileBtn, @NonNull Group groupFolder, @NonNull Group groupMusic,
      @NonNull ImageView ivChildren, @NonNull ImageView ivChildrenNext,
      @NonNull ImageView ivFileSelect, @NonNull ImageView ivMusicType, @NonNull TextView musicFile,
      @NonNull TextView musicFileItemDate, @NonNull TextView musicFileItemSize,
      @NonNull TextView musicFileItemTime) {
    this.rootView = rootView;
    this.childrenFileBtn = childrenFileBtn;
    this.groupFolder = groupFolder;
    this.groupMusic = groupMusic;
    this.ivChildren = ivChildren;
    this.ivChildrenNext = ivChildrenNext;
    this.ivFileSelect = ivFileSelect;
    this.ivMusicType = ivMusicType;
    this.musicFile = musicFile;
    this.musicFileItemDate = musicFileItemDate;
    this.musicFileItemSize = musicFileItemSize;
    this.musicFileItemTime = musicFileItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not applied
   * and the view is not attached.
   */
  @NonNull
  public static ItemFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed through, so root stays
    // the inflated view and not the parent that LayoutInflater would return.
    View root = inflater.inflate(R.layout.item_file_view, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileViewBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so it names the absent view when control leaves the block.
    int id;
    missingId: {
      // Lookups stop at the first null in this order; for example, if both group_music and
      // music_file are missing, only group_music is reported.
      id = R.id.children_file_btn;
      TextView childrenFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (childrenFileBtn == null) {
        break missingId;
      }

      id = R.id.group_folder;
      // findChildViewById finds Group helpers like any other child, because Group is a View
      // subclass placed in the layout.
      Group groupFolder = ViewBindings.findChildViewById(rootView, id);
      if (groupFolder == null) {
        break missingId;
      }

      id = R.id.group_music;
      Group groupMusic = ViewBindings.findChildViewById(rootView, id);
      if (groupMusic == null) {
        break missingId;
      }

      id = R.id.iv_children;
      ImageView ivChildren = ViewBindings.findChildViewById(rootView, id);
      if (ivChildren == null) {
        break missingId;
      }

      id = R.id.iv_children_next;
      ImageView ivChildrenNext = ViewBindings.findChildViewById(rootView, id);
      if (ivChildrenNext == null) {
        break missingId;
      }

      id = R.id.iv_file_select;
      ImageView ivFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFileSelect == null) {
        break missingId;
      }

      id = R.id.iv_music_type;
      ImageView ivMusicType = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicType == null) {
        break missingId;
      }

      id = R.id.music_file;
      TextView musicFile = ViewBindings.findChildViewById(rootView, id);
      if (musicFile == null) {
        break missingId;
      }

      id = R.id.music_file_item_date;
      TextView musicFileItemDate = ViewBindings.findChildViewById(rootView, id);
      if (musicFileItemDate == null) {
        break missingId;
      }

      id = R.id.music_file_item_size;
      TextView musicFileItemSize = ViewBindings.findChildViewById(rootView, id);
      if (musicFileItemSize == null) {
        break missingId;
      }

      id = R.id.music_file_item_time;
      TextView musicFileItemTime = ViewBindings.findChildViewById(rootView, id);
      if (musicFileItemTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemFileViewBinding((ConstraintLayout) rootView, childrenFileBtn, groupFolder,
          groupMusic, ivChildren, ivChildrenNext, ivFileSelect, ivMusicType, musicFile,
          musicFileItemDate, musicFileItemSize, musicFileItemTime);
    }
    // Runs only after a break; getResourceName renders the saved id as a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
