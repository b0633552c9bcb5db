/*
 * Binds the views of the dialog_common_two_gradient layout to typed fields so callers can reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * it to bind, and a caller that already has the tree can call bind directly. bind looks up seven
 * child views in a fixed order and calls the private constructor only when every lookup succeeds,
 * so every public field of an instance is non-null. getRoot returns the same ConstraintLayout that
 * bind received.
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

public final class DialogCommonTwoGradientBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The guideline is a required lookup like the text and image views, so a layout without
   * R.id.guideline3 makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Private, so instances come only from bind, which reaches this call only after all seven
   * lookups have returned views.
   */
  private DialogCommonTwoGradientBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but attach is always
    // false here; with true, inflate would return the parent instead of the inflated root, and
    // bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.dialog_common_two_gradient, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoGradientBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's ID, and every
    // later lookup is skipped. Example: if dialog_two_new_title is absent, the first four lookups
    // succeed, id becomes R.id.dialog_two_new_title, the break fires, and the message names that
    // ID even if dialog_two_new_top and guideline3 are also absent.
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

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogCommonTwoGradientBinding((ConstraintLayout) rootView, dialogTwoNewBottom,
          dialogTwoNewContent, dialogTwoNewLeft, dialogTwoNewRight, dialogTwoNewTitle,
          dialogTwoNewTop, guideline3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
