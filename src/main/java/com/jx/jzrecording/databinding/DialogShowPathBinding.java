/*
 * Gives typed access to the root LinearLayout and the three TextViews of the dialog_show_path
 * layout. Both inflate overloads end in bind, which finds each child by id and throws before
 * building anything if one is absent, so every public field of a returned instance is non-null.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogShowPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlgCloseBtn;

  @NonNull
  public final TextView dlgCopyBtn;

  @NonNull
  public final TextView dlgOneMessage;

  private DialogShowPathBinding(@NonNull LinearLayout rootView, @NonNull TextView dlgCloseBtn,
      @NonNull TextView dlgCopyBtn, @NonNull TextView dlgOneMessage) {
    this.rootView = rootView;
    this.dlgCloseBtn = dlgCloseBtn;
    this.dlgCopyBtn = dlgCopyBtn;
    this.dlgOneMessage = dlgOneMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPathBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root comes back detached, and its layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams; attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_show_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPathBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dlg_close_btn;
      TextView dlgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dlgCloseBtn == null) {
        break missingId;
      }

      id = R.id.dlg_copy_btn;
      TextView dlgCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dlgCopyBtn == null) {
        break missingId;
      }

      id = R.id.dlg_one_message;
      TextView dlgOneMessage = ViewBindings.findChildViewById(rootView, id);
      if (dlgOneMessage == null) {
        break missingId;
      }

      return new DialogShowPathBinding((LinearLayout) rootView, dlgCloseBtn, dlgCopyBtn,
          dlgOneMessage);
    }
    // id still holds the lookup that failed, because each step sets it before searching; if
    // dlg_copy_btn is absent, the message names it in package:id/dlg_copy_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
