/*
 * Wraps the view tree of R.layout.dialog_common_one, holding its LinearLayout root, one Button and
 * two TextViews. inflate builds the tree and passes it to bind. bind finds the three children by
 * id in order and throws an exception naming the first one missing.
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

public final class DialogCommonOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnOneStyle;

  @NonNull
  public final TextView dialogContentOneStyle;

  @NonNull
  public final TextView dialogTitleOneStyle;

  private DialogCommonOneBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnOneStyle,
      @NonNull TextView dialogContentOneStyle, @NonNull TextView dialogTitleOneStyle) {
    this.rootView = rootView;
    this.dialogBtnOneStyle = dialogBtnOneStyle;
    this.dialogContentOneStyle = dialogContentOneStyle;
    this.dialogTitleOneStyle = dialogTitleOneStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does so when attachToParent is true.
    // That call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_common_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonOneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the id it searched for, and the code after the
    // block turns it into the message.
    missingId: {
      id = R.id.dialog_btn_oneStyle;
      Button dialogBtnOneStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOneStyle == null) {
        break missingId;
      }

      id = R.id.dialog_content_oneStyle;
      TextView dialogContentOneStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentOneStyle == null) {
        break missingId;
      }

      id = R.id.dialog_title_oneStyle;
      TextView dialogTitleOneStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleOneStyle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCommonOneBinding((LinearLayout) rootView, dialogBtnOneStyle,
          dialogContentOneStyle, dialogTitleOneStyle);
    }
    // getResourceName turns the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
