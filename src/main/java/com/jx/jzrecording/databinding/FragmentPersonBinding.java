/*
 * Wraps an inflated fragment_person layout, whose root must be a ConstraintLayout, and keeps a
 * direct reference to each of its forty-one id-bearing child views so callers reach them without
 * repeated lookups. Creation runs one way: an inflate overload inflates the layout and passes the
 * root to bind. bind looks up every view in a fixed order and either hands them all to the private
 * constructor or throws on the first one absent. Every field is final and set once, so an instance
 * reflects the view tree as it stood at bind time and carries no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references.
   */
  @NonNull
  public final Group exchangeGroup;

  /**
   * Each public field from here down is non-null in any constructed instance, because bind refuses
   * to build one while any lookup returned null.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDurationIcon;

  @NonNull
  public final ImageView ivQq;

  /**
   * The seven list lines are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View listLine1;

  @NonNull
  public final View listLine2;

  @NonNull
  public final View listLine3;

  @NonNull
  public final View listLine4;

  @NonNull
  public final View listLine5;

  @NonNull
  public final View listLine6;

  @NonNull
  public final View listLine7;

  @NonNull
  public final ImageView mineHeadImage;

  @NonNull
  public final TextView mineId;

  @NonNull
  public final TextView mineIdHead;

  @NonNull
  public final View mineIdPart;

  @NonNull
  public final ImageView mineIvCopyId;

  @NonNull
  public final TextView mineIvDurationBg;

  @NonNull
  public final ImageView mineIvPayBg;

  /**
   * Another Group, resolved and stored exactly like the ordinary views; bind does not check which
   * views it references.
   */
  @NonNull
  public final Group mineLoginGroup;

  @NonNull
  public final TextView mineUnsignTv;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final ImageView mineUserStateIv;

  @NonNull
  public final TextView tvDurationH;

  @NonNull
  public final TextView tvDurationHour;

  @NonNull
  public final TextView tvDurationM;

  @NonNull
  public final TextView tvDurationMinutes;

  @NonNull
  public final TextView tvDurationS;

  @NonNull
  public final TextView tvDurationSecond;

  @NonNull
  public final TextView tvMineAbout;

  @NonNull
  public final TextView tvMineExchange;

  @NonNull
  public final TextView tvMineGood;

  @NonNull
  public final TextView tvMineHelp;

  @NonNull
  public final TextView tvMineQq1;

  @NonNull
  public final TextView tvMineQq2;

  @NonNull
  public final TextView tvMineService;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvMineShare;

  @NonNull
  public final TextView tvMineShowVersion;

  @NonNull
  public final TextView tvVipBannerContent;

  @NonNull
  public final TextView tvVipBannerTitle;

  @NonNull
  public final TextView tvVipPayBtn;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already found. Parameters are positional and most share the type TextView, so a reordering
   * here that is not mirrored in bind's call would still compile but wire fields to the wrong
   * views.
   */
  private FragmentPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group exchangeGroup, @NonNull ImageView imageView2,
      @NonNull ImageView ivDurationIcon, @NonNull ImageView ivQq, @NonNull View listLine1,
      @NonNull View listLine2, @NonNull View listLine3, @NonNull View listLine4,
      @NonNull View listLine5, @NonNull View listLine6, @NonNull View listLine7,
      @NonNull ImageView mineHeadImage, @NonNull TextView mineId, @NonNull TextView mineIdHead,
      @NonNull View mineIdPart, @NonNull ImageView mineIvCopyId, @NonNull TextView mineIvDurationBg,
      @NonNull ImageView mineIvPayBg, @NonNull Group mineLoginGroup, @NonNull TextView mineUnsignTv,
      @NonNull TextView mineUserName, @NonNull ImageView mineUserStateIv,
      @NonNull TextView tvDurationH, @NonNull TextView tvDurationHour, @NonNull TextView tvDurationM,
      @NonNull TextView tvDurationMinutes, @NonNull TextView tvDurationS,
      @NonNull TextView tvDurationSecond, @NonNull TextView tvMineAbout,
      @NonNull TextView tvMineExchange, @NonNull TextView tvMineGood, @NonNull TextView tvMineHelp,
      @NonNull TextView tvMineQq1, @NonNull TextView tvMineQq2, @NonNull TextView tvMineService,
      @NonNull TextView tvMineSetting, @NonNull TextView tvMineShare,
      @NonNull TextView tvMineShowVersion, @NonNull TextView tvVipBannerContent,
      @NonNull TextView tvVipBannerTitle, @NonNull TextView tvVipPayBtn) {
    this.rootView = rootView;
    this.exchangeGroup = exchangeGroup;
    this.imageView2 = imageView2;
    this.ivDurationIcon = ivDurationIcon;
    this.ivQq = ivQq;
    this.listLine1 = listLine1;
    this.listLine2 = listLine2;
    this.listLine3 = listLine3;
    this.listLine4 = listLine4;
    this.listLine5 = listLine5;
    this.listLine6 = listLine6;
    this.listLine7 = listLine7;
    this.mineHeadImage = mineHeadImage;
    this.mineId = mineId;
    this.mineIdHead = mineIdHead;
    this.mineIdPart = mineIdPart;
    this.mineIvCopyId = mineIvCopyId;
    this.mineIvDurationBg = mineIvDurationBg;
    this.mineIvPayBg = mineIvPayBg;
    this.mineLoginGroup = mineLoginGroup;
    this.mineUnsignTv = mineUnsignTv;
    this.mineUserName = mineUserName;
    this.mineUserStateIv = mineUserStateIv;
    this.tvDurationH = tvDurationH;
    this.tvDurationHour = tvDurationHour;
    this.tvDurationM = tvDurationM;
    this.tvDurationMinutes = tvDurationMinutes;
    this.tvDurationS = tvDurationS;
    this.tvDurationSecond = tvDurationSecond;
    this.tvMineAbout = tvMineAbout;
    this.tvMineExchange = tvMineExchange;
    this.tvMineGood = tvMineGood;
    this.tvMineHelp = tvMineHelp;
    this.tvMineQq1 = tvMineQq1;
    this.tvMineQq2 = tvMineQq2;
    this.tvMineService = tvMineService;
    this.tvMineSetting = tvMineSetting;
    this.tvMineShare = tvMineShare;
    this.tvMineShowVersion = tvMineShowVersion;
    this.tvVipBannerContent = tvVipBannerContent;
    this.tvVipBannerTitle = tvVipBannerTitle;
    this.tvVipPayBtn = tvVipPayBtn;
  }

  /**
   * Satisfies ViewBinding with a narrower ConstraintLayout return type, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater has no container
   * from which to build layout params, so the root element's layout attributes are not turned into
   * params.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent that attaching would return. Passing parent still lets the inflater
    // build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root, which is what
      // bind requires.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a bad layout fails here rather than with a
    // half-filled binding.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in declaration order and stops at the first miss, so
   * only one missing view is ever reported. Example: if tv_mine_help is absent, every lookup
   * before it succeeds, id holds R.id.tv_mine_help at the break, and the thrown message names that
   * resource even if later views are missing too.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup rather than after it, so at a break it still names the view
      // that was not found.
      id = R.id.exchange_group;
      // findChildViewById searches inside rootView's children and not rootView itself. Its generic
      // return is typed by this assignment, so a view of a different class under this id would
      // fail with ClassCastException instead of breaking out.
      Group exchangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeGroup == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_duration_icon;
      ImageView ivDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDurationIcon == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      // The numbered lines are fetched one by one like every other view; the digit in each id
      // matches the field it fills.
      id = R.id.list_line_1;
      View listLine1 = ViewBindings.findChildViewById(rootView, id);
      if (listLine1 == null) {
        break missingId;
      }

      id = R.id.list_line_2;
      View listLine2 = ViewBindings.findChildViewById(rootView, id);
      if (listLine2 == null) {
        break missingId;
      }

      id = R.id.list_line_3;
      View listLine3 = ViewBindings.findChildViewById(rootView, id);
      if (listLine3 == null) {
        break missingId;
      }

      id = R.id.list_line_4;
      View listLine4 = ViewBindings.findChildViewById(rootView, id);
      if (listLine4 == null) {
        break missingId;
      }

      id = R.id.list_line_5;
      View listLine5 = ViewBindings.findChildViewById(rootView, id);
      if (listLine5 == null) {
        break missingId;
      }

      id = R.id.list_line_6;
      View listLine6 = ViewBindings.findChildViewById(rootView, id);
      if (listLine6 == null) {
        break missingId;
      }

      id = R.id.list_line_7;
      View listLine7 = ViewBindings.findChildViewById(rootView, id);
      if (listLine7 == null) {
        break missingId;
      }

      id = R.id.mine_head_image;
      ImageView mineHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadImage == null) {
        break missingId;
      }

      // mine_id and mine_id_head are separate ids and separate fields; a missing head view breaks
      // out with its own id, not with mine_id.
      id = R.id.mine_id;
      TextView mineId = ViewBindings.findChildViewById(rootView, id);
      if (mineId == null) {
        break missingId;
      }

      id = R.id.mine_id_head;
      TextView mineIdHead = ViewBindings.findChildViewById(rootView, id);
      if (mineIdHead == null) {
        break missingId;
      }

      id = R.id.mine_id_part;
      View mineIdPart = ViewBindings.findChildViewById(rootView, id);
      if (mineIdPart == null) {
        break missingId;
      }

      id = R.id.mine_iv_copyId;
      ImageView mineIvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (mineIvCopyId == null) {
        break missingId;
      }

      id = R.id.mine_iv_duration_bg;
      TextView mineIvDurationBg = ViewBindings.findChildViewById(rootView, id);
      if (mineIvDurationBg == null) {
        break missingId;
      }

      id = R.id.mine_iv_pay_bg;
      ImageView mineIvPayBg = ViewBindings.findChildViewById(rootView, id);
      if (mineIvPayBg == null) {
        break missingId;
      }

      id = R.id.mine_login_group;
      Group mineLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineLoginGroup == null) {
        break missingId;
      }

      id = R.id.mine_unsign_tv;
      TextView mineUnsignTv = ViewBindings.findChildViewById(rootView, id);
      if (mineUnsignTv == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_state_iv;
      ImageView mineUserStateIv = ViewBindings.findChildViewById(rootView, id);
      if (mineUserStateIv == null) {
        break missingId;
      }

      // The duration views below are all TextViews and are looked up in the same sequence as their
      // constructor parameters.
      id = R.id.tv_duration_h;
      TextView tvDurationH = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationH == null) {
        break missingId;
      }

      id = R.id.tv_duration_hour;
      TextView tvDurationHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationHour == null) {
        break missingId;
      }

      id = R.id.tv_duration_m;
      TextView tvDurationM = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationM == null) {
        break missingId;
      }

      id = R.id.tv_duration_minutes;
      TextView tvDurationMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMinutes == null) {
        break missingId;
      }

      id = R.id.tv_duration_s;
      TextView tvDurationS = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationS == null) {
        break missingId;
      }

      id = R.id.tv_duration_second;
      TextView tvDurationSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSecond == null) {
        break missingId;
      }

      // From here to the end the order matches the field order, which keeps the return call easy
      // to check against the constructor.
      id = R.id.tv_mine_about;
      TextView tvMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAbout == null) {
        break missingId;
      }

      id = R.id.tv_mine_exchange;
      TextView tvMineExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMineExchange == null) {
        break missingId;
      }

      id = R.id.tv_mine_good;
      TextView tvMineGood = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGood == null) {
        break missingId;
      }

      id = R.id.tv_mine_help;
      TextView tvMineHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMineHelp == null) {
        break missingId;
      }

      id = R.id.tv_mine_qq1;
      TextView tvMineQq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineQq1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_qq2;
      TextView tvMineQq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineQq2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_service;
      TextView tvMineService = ViewBindings.findChildViewById(rootView, id);
      if (tvMineService == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      TextView tvMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_mine_share;
      TextView tvMineShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMineShare == null) {
        break missingId;
      }

      id = R.id.tv_mine_show_version;
      TextView tvMineShowVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMineShowVersion == null) {
        break missingId;
      }

      id = R.id.tv_vip_banner_content;
      TextView tvVipBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_banner_title;
      TextView tvVipBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerTitle == null) {
        break missingId;
      }

      // Last lookup; falling through to the return below means all forty-one views were found.
      id = R.id.tv_vip_pay_btn;
      TextView tvVipPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPayBtn == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list exactly. The cast is the only
      // check that the root is a ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentPersonBinding((ConstraintLayout) rootView, exchangeGroup, imageView2,
          ivDurationIcon, ivQq, listLine1, listLine2, listLine3, listLine4, listLine5, listLine6,
          listLine7, mineHeadImage, mineId, mineIdHead, mineIdPart, mineIvCopyId, mineIvDurationBg,
          mineIvPayBg, mineLoginGroup, mineUnsignTv, mineUserName, mineUserStateIv, tvDurationH,
          tvDurationHour, tvDurationM, tvDurationMinutes, tvDurationS, tvDurationSecond,
          tvMineAbout, tvMineExchange, tvMineGood, tvMineHelp, tvMineQq1, tvMineQq2, tvMineService,
          tvMineSetting, tvMineShare, tvMineShowVersion, tvVipBannerContent, tvVipBannerTitle,
          tvVipPayBtn);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind and both inflate overloads faithful to their
    // NonNull return; a caller that must tolerate an incomplete layout has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
