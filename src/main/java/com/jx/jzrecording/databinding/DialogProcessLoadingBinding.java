/*
 * Inflates the dialog_process_loading resource, or wraps a tree built from it, and holds typed
 * references to a LinearLayout, a CanvasProgress and five text views under a ConstraintLayout
 * root. Either inflate overload passes the new root to bind. bind looks up all seven children by
 * id in field order, breaks out to a NullPointerException naming the first missing id, and
 * otherwise builds the binding through the private constructor.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.audio.CanvasProgress;

public final class DialogProcessLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Typed as the app's CanvasProgress, so the view with id progressBar in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CanvasProgress progressBar;

  @NonNull
  public final TextView tvCancelChange;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProcessHint;

  @NonNull
  public final TextView tvTitleHint;

  private DialogProcessLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull CanvasProgress progressBar,
      @NonNull TextView tvCancelChange, @NonNull TextView tvErrorHint, @NonNull TextView tvPercent,
      @NonNull TextView tvProcessHint, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.progressBar = progressBar;
    this.tvCancelChange = tvCancelChange;
    this.tvErrorHint = tvErrorHint;
    this.tvPercent = tvPercent;
    this.tvProcessHint = tvProcessHint;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching, which leaves the caller to add
    // getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_process_loading, parent, false);
    // When true, parent must be non-null. The view is added after inflation and before bind, so if
    // bind throws, the view is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Shares ids such as progressBar and tv_percent with the simple loading layout, but lookups
    // search only below this root, so each binding sees just its own tree.
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CanvasProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_change;
      TextView tvCancelChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelChange == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_process_hint;
      TextView tvProcessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessHint == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      return new DialogProcessLoadingBinding((ConstraintLayout) rootView, linearLayout8,
          progressBar, tvCancelChange, tvErrorHint, tvPercent, tvProcessHint, tvTitleHint);
    }
    // Example: with tv_error_hint absent, the first three lookups pass, id holds
    // R.id.tv_error_hint at the break, and the message ends in id/tv_error_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
