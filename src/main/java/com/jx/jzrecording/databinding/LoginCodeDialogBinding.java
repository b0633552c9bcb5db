/*
 * Gives typed access to a login code dialog layout under a LinearLayout root: a TextView used as a
 * button, four EditTexts and three more TextViews. inflate creates login_code_dialog and passes
 * its root to bind. bind checks the eight ids one by one in a fixed order and constructs the
 * binding only once all of them are found. The private constructor stores each view unchanged, so
 * each public field refers to the exact view in the inflated tree.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class LoginCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogLoginBtn;

  /**
   * The four code inputs are separate fields numbered 1 to 4 in the order bind resolves them;
   * nothing here links them to each other.
   */
  @NonNull
  public final EditText numIn1Et;

  @NonNull
  public final EditText numIn2Et;

  @NonNull
  public final EditText numIn3Et;

  @NonNull
  public final EditText numIn4Et;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvTimeCount;

  private LoginCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogLoginBtn,
      @NonNull EditText numIn1Et, @NonNull EditText numIn2Et, @NonNull EditText numIn3Et,
      @NonNull EditText numIn4Et, @NonNull TextView tvErrorHint, @NonNull TextView tvIdNumber,
      @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.dialogLoginBtn = dialogLoginBtn;
    this.numIn1Et = numIn1Et;
    this.numIn2Et = numIn2Et;
    this.numIn3Et = numIn3Et;
    this.numIn4Et = numIn4Et;
    this.tvErrorHint = tvErrorHint;
    this.tvIdNumber = tvIdNumber;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the dialog root is detached and uses default layout params; the caller places
    // getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the inflated root, not parent; the addView below then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.login_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // dialog_login_btn is checked first, so if it is missing the exception names it even when
      // later ids are also missing.
      id = R.id.dialog_login_btn;
      TextView dialogLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginBtn == null) {
        break missingId;
      }

      id = R.id.num_in1_et;
      EditText numIn1Et = ViewBindings.findChildViewById(rootView, id);
      if (numIn1Et == null) {
        break missingId;
      }

      id = R.id.num_in2_et;
      EditText numIn2Et = ViewBindings.findChildViewById(rootView, id);
      if (numIn2Et == null) {
        break missingId;
      }

      id = R.id.num_in3_et;
      EditText numIn3Et = ViewBindings.findChildViewById(rootView, id);
      if (numIn3Et == null) {
        break missingId;
      }

      // Example: with num_in3_et present but num_in4_et and tv_time_count both absent, id holds
      // R.id.num_in4_et when the break runs, so only that name appears in the message.
      id = R.id.num_in4_et;
      EditText numIn4Et = ViewBindings.findChildViewById(rootView, id);
      if (numIn4Et == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the views found above are passed to the constructor
      // in the same order they were resolved.
      return new LoginCodeDialogBinding((LinearLayout) rootView, dialogLoginBtn, numIn1Et, numIn2Et,
          numIn3Et, numIn4Et, tvErrorHint, tvIdNumber, tvTimeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
