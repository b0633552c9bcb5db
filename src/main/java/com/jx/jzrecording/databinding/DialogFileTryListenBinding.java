/*
 * Binds the dialog_file_try_listen layout's seven TextViews, SeekBar and ImageView to typed
 * fields. inflate builds the tree from R.layout.dialog_file_try_listen and passes it to bind,
 * which searches for the eight views in a fixed order. bind builds an instance only when every
 * view is found, and otherwise throws a NullPointerException naming the first missing ID. getRoot
 * returns the FrameLayout that bind received.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogFileTryListenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its FrameLayout type means bind accepts only a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogListenClose;

  @NonNull
  public final TextView dialogListenTitle;

  /**
   * Declared as a SeekBar, so the view at R.id.dialog_musicSeekBar must be a SeekBar or a subclass
   * of it.
   */
  @NonNull
  public final SeekBar dialogMusicSeekBar;

  @NonNull
  public final ImageView listenAudioBtn;

  @NonNull
  public final TextView tvCanPlay;

  @NonNull
  public final TextView tvListenAudioName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private; bind calls it only once all eight lookups have succeeded.
   */
  private DialogFileTryListenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogListenClose, @NonNull TextView dialogListenTitle,
      @NonNull SeekBar dialogMusicSeekBar, @NonNull ImageView listenAudioBtn,
      @NonNull TextView tvCanPlay, @NonNull TextView tvListenAudioName,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.dialogListenClose = dialogListenClose;
    this.dialogListenTitle = dialogListenTitle;
    this.dialogMusicSeekBar = dialogMusicSeekBar;
    this.listenAudioBtn = listenAudioBtn;
    this.tvCanPlay = tvCanPlay;
    this.tvListenAudioName = tvListenAudioName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileTryListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileTryListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the inflated root itself, which bind needs; the parent
    // only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_file_try_listen, parent, false);
    // A true attachToParent with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileTryListenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // findChildViewById is generic, so the type of each local decides the cast: a view of another
    // class under one of these IDs fails with ClassCastException instead of breaking out. The
    // lookups run in the order written. Example: if only tv_time_start is absent, the seven
    // earlier lookups succeed, the eighth returns null, and id holds R.id.tv_time_start at the
    // break.
    missingId: {
      id = R.id.dialog_listen_close;
      TextView dialogListenClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogListenClose == null) {
        break missingId;
      }

      id = R.id.dialog_listen_title;
      TextView dialogListenTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogListenTitle == null) {
        break missingId;
      }

      id = R.id.dialog_musicSeekBar;
      SeekBar dialogMusicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogMusicSeekBar == null) {
        break missingId;
      }

      id = R.id.listen_audio_btn;
      ImageView listenAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (listenAudioBtn == null) {
        break missingId;
      }

      id = R.id.tv_can_play;
      TextView tvCanPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCanPlay == null) {
        break missingId;
      }

      id = R.id.tv_listen_audio_name;
      TextView tvListenAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvListenAudioName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogFileTryListenBinding((FrameLayout) rootView, dialogListenClose,
          dialogListenTitle, dialogMusicSeekBar, listenAudioBtn, tvCanPlay, tvListenAudioName,
          tvTimeEnd, tvTimeStart);
    }
    // The missing ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
