/*
 * Wraps the view tree of R.layout.dialog_common_no, holding its ConstraintLayout root, one
 * ImageButton and four TextViews. Both inflate overloads end in bind, which looks the five
 * children up by id in a fixed order. It stops at the first one missing and throws an exception
 * naming it; otherwise it builds the binding.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogCommonNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dialogBtnNoStyle;

  @NonNull
  public final TextView dialogContent1NoStyle;

  @NonNull
  public final TextView dialogContent2NoStyle;

  @NonNull
  public final TextView dialogContent3NoStyle;

  @NonNull
  public final TextView dialogTitleNoStyle;

  private DialogCommonNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dialogBtnNoStyle, @NonNull TextView dialogContent1NoStyle,
      @NonNull TextView dialogContent2NoStyle, @NonNull TextView dialogContent3NoStyle,
      @NonNull TextView dialogTitleNoStyle) {
    this.rootView = rootView;
    this.dialogBtnNoStyle = dialogBtnNoStyle;
    this.dialogContent1NoStyle = dialogContent1NoStyle;
    this.dialogContent2NoStyle = dialogContent2NoStyle;
    this.dialogContent3NoStyle = dialogContent3NoStyle;
    this.dialogTitleNoStyle = dialogTitleNoStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. Attaching is left to the addView
    // below, which throws NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break from this block leaves id holding exactly
    // the view that was not found.
    missingId: {
      id = R.id.dialog_btn_noStyle;
      ImageButton dialogBtnNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNoStyle == null) {
        break missingId;
      }

      id = R.id.dialog_content1_noStyle;
      TextView dialogContent1NoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent1NoStyle == null) {
        break missingId;
      }

      id = R.id.dialog_content2_noStyle;
      TextView dialogContent2NoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent2NoStyle == null) {
        break missingId;
      }

      id = R.id.dialog_content3_noStyle;
      // For example, with content1 and content2 present but content3 absent, control breaks here
      // and the message names dialog_content3_noStyle. The title is never looked up.
      TextView dialogContent3NoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent3NoStyle == null) {
        break missingId;
      }

      id = R.id.dialog_title_noStyle;
      TextView dialogTitleNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleNoStyle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogCommonNoBinding((ConstraintLayout) rootView, dialogBtnNoStyle,
          dialogContent1NoStyle, dialogContent2NoStyle, dialogContent3NoStyle, dialogTitleNoStyle);
    }
    // getResourceName gives the package:type/name text of the numeric id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
