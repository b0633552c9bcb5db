/*
 * Binds the voice_item_new layout's ConstraintLayout root and seven child views to final fields:
 * two ImageViews, four TextViews and an RCRelativeLayout. Callers inflate the layout through
 * either inflate overload, or pass an already inflated root straight to bind. Either way, bind
 * searches for the seven children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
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
import com.jx.jzrecording.utils.gcssloop.widget.RCRelativeLayout;

public final class VoiceItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name begins with a capital letter, matching its id MusicPicture exactly as written.
   */
  @NonNull
  public final ImageView MusicPicture;

  @NonNull
  public final TextView audioItemDate;

  @NonNull
  public final TextView audioItemSize;

  @NonNull
  public final TextView audioItemTime;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final ImageView audioSelect;

  /**
   * Declared as RCRelativeLayout, so the view with id image_part must be that class or a subclass.
   */
  @NonNull
  public final RCRelativeLayout imagePart;

  /**
   * Private: only bind constructs it, after all seven lookups have returned non-null views.
   */
  private VoiceItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView MusicPicture,
      @NonNull TextView audioItemDate, @NonNull TextView audioItemSize,
      @NonNull TextView audioItemTime, @NonNull TextView audioName, @NonNull ImageView audioSelect,
      @NonNull RCRelativeLayout imagePart) {
    this.rootView = rootView;
    this.MusicPicture = MusicPicture;
    this.audioItemDate = audioItemDate;
    this.audioItemSize = audioItemSize;
    this.audioItemTime = audioItemTime;
    this.audioName = audioName;
    this.audioSelect = audioSelect;
    this.imagePart = imagePart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the value returned is the item root; attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.voice_item_new, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceItemNewBinding bind(@NonNull View rootView) {
    int id;
    // The order is fixed: MusicPicture first and image_part last. When several children are
    // missing, the message always names the earliest one in this sequence.
    missingId: {
      id = R.id.MusicPicture;
      ImageView MusicPicture = ViewBindings.findChildViewById(rootView, id);
      if (MusicPicture == null) {
        break missingId;
      }

      id = R.id.audio_item_date;
      TextView audioItemDate = ViewBindings.findChildViewById(rootView, id);
      if (audioItemDate == null) {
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

      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.audio_select;
      ImageView audioSelect = ViewBindings.findChildViewById(rootView, id);
      if (audioSelect == null) {
        break missingId;
      }

      id = R.id.image_part;
      // The lookup's generic result is cast on assignment. A view with this id of another class
      // throws ClassCastException instead of taking the missing-id path.
      RCRelativeLayout imagePart = ViewBindings.findChildViewById(rootView, id);
      if (imagePart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all children were found.
      return new VoiceItemNewBinding((ConstraintLayout) rootView, MusicPicture, audioItemDate,
          audioItemSize, audioItemTime, audioName, audioSelect, imagePart);
    }
    // The resource name comes from id, which still holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
