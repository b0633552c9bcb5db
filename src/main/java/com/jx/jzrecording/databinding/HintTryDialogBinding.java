/*
 * Gives typed access to the views of the hint_try_dialog layout: a ConstraintLayout root plus ten
 * child views held in final fields. Both inflate overloads create the layout and pass its root to
 * bind, and bind can also be used on its own with a view tree that already exists. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class HintTryDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTryContinue;

  @NonNull
  public final TextView hintTryGoVip;

  @NonNull
  public final TextView hintTryHintText;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final LinearLayout llTryDialogTitle;

  @NonNull
  public final TextView tvNotView;

  @NonNull
  public final TextView tvShortOfTime;

  @NonNull
  public final TextView tvTryTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private HintTryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintTryContinue,
      @NonNull TextView hintTryGoVip, @NonNull TextView hintTryHintText, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivVipCard,
      @NonNull LinearLayout llTryDialogTitle, @NonNull TextView tvNotView,
      @NonNull TextView tvShortOfTime, @NonNull TextView tvTryTitle) {
    this.rootView = rootView;
    this.hintTryContinue = hintTryContinue;
    this.hintTryGoVip = hintTryGoVip;
    this.hintTryHintText = hintTryHintText;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivVipCard = ivVipCard;
    this.llTryDialogTitle = llTryDialogTitle;
    this.tvNotView = tvNotView;
    this.tvShortOfTime = tvShortOfTime;
    this.tvTryTitle = tvTryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static HintTryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintTryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new view when told to attach; adding the view by hand below keeps root
    // pointing at the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.hint_try_dialog, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintTryDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup breaks out it still holds the id that came
    // back null.
    int id;
    // A null from any lookup jumps past the return below to the error path after this block.
    missingId: {
      // The lookup order decides which id is reported: if hint_try_continue and tv_try_title were
      // both absent, only hint_try_continue would be named.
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

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_card;
      ImageView ivVipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard == null) {
        break missingId;
      }

      id = R.id.ll_try_dialog_title;
      LinearLayout llTryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTryDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_view;
      TextView tvNotView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotView == null) {
        break missingId;
      }

      id = R.id.tv_short_of_time;
      TextView tvShortOfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShortOfTime == null) {
        break missingId;
      }

      id = R.id.tv_try_title;
      TextView tvTryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new HintTryDialogBinding((ConstraintLayout) rootView, hintTryContinue, hintTryGoVip,
          hintTryHintText, ivStar1, ivStar2, ivVipCard, llTryDialogTitle, tvNotView, tvShortOfTime,
          tvTryTitle);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
