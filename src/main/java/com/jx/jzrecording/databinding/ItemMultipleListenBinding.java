/*
 * Binds the item_multiple_listen layout to its LinearLayout root and seven typed children: an
 * ImageView, a nested LinearLayout, a SeekBar and four TextViews. inflate creates the layout and
 * hands it to bind. bind finds each child by id in a fixed order and returns the binding when all
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ItemMultipleListenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioTextMusicPic;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final SeekBar sbAudioText;

  @NonNull
  public final TextView tvAudioTextAudioEndTime;

  @NonNull
  public final TextView tvAudioTextAudioName;

  @NonNull
  public final TextView tvAudioTextAudioStartTime;

  @NonNull
  public final TextView tvSongError;

  /**
   * Private constructor; instances come only from bind, after every view has been found.
   */
  private ItemMultipleListenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioTextMusicPic, @NonNull LinearLayout llTimes,
      @NonNull SeekBar sbAudioText, @NonNull TextView tvAudioTextAudioEndTime,
      @NonNull TextView tvAudioTextAudioName, @NonNull TextView tvAudioTextAudioStartTime,
      @NonNull TextView tvSongError) {
    this.rootView = rootView;
    this.ivAudioTextMusicPic = ivAudioTextMusicPic;
    this.llTimes = llTimes;
    this.sbAudioText = sbAudioText;
    this.tvAudioTextAudioEndTime = tvAudioTextAudioEndTime;
    this.tvAudioTextAudioName = tvAudioTextAudioName;
    this.tvAudioTextAudioStartTime = tvAudioTextAudioStartTime;
    this.tvSongError = tvSongError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached and carries no parent
   * layout parameters.
   */
  @NonNull
  public static ItemMultipleListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the new layout, because with true LayoutInflater returns the
    // parent; the attach happens in the addView below instead.
    View root = inflater.inflate(R.layout.item_multiple_listen, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleListenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report it.
    int id;
    missingId: {
      // Order matters for reporting: if sb_audio_text and tv_song_error were both missing,
      // sb_audio_text is the one named.
      id = R.id.iv_audio_text_music_pic;
      ImageView ivAudioTextMusicPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioTextMusicPic == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = R.id.sb_audio_text;
      SeekBar sbAudioText = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioText == null) {
        break missingId;
      }

      id = R.id.tv_audio_text_audio_end_time;
      TextView tvAudioTextAudioEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTextAudioEndTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_text_audio_name;
      TextView tvAudioTextAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTextAudioName == null) {
        break missingId;
      }

      id = R.id.tv_audio_text_audio_start_time;
      TextView tvAudioTextAudioStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTextAudioStartTime == null) {
        break missingId;
      }

      id = R.id.tv_song_error;
      TextView tvSongError = ViewBindings.findChildViewById(rootView, id);
      if (tvSongError == null) {
        break missingId;
      }

      // Only reached when all seven views were found.
      return new ItemMultipleListenBinding((LinearLayout) rootView, ivAudioTextMusicPic, llTimes,
          sbAudioText, tvAudioTextAudioEndTime, tvAudioTextAudioName, tvAudioTextAudioStartTime,
          tvSongError);
    }
    // getResourceName maps the failed id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
