/*
 * Binds the dialog_fast_agree layout's title, content and two Buttons to typed fields. inflate
 * builds the tree from R.layout.dialog_fast_agree and passes it to bind, which looks the four
 * views up in order and constructs an instance only when each one is found. getRoot returns the
 * LinearLayout root that bind received.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogFastAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogFastContent;

  @NonNull
  public final Button dialogFastLeftBtn;

  @NonNull
  public final Button dialogFastRightBtn;

  @NonNull
  public final TextView dialogFastTitle;

  /**
   * Only bind constructs this, after it has found all four views.
   */
  private DialogFastAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogFastContent, @NonNull Button dialogFastLeftBtn,
      @NonNull Button dialogFastRightBtn, @NonNull TextView dialogFastTitle) {
    this.rootView = rootView;
    this.dialogFastContent = dialogFastContent;
    this.dialogFastLeftBtn = dialogFastLeftBtn;
    this.dialogFastRightBtn = dialogFastRightBtn;
    this.dialogFastTitle = dialogFastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params without attaching it, so
    // the returned view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.dialog_fast_agree, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastAgreeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The order is content, left button, right button, title, so the title is checked last.
    // Example: if both dialog_fast_leftBtn and dialog_fast_title are absent, the break happens at
    // the left button and the message names only that ID.
    missingId: {
      id = R.id.dialog_fast_content;
      TextView dialogFastContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastContent == null) {
        break missingId;
      }

      id = R.id.dialog_fast_leftBtn;
      Button dialogFastLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_fast_rightBtn;
      Button dialogFastRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_fast_title;
      TextView dialogFastTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFastTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogFastAgreeBinding((LinearLayout) rootView, dialogFastContent,
          dialogFastLeftBtn, dialogFastRightBtn, dialogFastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
