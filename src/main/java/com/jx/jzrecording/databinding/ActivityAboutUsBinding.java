/*
 * Wraps the about-us screen's inflated layout, whose root is a RelativeLayout, and keeps a direct
 * reference to each of its sixteen child views so callers avoid repeated lookups. The two inflate
 * methods inflate R.layout.activity_about_us and pass the root to bind, or a caller can call bind
 * on a view already inflated from that layout. bind looks up every child in a fixed order and
 * calls the private constructor only when all of them are found. As a result, every public field
 * of a returned instance is non-null, and a missing view aborts with an exception naming its
 * resource.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is RelativeLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAboutLogo;

  @NonNull
  public final ImageView ivCommonTitleBack;

  /**
   * Declared as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View llCommonTitleView;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlMineOfficialWebsite;

  @NonNull
  public final RelativeLayout rlUserLogout;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCompanyText;

  @NonNull
  public final TextView tvICPBa;

  @NonNull
  public final TextView tvMineAgreement;

  @NonNull
  public final TextView tvMineAppName;

  @NonNull
  public final TextView tvMineAppVersion;

  @NonNull
  public final View vAboutUsLine1;

  @NonNull
  public final View vAboutUsLine2;

  @NonNull
  public final View vAboutUsLine3;

  @NonNull
  public final View vLineOut;

  /**
   * Private so that instances come only from bind, after all seventeen references have been
   * checked to be non-null.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAboutLogo,
      @NonNull ImageView ivCommonTitleBack, @NonNull View llCommonTitleView,
      @NonNull RelativeLayout rlCheckUpdate, @NonNull RelativeLayout rlMineOfficialWebsite,
      @NonNull RelativeLayout rlUserLogout, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvCompanyText, @NonNull TextView tvICPBa, @NonNull TextView tvMineAgreement,
      @NonNull TextView tvMineAppName, @NonNull TextView tvMineAppVersion,
      @NonNull View vAboutUsLine1, @NonNull View vAboutUsLine2, @NonNull View vAboutUsLine3,
      @NonNull View vLineOut) {
    this.rootView = rootView;
    this.ivAboutLogo = ivAboutLogo;
    this.ivCommonTitleBack = ivCommonTitleBack;
    this.llCommonTitleView = llCommonTitleView;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlMineOfficialWebsite = rlMineOfficialWebsite;
    this.rlUserLogout = rlUserLogout;
    this.tvCommonTitle = tvCommonTitle;
    this.tvCompanyText = tvCompanyText;
    this.tvICPBa = tvICPBa;
    this.tvMineAgreement = tvMineAgreement;
    this.tvMineAppName = tvMineAppName;
    this.tvMineAppVersion = tvMineAppVersion;
    this.vAboutUsLine1 = vAboutUsLine1;
    this.vAboutUsLine2 = vAboutUsLine2;
    this.vAboutUsLine3 = vAboutUsLine3;
    this.vLineOut = vLineOut;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view that was handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; the parent only supplies layout params, and attaching is done
    // explicitly below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the view that
      // failed. For example, if iv_about_logo is found but iv_common_title_back is not, the block
      // exits at the second check, the exception reports iv_common_title_back, and no later views
      // are looked up.
      id = R.id.iv_about_logo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      id = R.id.iv_common_title_back;
      ImageView ivCommonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_common_title_view;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      View llCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleView == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_mine_official_website;
      RelativeLayout rlMineOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rlMineOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.rl_user_logout;
      RelativeLayout rlUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLogout == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_text;
      TextView tvCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyText == null) {
        break missingId;
      }

      id = R.id.tv_ICP_ba;
      TextView tvICPBa = ViewBindings.findChildViewById(rootView, id);
      if (tvICPBa == null) {
        break missingId;
      }

      id = R.id.tv_mine_agreement;
      TextView tvMineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAgreement == null) {
        break missingId;
      }

      id = R.id.tv_mine_app_name;
      TextView tvMineAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppName == null) {
        break missingId;
      }

      id = R.id.tv_mine_app_version;
      TextView tvMineAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAppVersion == null) {
        break missingId;
      }

      id = R.id.v_about_us_line1;
      View vAboutUsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vAboutUsLine1 == null) {
        break missingId;
      }

      id = R.id.v_about_us_line2;
      View vAboutUsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vAboutUsLine2 == null) {
        break missingId;
      }

      id = R.id.v_about_us_line3;
      View vAboutUsLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vAboutUsLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_out;
      View vLineOut = ViewBindings.findChildViewById(rootView, id);
      if (vLineOut == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, ivAboutLogo, ivCommonTitleBack,
          llCommonTitleView, rlCheckUpdate, rlMineOfficialWebsite, rlUserLogout, tvCommonTitle,
          tvCompanyText, tvICPBa, tvMineAgreement, tvMineAppName, tvMineAppVersion, vAboutUsLine1,
          vAboutUsLine2, vAboutUsLine3, vLineOut);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
