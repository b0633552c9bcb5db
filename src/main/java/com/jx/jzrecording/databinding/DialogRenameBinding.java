/*
 * Inflates the dialog_rename resource, or wraps a tree built from it, and exposes an EditText, two
 * Buttons and two TextViews as typed fields under a LinearLayout root. Both inflate overloads hand
 * the root to bind, which looks up the five ids in field order and throws NullPointerException
 * naming the first one absent, so any binding returned has all five views.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.dialog_edit_threeStyle. The view there must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText dialogEditThreeStyle;

  @NonNull
  public final Button dialogLeftBtnThreeStyle;

  @NonNull
  public final Button dialogRightBtnThreeStyle;

  @NonNull
  public final TextView dialogTitleThreeStyle;

  @NonNull
  public final TextView tvRenameError;

  private DialogRenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogEditThreeStyle, @NonNull Button dialogLeftBtnThreeStyle,
      @NonNull Button dialogRightBtnThreeStyle, @NonNull TextView dialogTitleThreeStyle,
      @NonNull TextView tvRenameError) {
    this.rootView = rootView;
    this.dialogEditThreeStyle = dialogEditThreeStyle;
    this.dialogLeftBtnThreeStyle = dialogLeftBtnThreeStyle;
    this.dialogRightBtnThreeStyle = dialogRightBtnThreeStyle;
    this.dialogTitleThreeStyle = dialogTitleThreeStyle;
    this.tvRenameError = tvRenameError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_edit_threeStyle;
      EditText dialogEditThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditThreeStyle == null) {
        break missingId;
      }

      id = R.id.dialog_leftBtn_threeStyle;
      Button dialogLeftBtnThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtnThreeStyle == null) {
        break missingId;
      }

      id = R.id.dialog_rightBtn_threeStyle;
      Button dialogRightBtnThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtnThreeStyle == null) {
        break missingId;
      }

      id = R.id.dialog_title_threeStyle;
      TextView dialogTitleThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleThreeStyle == null) {
        break missingId;
      }

      id = R.id.tv_rename_error;
      TextView tvRenameError = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameError == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot. The five views then become the
      // final fields in the same order they were checked.
      return new DialogRenameBinding((LinearLayout) rootView, dialogEditThreeStyle,
          dialogLeftBtnThreeStyle, dialogRightBtnThreeStyle, dialogTitleThreeStyle, tvRenameError);
    }
    // Example: if tv_rename_error alone is missing, the four earlier lookups succeed, id is
    // R.id.tv_rename_error when the block breaks, and the message ends in id/tv_rename_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
