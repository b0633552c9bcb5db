/*
 * Binds the dialog_data_dir_apply layout's two content TextViews and two Buttons to typed fields.
 * inflate creates the tree from that layout and passes it to bind, which searches for the four
 * views in a fixed order and builds an instance only when all are present. A missing view ends
 * bind with a NullPointerException naming the first absent ID, so no partly bound instance ever
 * exists. getRoot returns the LinearLayout root.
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

public final class DialogDataDirApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view and the next are separate required lookups under distinct IDs, and bind fails if
   * either is absent.
   */
  @NonNull
  public final TextView dialogContentThreeStyle1;

  @NonNull
  public final TextView dialogContentThreeStyle2;

  @NonNull
  public final Button dialogLeftBtnThreeStyle;

  @NonNull
  public final Button dialogRightBtnThreeStyle;

  /**
   * Reached only from bind, which supplies a found view for each of the four parameters.
   */
  private DialogDataDirApplyBinding(@NonNull LinearLayout rootView,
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
  public static DialogDataDirApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataDirApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself; the parent is still passed so
    // that root gets layout params built from it.
    View root = inflater.inflate(R.layout.dialog_data_dir_apply, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataDirApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order is content 1, content 2, left button, right button. Example: if only
    // dialog_content_threeStyle2 is missing, the first lookup succeeds, the second returns null,
    // id is left at R.id.dialog_content_threeStyle2, and the two button lookups never run.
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
      Button dialogLeftBtnThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtnThreeStyle == null) {
        break missingId;
      }

      id = R.id.dialog_rightBtn_threeStyle;
      Button dialogRightBtnThreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtnThreeStyle == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a LinearLayout.
      return new DialogDataDirApplyBinding((LinearLayout) rootView, dialogContentThreeStyle1,
          dialogContentThreeStyle2, dialogLeftBtnThreeStyle, dialogRightBtnThreeStyle);
    }
    // The exception names the ID in resource-name form rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
