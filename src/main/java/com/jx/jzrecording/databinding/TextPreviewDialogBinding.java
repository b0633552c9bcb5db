/*
 * Binds the text_preview_dialog layout's ConstraintLayout root and five child views to final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads build the
 * layout and hand its root to bind. bind resolves every child in a fixed order and throws if any
 * is absent, naming the first id it could not find.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class TextPreviewDialogBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, unlike the TextView fields, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View ivFormatDialogBg;

  @NonNull
  public final TextView tvPreviewClose;

  @NonNull
  public final TextView tvPreviewCopy;

  @NonNull
  public final TextView tvPreviewText;

  @NonNull
  public final View tvPreviewV;

  /**
   * Private: bind is the only caller, so every instance holds all five children, each non-null.
   */
  private TextPreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivFormatDialogBg, @NonNull TextView tvPreviewClose,
      @NonNull TextView tvPreviewCopy, @NonNull TextView tvPreviewText, @NonNull View tvPreviewV) {
    this.rootView = rootView;
    this.ivFormatDialogBg = ivFormatDialogBg;
    this.tvPreviewClose = tvPreviewClose;
    this.tvPreviewCopy = tvPreviewCopy;
    this.tvPreviewText = tvPreviewText;
    this.tvPreviewV = tvPreviewV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static TextPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static TextPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, while parent, if given, still supplies layout params. Attaching by hand afterwards
    // keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.text_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the view that
    // was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_format_dialog_bg;
      View ivFormatDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFormatDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_preview_close;
      TextView tvPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewClose == null) {
        break missingId;
      }

      id = R.id.tv_preview_copy;
      TextView tvPreviewCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCopy == null) {
        break missingId;
      }

      id = R.id.tv_preview_text;
      TextView tvPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewText == null) {
        break missingId;
      }

      id = R.id.tv_preview_v;
      View tvPreviewV = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewV == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new TextPreviewDialogBinding((ConstraintLayout) rootView, ivFormatDialogBg,
          tvPreviewClose, tvPreviewCopy, tvPreviewText, tvPreviewV);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
