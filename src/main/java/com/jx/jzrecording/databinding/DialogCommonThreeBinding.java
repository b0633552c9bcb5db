/*
 * Wraps the view tree of R.layout.dialog_common_three, holding its LinearLayout root, two
 * TextViews and two Buttons. Both inflate overloads end in bind, which finds the four children by
 * id in a fixed order. It throws an exception naming the first one missing, so a binding is built
 * only when all four are present.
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

public final class DialogCommonThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContentThreeStyle1;

  @NonNull
  public final TextView dialogContentThreeStyle2;

  @NonNull
  public final Button dialogLeftBtnThreeStyle;

  @NonNull
  public final Button dialogRightBtnThreeStyle;

  private DialogCommonThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContentThreeStyle1, @NonNull TextView dialogContentThreeStyle2,
      @NonNull Button dialogLeftBtnThreeStyle, @NonNull Button dialogRightBtnThreeStyle) {
    this.rootView = rootView;
    this.dialogContentThreeStyle1 = dialogContentThreeStyle1;
    this.dialogContentThreeStyle2 = dialogContentThreeStyle2;
    this.dialogLeftBtnThreeStyle = dialogLeftBtnThreeStyle;
    this.dialogRightBtnThreeStyle = dialogRightBtnThreeStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root may take layout params from parent, but it is added to parent only by the explicit
    // addView. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out on a null leaves it naming the absent view.
    missingId: {
      id = R.id.dialog_content_threeStyle1;
      TextView dialogContentThreeStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentThreeStyle1 == null) {
        break missingId;
      }

      id = R.id.dialog_content_threeStyle2;
      TextView dialogContentThreeStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentThreeStyle2 == null) {
        break missingId;
      }

      id = R.id.dialog_leftBtn_threeStyle;
      // If the left button is absent, both content views were found and the right button is never
      // searched for. The message names dialog_leftBtn_threeStyle.
      Button dialogLeftBtnThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtnThreeStyle == null) {
        break missingId;
      }

      id = R.id.dialog_rightBtn_threeStyle;
      Button dialogRightBtnThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtnThreeStyle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCommonThreeBinding((LinearLayout) rootView, dialogContentThreeStyle1,
          dialogContentThreeStyle2, dialogLeftBtnThreeStyle, dialogRightBtnThreeStyle);
    }
    // getResourceName yields the package:type/name text of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
