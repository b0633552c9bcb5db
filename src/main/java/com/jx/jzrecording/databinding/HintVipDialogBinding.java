/*
 * Binds the hint_vip_dialog layout to a ConstraintLayout root and five typed child views. inflate
 * creates the layout and delegates to bind. bind fetches every child by id and returns a new
 * binding when all are found; otherwise it throws a NullPointerException with the name of the
 * first id that was missing.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class HintVipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTryContinue;

  @NonNull
  public final TextView hintTryGoVip;

  @NonNull
  public final TextView hintTryHintText;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final TextView tvVipTitle;

  private HintVipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTryContinue, @NonNull TextView hintTryGoVip,
      @NonNull TextView hintTryHintText, @NonNull ImageView ivVipCard,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.hintTryContinue = hintTryContinue;
    this.hintTryGoVip = hintTryGoVip;
    this.hintTryHintText = hintTryHintText;
    this.ivVipCard = ivVipCard;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, leaving it detached until the caller adds getRoot to a
   * container.
   */
  @NonNull
  public static HintVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the new layout rather than the parent; the manual
    // addView below supplies the attach step.
    View root = inflater.inflate(R.layout.hint_vip_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintVipDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path reports the one that failed.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null; for example, a missing
      // hint_try_go_vip is reported even if tv_vip_title is also missing.
      id = R.id.hint_try_continue;
      TextView hintTryContinue = ViewBindings.findChildViewById(rootView, id);
      if (hintTryContinue == null) {
        break missingId;
      }

      id = R.id.hint_try_go_vip;
      TextView hintTryGoVip = ViewBindings.findChildViewById(rootView, id);
      if (hintTryGoVip == null) {
        break missingId;
      }

      id = R.id.hint_try_hint_text;
      TextView hintTryHintText = ViewBindings.findChildViewById(rootView, id);
      if (hintTryHintText == null) {
        break missingId;
      }

      id = R.id.iv_vip_card;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout or
      // the cast fails.
      return new HintVipDialogBinding((ConstraintLayout) rootView, hintTryContinue, hintTryGoVip,
          hintTryHintText, ivVipCard, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
