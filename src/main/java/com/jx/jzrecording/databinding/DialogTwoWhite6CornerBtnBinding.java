/*
 * Binds the dialog_two_white_6_corner_btn layout to typed fields: one ImageView, five TextViews
 * and a Guideline under a ConstraintLayout root. Its fields, constructor and bind steps line up
 * one for one with DialogTwoWhite14CornerBtnBinding, yet the two types are unrelated, so code must
 * name the one it uses. inflate reads the layout and passes its root to bind, which finishes only
 * when all seven children are found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogTwoWhite6CornerBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once by the constructor and is non-null, because bind rejects
   * any null lookup first.
   */
  @NonNull
  public final ImageView dialogTwoNewBottom;

  @NonNull
  public final TextView dialogTwoNewContent;

  @NonNull
  public final TextView dialogTwoNewLeft;

  @NonNull
  public final TextView dialogTwoNewRight;

  @NonNull
  public final TextView dialogTwoNewTitle;

  @NonNull
  public final TextView dialogTwoNewTop;

  @NonNull
  public final Guideline guideline3;

  private DialogTwoWhite6CornerBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogTwoNewBottom, @NonNull TextView dialogTwoNewContent,
      @NonNull TextView dialogTwoNewLeft, @NonNull TextView dialogTwoNewRight,
      @NonNull TextView dialogTwoNewTitle, @NonNull TextView dialogTwoNewTop,
      @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.dialogTwoNewBottom = dialogTwoNewBottom;
    this.dialogTwoNewContent = dialogTwoNewContent;
    this.dialogTwoNewLeft = dialogTwoNewLeft;
    this.dialogTwoNewRight = dialogTwoNewRight;
    this.dialogTwoNewTitle = dialogTwoNewTitle;
    this.dialogTwoNewTop = dialogTwoNewTop;
    this.guideline3 = guideline3;
  }

  /**
   * Returns the ConstraintLayout subtype, narrowing the View that ViewBinding declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoWhite6CornerBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoWhite6CornerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here; whether it gains a child
    // depends on attachToParent in the next step, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_two_white_6_corner_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoWhite6CornerBtnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup break straight to the error path below with id
    // already set, instead of nesting seven ifs.
    missingId: {
      id = R.id.dialog_two_new_bottom;
      ImageView dialogTwoNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoNewBottom == null) {
        break missingId;
      }

      id = R.id.dialog_two_new_content;
      TextView dialogTwoNewContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoNewContent == null) {
        break missingId;
      }

      id = R.id.dialog_two_new_left;
      TextView dialogTwoNewLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoNewLeft == null) {
        break missingId;
      }

      id = R.id.dialog_two_new_right;
      TextView dialogTwoNewRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoNewRight == null) {
        break missingId;
      }

      id = R.id.dialog_two_new_title;
      TextView dialogTwoNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoNewTitle == null) {
        break missingId;
      }

      id = R.id.dialog_two_new_top;
      TextView dialogTwoNewTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoNewTop == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still needs the layout's top
      // element to be a ConstraintLayout.
      return new DialogTwoWhite6CornerBtnBinding((ConstraintLayout) rootView, dialogTwoNewBottom,
          dialogTwoNewContent, dialogTwoNewLeft, dialogTwoNewRight, dialogTwoNewTitle,
          dialogTwoNewTop, guideline3);
    }
    // Example: if dialog_two_new_left is missing, the bottom and content lookups have passed, id
    // equals R.id.dialog_two_new_left, and the thrown NullPointerException ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
