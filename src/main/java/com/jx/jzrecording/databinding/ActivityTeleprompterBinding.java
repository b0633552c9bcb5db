/*
 * Binds the activity_teleprompter layout: two buttons, an edit field, a length text view and a
 * nested title binding. inflate produces the root and hands it to bind. bind looks each view up by
 * id, wraps title_teleprompter in a BgCommonActivityTitleBinding, and builds the unchanging
 * instance through the private constructor. A missing view ends the call with a
 * NullPointerException naming its id.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityTeleprompterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTeleprompterClear;

  @NonNull
  public final Button btnTeleprompterSave;

  @NonNull
  public final EditText etTeleprompter;

  @NonNull
  public final TextView textLength;

  /**
   * A nested binding rather than a View; the title's own views are reached through it.
   */
  @NonNull
  public final BgCommonActivityTitleBinding titleTeleprompter;

  /**
   * Private, so every instance comes from bind with all five references already found.
   */
  private ActivityTeleprompterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTeleprompterClear, @NonNull Button btnTeleprompterSave,
      @NonNull EditText etTeleprompter, @NonNull TextView textLength,
      @NonNull BgCommonActivityTitleBinding titleTeleprompter) {
    this.rootView = rootView;
    this.btnTeleprompterClear = btnTeleprompterClear;
    this.btnTeleprompterSave = btnTeleprompterSave;
    this.etTeleprompter = etTeleprompter;
    this.textLength = textLength;
    this.titleTeleprompter = titleTeleprompter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleprompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. Attaching, when
    // requested, happens in the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.activity_teleprompter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleprompterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_teleprompter_clear;
      Button btnTeleprompterClear = ViewBindings.findChildViewById(rootView, id);
      if (btnTeleprompterClear == null) {
        break missingId;
      }

      id = R.id.btn_teleprompter_save;
      Button btnTeleprompterSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTeleprompterSave == null) {
        break missingId;
      }

      id = R.id.et_teleprompter;
      EditText etTeleprompter = ViewBindings.findChildViewById(rootView, id);
      if (etTeleprompter == null) {
        break missingId;
      }

      id = R.id.text_length;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.title_teleprompter;
      View titleTeleprompter = ViewBindings.findChildViewById(rootView, id);
      if (titleTeleprompter == null) {
        break missingId;
      }
      // The view is wrapped only after its null check, so the nested bind always receives the view
      // that was found.
      BgCommonActivityTitleBinding binding_titleTeleprompter = BgCommonActivityTitleBinding.bind(titleTeleprompter);

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityTeleprompterBinding((ConstraintLayout) rootView, btnTeleprompterClear,
          btnTeleprompterSave, etTeleprompter, textLength, binding_titleTeleprompter);
    }
    // id holds the failing lookup. For example, if both buttons exist but et_teleprompter is
    // absent, the message names et_teleprompter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
