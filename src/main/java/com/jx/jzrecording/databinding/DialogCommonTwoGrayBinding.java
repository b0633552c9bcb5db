/*
 * Binds the three child views of the dialog_common_two_gray layout, one TextView and two Buttons,
 * to typed fields. The inflate overloads create the tree from R.layout.dialog_common_two_gray and
 * pass it to bind, which succeeds only if all three IDs resolve under the given root. getRoot then
 * hands back that root as a LinearLayout.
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

public final class DialogCommonTwoGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContentTwoStyle;

  @NonNull
  public final Button dialogLeftBtnTwoStyle;

  @NonNull
  public final Button dialogRightBtnTwoStyle;

  /**
   * Only bind calls this, and only after each of the three lookups returned a view.
   */
  private DialogCommonTwoGrayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContentTwoStyle, @NonNull Button dialogLeftBtnTwoStyle,
      @NonNull Button dialogRightBtnTwoStyle) {
    this.rootView = rootView;
    this.dialogContentTwoStyle = dialogContentTwoStyle;
    this.dialogLeftBtnTwoStyle = dialogLeftBtnTwoStyle;
    this.dialogRightBtnTwoStyle = dialogRightBtnTwoStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, is what bind
    // receives; attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_common_two_gray, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoGrayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run content, left button, right button; the first null ends the block. Example: with
    // dialog_leftBtn_twoStyle missing, id holds that ID at the break and the right button is never
    // searched for.
    missingId: {
      id = R.id.dialog_content_twoStyle;
      TextView dialogContentTwoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTwoStyle == null) {
        break missingId;
      }

      id = R.id.dialog_leftBtn_twoStyle;
      Button dialogLeftBtnTwoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtnTwoStyle == null) {
        break missingId;
      }

      id = R.id.dialog_rightBtn_twoStyle;
      Button dialogRightBtnTwoStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtnTwoStyle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCommonTwoGrayBinding((LinearLayout) rootView, dialogContentTwoStyle,
          dialogLeftBtnTwoStyle, dialogRightBtnTwoStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
