/*
 * Gives typed access to the views of the select_audio_dialog layout, whose root is a LinearLayout:
 * five text views, an image view and a RecyclerView. Both inflate overloads funnel into bind. bind
 * checks each child id in declaration order and either returns a holder of final references or
 * throws a NullPointerException naming the first id it did not find.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class SelectAudioDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, which matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnNext;

  @NonNull
  public final TextView dialogSelectAudioClear;

  @NonNull
  public final TextView hintSelected;

  @NonNull
  public final TextView hintSelectedBottom;

  @NonNull
  public final ImageView ivShowMoreBtn;

  @NonNull
  public final TextView selectAudio;

  @NonNull
  public final RecyclerView selectAudioList;

  /**
   * Only bind calls this, and only after every argument passed its null check.
   */
  private SelectAudioDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBtnNext,
      @NonNull TextView dialogSelectAudioClear, @NonNull TextView hintSelected,
      @NonNull TextView hintSelectedBottom, @NonNull ImageView ivShowMoreBtn,
      @NonNull TextView selectAudio, @NonNull RecyclerView selectAudioList) {
    this.rootView = rootView;
    this.dialogBtnNext = dialogBtnNext;
    this.dialogSelectAudioClear = dialogSelectAudioClear;
    this.hintSelected = hintSelected;
    this.hintSelectedBottom = hintSelectedBottom;
    this.ivShowMoreBtn = ivShowMoreBtn;
    this.selectAudio = selectAudio;
    this.selectAudioList = selectAudioList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root's layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root instead of parent; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.select_audio_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAudioDialogBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the error path after the block can report it.
    int id;
    missingId: {
      id = R.id.dialog_btn_next;
      TextView dialogBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNext == null) {
        break missingId;
      }

      id = R.id.dialog_select_audio_clear;
      TextView dialogSelectAudioClear = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectAudioClear == null) {
        break missingId;
      }

      id = R.id.hint_selected;
      TextView hintSelected = ViewBindings.findChildViewById(rootView, id);
      if (hintSelected == null) {
        break missingId;
      }

      id = R.id.hint_selected_bottom;
      TextView hintSelectedBottom = ViewBindings.findChildViewById(rootView, id);
      if (hintSelectedBottom == null) {
        break missingId;
      }

      id = R.id.iv_show_more_btn;
      ImageView ivShowMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMoreBtn == null) {
        break missingId;
      }

      id = R.id.select_audio;
      TextView selectAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectAudio == null) {
        break missingId;
      }

      id = R.id.select_audio_list;
      // The list is checked last, so its id appears in the error only when the six earlier views
      // were all found.
      RecyclerView selectAudioList = ViewBindings.findChildViewById(rootView, id);
      if (selectAudioList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though every
      // child lookup succeeded.
      return new SelectAudioDialogBinding((LinearLayout) rootView, dialogBtnNext,
          dialogSelectAudioClear, hintSelected, hintSelectedBottom, ivShowMoreBtn, selectAudio,
          selectAudioList);
    }
    // The message is "Missing required view with ID: " followed by the resource's full name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
