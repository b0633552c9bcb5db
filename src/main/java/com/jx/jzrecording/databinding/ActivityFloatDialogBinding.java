/*
 * Binds the activity_float_dialog layout to three TextView fields and its ConstraintLayout root.
 * bind finds fdlg_text_1, tv_btn_dismiss and tv_fdlg_tittle in that order. It builds the object
 * only when all three exist. inflate simply creates the tree and delegates to bind, so both paths
 * apply the same checks.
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

public final class ActivityFloatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fdlgText1;

  @NonNull
  public final TextView tvBtnDismiss;

  @NonNull
  public final TextView tvFdlgTittle;

  private ActivityFloatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fdlgText1, @NonNull TextView tvBtnDismiss,
      @NonNull TextView tvFdlgTittle) {
    this.rootView = rootView;
    this.fdlgText1 = fdlgText1;
    this.tvBtnDismiss = tvBtnDismiss;
    this.tvFdlgTittle = tvFdlgTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_float_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is typed as TextView. If a view with this id exists but has another class, the
      // assignment throws ClassCastException instead of reaching the missing-view path.
      id = R.id.fdlg_text_1;
      TextView fdlgText1 = ViewBindings.findChildViewById(rootView, id);
      if (fdlgText1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_dismiss;
      TextView tvBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDismiss == null) {
        break missingId;
      }

      id = R.id.tv_fdlg_tittle;
      TextView tvFdlgTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvFdlgTittle == null) {
        break missingId;
      }

      return new ActivityFloatDialogBinding((ConstraintLayout) rootView, fdlgText1, tvBtnDismiss,
          tvFdlgTittle);
    }
    // id names the failing lookup; for example, it is R.id.tv_fdlg_tittle when the first two views
    // were found but the title view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
