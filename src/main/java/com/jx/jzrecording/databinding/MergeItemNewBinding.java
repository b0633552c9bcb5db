/*
 * Binds one row layout whose ConstraintLayout root holds two TextViews and four ImageViews.
 * inflate creates merge_item_new and hands its root to bind. bind looks up six ids in order, stops
 * at the first one that is missing, and otherwise passes all six to the private constructor. Every
 * field is final, so a binding points at the same views for its whole lifetime, and callers reuse
 * it instead of repeating lookups.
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

public final class MergeItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MusicTime keeps the capitalized name of its id, unlike the other fields, which are camel-cased
   * from snake-case ids.
   */
  @NonNull
  public final TextView MusicTime;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView ivMergeDelete;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView playMusic;

  private MergeItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView MusicTime,
      @NonNull ImageView audioImg, @NonNull ImageView increase, @NonNull ImageView ivMergeDelete,
      @NonNull TextView musicName, @NonNull ImageView playMusic) {
    this.rootView = rootView;
    this.MusicTime = MusicTime;
    this.audioImg = audioImg;
    this.increase = increase;
    this.ivMergeDelete = ivMergeDelete;
    this.musicName = musicName;
    this.playMusic = playMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has default layout params and is attached nowhere until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root while parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.merge_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeItemNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.MusicTime;
      TextView MusicTime = ViewBindings.findChildViewById(rootView, id);
      if (MusicTime == null) {
        break missingId;
      }

      // Example: if audio_img is missing, only MusicTime has been found when the break runs, id
      // holds R.id.audio_img, and that is the name reported.
      id = R.id.audio_img;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.iv_merge_delete;
      ImageView ivMergeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeDelete == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      // playMusic is the last id checked, so it is reported only when the other five ids were all
      // found.
      id = R.id.playMusic;
      ImageView playMusic = ViewBindings.findChildViewById(rootView, id);
      if (playMusic == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MergeItemNewBinding((ConstraintLayout) rootView, MusicTime, audioImg, increase,
          ivMergeDelete, musicName, playMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
