/*
 * Binds the dialog_tips_upgrade layout: a ConstraintLayout root with four TextViews, one Button
 * and one plain View, each exposed as a public final field. inflate creates the views and hands
 * the root to bind, and bind can also take a root inflated elsewhere. bind checks the six ids one
 * after another, and the private constructor runs only after all of them are found.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogTipsUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUpgradeCertain;

  @NonNull
  public final Button closeUpdate;

  @NonNull
  public final TextView tvUpgradeAppVersion;

  @NonNull
  public final TextView tvUpgradeContent;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View updateDialogBg;

  @NonNull
  public final TextView updateHeadText;

  private DialogTipsUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpgradeCertain, @NonNull Button closeUpdate,
      @NonNull TextView tvUpgradeAppVersion, @NonNull TextView tvUpgradeContent,
      @NonNull View updateDialogBg, @NonNull TextView updateHeadText) {
    this.rootView = rootView;
    this.btnUpgradeCertain = btnUpgradeCertain;
    this.closeUpdate = closeUpdate;
    this.tvUpgradeAppVersion = tvUpgradeAppVersion;
    this.tvUpgradeContent = tvUpgradeContent;
    this.updateDialogBg = updateDialogBg;
    this.updateHeadText = updateHeadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root from its layout_
    // attributes, while false keeps the root unattached until the addView below.
    View root = inflater.inflate(R.layout.dialog_tips_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_upgrade_certain;
      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // would throw ClassCastException on this assignment rather than yield null.
      TextView btnUpgradeCertain = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeCertain == null) {
        break missingId;
      }

      id = R.id.close_update;
      Button closeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_app_version;
      TextView tvUpgradeAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_content;
      TextView tvUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeContent == null) {
        break missingId;
      }

      id = R.id.update_dialog_bg;
      View updateDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogBg == null) {
        break missingId;
      }

      id = R.id.update_head_text;
      TextView updateHeadText = ViewBindings.findChildViewById(rootView, id);
      if (updateHeadText == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout makes bind throw ClassCastException when given a root
      // of another type, even if all six children exist.
      return new DialogTipsUpgradeBinding((ConstraintLayout) rootView, btnUpgradeCertain,
          closeUpdate, tvUpgradeAppVersion, tvUpgradeContent, updateDialogBg, updateHeadText);
    }
    // Example: with btn_upgrade_certain and close_update found but tv_upgrade_app_version absent,
    // id holds R.id.tv_upgrade_app_version here, and its resource name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
