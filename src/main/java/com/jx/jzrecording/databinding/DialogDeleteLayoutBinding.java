/*
 * Binds the dialog_delete_layout layout's two Buttons and its title TextView to typed fields.
 * inflate builds the tree and passes it to bind, which requires all three IDs to resolve before it
 * constructs an instance. getRoot returns the LinearLayout root that bind was given.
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

public final class DialogDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogDeleteCancel;

  @NonNull
  public final TextView dialogDeleteTitle;

  @NonNull
  public final Button dialogDeleteYes;

  /**
   * Private; bind is the only path here, and it passes a non-null view for each parameter.
   */
  private DialogDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogDeleteCancel, @NonNull TextView dialogDeleteTitle,
      @NonNull Button dialogDeleteYes) {
    this.rootView = rootView;
    this.dialogDeleteCancel = dialogDeleteCancel;
    this.dialogDeleteTitle = dialogDeleteTitle;
    this.dialogDeleteYes = dialogDeleteYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root rather than the parent; when
    // requested, it is attached after inflation.
    View root = inflater.inflate(R.layout.dialog_delete_layout, parent, false);
    // Precondition: a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The search order is cancel, title, yes. Example: if dialog_delete_cancel is missing, the
    // very first lookup breaks out, so the message names it even if the title and yes views are
    // missing too.
    missingId: {
      id = R.id.dialog_delete_cancel;
      Button dialogDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteCancel == null) {
        break missingId;
      }

      id = R.id.dialog_delete_title;
      TextView dialogDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteTitle == null) {
        break missingId;
      }

      id = R.id.dialog_delete_yes;
      Button dialogDeleteYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteYes == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is of another type.
      return new DialogDeleteLayoutBinding((LinearLayout) rootView, dialogDeleteCancel,
          dialogDeleteTitle, dialogDeleteYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
