/*
 * Binds the item_music_more_menu layout to its LinearLayout root and five TextViews. inflate
 * builds the layout and calls bind. bind fetches each TextView by id and constructs the binding
 * once all five are found; otherwise it throws a NullPointerException with the resource name of
 * the first absent id.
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

public final class ItemMusicMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoiseReduce;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShareMusic;

  @NonNull
  public final TextView tvToText;

  private ItemMusicMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvNoiseReduce, @NonNull TextView tvRename, @NonNull TextView tvShareMusic,
      @NonNull TextView tvToText) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvNoiseReduce = tvNoiseReduce;
    this.tvRename = tvRename;
    this.tvShareMusic = tvShareMusic;
    this.tvToText = tvToText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the menu layout itself; if attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_music_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicMoreMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the missing view.
    int id;
    missingId: {
      // Checked in this order, stopping at the first null, so a missing tv_delete is reported
      // before a missing tv_to_text.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_noise_reduce;
      TextView tvNoiseReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvNoiseReduce == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_share_music;
      TextView tvShareMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMusic == null) {
        break missingId;
      }

      id = R.id.tv_to_text;
      TextView tvToText = ViewBindings.findChildViewById(rootView, id);
      if (tvToText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMusicMoreMenuBinding((LinearLayout) rootView, tvDelete, tvNoiseReduce,
          tvRename, tvShareMusic, tvToText);
    }
    // The labeled break lands here, so this throw runs only when a lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
