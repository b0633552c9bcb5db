/*
 * Holds typed references to the views of the activity_login layout so callers reach them without
 * looking each one up. Either inflate overload builds the layout and passes its root to bind; bind
 * can also be called alone on a root that is already inflated. bind looks up each required id in a
 * fixed order and throws at the first one it cannot find; when all are found it passes every view
 * to the private constructor. The view with id login_loading is not kept as a bare view but
 * wrapped in its own LoadingViewBinding. The references are final and set once, at construction.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

/**
 * Instances come only from bind, because the constructor is private; a caller keeps the instance
 * and reads the public fields, which point at the same views for as long as it lives.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the root it receives to this type, so
   * the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a final, non-null reference filled once by the constructor from the
   * matching lookup in bind; a view of some other type under that id would throw a
   * ClassCastException at the lookup rather than the missing-view error.
   */
  @NonNull
  public final ImageView firstBg;

  @NonNull
  public final TextView ivBottomEmailOften;

  @NonNull
  public final TextView ivBottomPhoneOften;

  @NonNull
  public final TextView ivBottomQqOften;

  @NonNull
  public final TextView ivBottomWcOften;

  @NonNull
  public final ImageView ivCompeny;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final ImageView ivPhoneLong;

  @NonNull
  public final TextView ivPhoneOften;

  @NonNull
  public final ImageView ivWechatLong;

  @NonNull
  public final TextView ivWechatOften;

  @NonNull
  public final ImageView loginBottomEmail;

  @NonNull
  public final ImageView loginBottomPhone;

  @NonNull
  public final ImageView loginBottomQq;

  @NonNull
  public final ImageView loginBottomWc;

  @NonNull
  public final EditText loginEmailCodeEt;

  @NonNull
  public final TextView loginEmailCodeSend;

  @NonNull
  public final EditText loginEmailEt;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group loginEmailGroup;

  @NonNull
  public final ImageView loginEmailInputClear;

  @NonNull
  public final TextView loginIdAgree;

  @NonNull
  public final TextView loginIdBtn;

  @NonNull
  public final Group loginIdGroup;

  /**
   * Typed only as View, so callers get the base View methods and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View loginLine1;

  @NonNull
  public final View loginLine2;

  @NonNull
  public final TextView loginLineText;

  /**
   * Holds the LoadingViewBinding made from the login_loading view rather than the view itself, so
   * the views inside it are reached through this field's own members.
   */
  @NonNull
  public final LoadingViewBinding loginLoading;

  @NonNull
  public final EditText loginPhoneCodeEt;

  @NonNull
  public final TextView loginPhoneCodeSend;

  @NonNull
  public final EditText loginPhoneEt;

  @NonNull
  public final Group loginPhoneGroup;

  @NonNull
  public final ImageView loginPhoneInputClear;

  @NonNull
  public final TextView loginTvTitle;

  @NonNull
  public final TextView onlyTwoWayAgree;

  @NonNull
  public final Group onlyTwoWayGroup;

  @NonNull
  public final ImageView secondBg;

  @NonNull
  public final View viewEmailCodeLine;

  @NonNull
  public final View viewEmailCodeLineShort;

  @NonNull
  public final View viewEmailLine;

  @NonNull
  public final View viewPhoneCodeLine;

  @NonNull
  public final View viewPhoneCodeLineShort;

  @NonNull
  public final View viewPhoneLine;

  /**
   * Only bind calls this, passing views it has already checked for null; the constructor stores
   * each argument as given and checks nothing itself.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstBg,
      @NonNull TextView ivBottomEmailOften, @NonNull TextView ivBottomPhoneOften,
      @NonNull TextView ivBottomQqOften, @NonNull TextView ivBottomWcOften,
      @NonNull ImageView ivCompeny, @NonNull ImageView ivLoginBack, @NonNull ImageView ivPhoneLong,
      @NonNull TextView ivPhoneOften, @NonNull ImageView ivWechatLong,
      @NonNull TextView ivWechatOften, @NonNull ImageView loginBottomEmail,
      @NonNull ImageView loginBottomPhone, @NonNull ImageView loginBottomQq,
      @NonNull ImageView loginBottomWc, @NonNull EditText loginEmailCodeEt,
      @NonNull TextView loginEmailCodeSend, @NonNull EditText loginEmailEt,
      @NonNull Group loginEmailGroup, @NonNull ImageView loginEmailInputClear,
      @NonNull TextView loginIdAgree, @NonNull TextView loginIdBtn, @NonNull Group loginIdGroup,
      @NonNull View loginLine1, @NonNull View loginLine2, @NonNull TextView loginLineText,
      @NonNull LoadingViewBinding loginLoading, @NonNull EditText loginPhoneCodeEt,
      @NonNull TextView loginPhoneCodeSend, @NonNull EditText loginPhoneEt,
      @NonNull Group loginPhoneGroup, @NonNull ImageView loginPhoneInputClear,
      @NonNull TextView loginTvTitle, @NonNull TextView onlyTwoWayAgree,
      @NonNull Group onlyTwoWayGroup, @NonNull ImageView secondBg,
      @NonNull View viewEmailCodeLine, @NonNull View viewEmailCodeLineShort,
      @NonNull View viewEmailLine, @NonNull View viewPhoneCodeLine,
      @NonNull View viewPhoneCodeLineShort, @NonNull View viewPhoneLine) {
    // Plain reference copies; their order has no effect because none of them reads another field.
    this.rootView = rootView;
    this.firstBg = firstBg;
    this.ivBottomEmailOften = ivBottomEmailOften;
    this.ivBottomPhoneOften = ivBottomPhoneOften;
    this.ivBottomQqOften = ivBottomQqOften;
    this.ivBottomWcOften = ivBottomWcOften;
    this.ivCompeny = ivCompeny;
    this.ivLoginBack = ivLoginBack;
    this.ivPhoneLong = ivPhoneLong;
    this.ivPhoneOften = ivPhoneOften;
    this.ivWechatLong = ivWechatLong;
    this.ivWechatOften = ivWechatOften;
    this.loginBottomEmail = loginBottomEmail;
    this.loginBottomPhone = loginBottomPhone;
    this.loginBottomQq = loginBottomQq;
    this.loginBottomWc = loginBottomWc;
    this.loginEmailCodeEt = loginEmailCodeEt;
    this.loginEmailCodeSend = loginEmailCodeSend;
    this.loginEmailEt = loginEmailEt;
    this.loginEmailGroup = loginEmailGroup;
    this.loginEmailInputClear = loginEmailInputClear;
    this.loginIdAgree = loginIdAgree;
    this.loginIdBtn = loginIdBtn;
    this.loginIdGroup = loginIdGroup;
    this.loginLine1 = loginLine1;
    this.loginLine2 = loginLine2;
    this.loginLineText = loginLineText;
    this.loginLoading = loginLoading;
    this.loginPhoneCodeEt = loginPhoneCodeEt;
    this.loginPhoneCodeSend = loginPhoneCodeSend;
    this.loginPhoneEt = loginPhoneEt;
    this.loginPhoneGroup = loginPhoneGroup;
    this.loginPhoneInputClear = loginPhoneInputClear;
    this.loginTvTitle = loginTvTitle;
    this.onlyTwoWayAgree = onlyTwoWayAgree;
    this.onlyTwoWayGroup = onlyTwoWayGroup;
    this.secondBg = secondBg;
    this.viewEmailCodeLine = viewEmailCodeLine;
    this.viewEmailCodeLineShort = viewEmailCodeLineShort;
    this.viewEmailLine = viewEmailLine;
    this.viewPhoneCodeLine = viewPhoneCodeLine;
    this.viewPhoneCodeLineShort = viewPhoneCodeLineShort;
    this.viewPhoneLine = viewPhoneLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; the value is the very root view that
   * was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element have no container to resolve
   * against and are not applied as layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies the layout parameters for the root; attachToParent decides
   * only whether the root is then added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than the parent, which
    // is the view bind needs; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks every required id below rootView and returns a binding holding them all, or throws
   * NullPointerException naming the first id, in lookup order, that has no view.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Normal exit is the return at the end of this block; only a break reaches the code after it,
    // so those last lines run just for a missing view.
    missingId: {
      // Lookups go in field order; for example, if both login_email_et and view_phone_line are
      // absent, the break happens with id holding login_email_et, so only that id is named.
      id = R.id.first_bg;
      ImageView firstBg = ViewBindings.findChildViewById(rootView, id);
      if (firstBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_email_often;
      TextView ivBottomEmailOften = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomEmailOften == null) {
        break missingId;
      }

      id = R.id.iv_bottom_phone_often;
      TextView ivBottomPhoneOften = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPhoneOften == null) {
        break missingId;
      }

      id = R.id.iv_bottom_qq_often;
      TextView ivBottomQqOften = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomQqOften == null) {
        break missingId;
      }

      id = R.id.iv_bottom_wc_often;
      TextView ivBottomWcOften = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWcOften == null) {
        break missingId;
      }

      id = R.id.iv_compeny;
      ImageView ivCompeny = ViewBindings.findChildViewById(rootView, id);
      if (ivCompeny == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.iv_phone_long;
      ImageView ivPhoneLong = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLong == null) {
        break missingId;
      }

      id = R.id.iv_phone_often;
      TextView ivPhoneOften = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneOften == null) {
        break missingId;
      }

      id = R.id.iv_wechat_long;
      ImageView ivWechatLong = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLong == null) {
        break missingId;
      }

      id = R.id.iv_wechat_often;
      TextView ivWechatOften = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatOften == null) {
        break missingId;
      }

      id = R.id.login_bottom_email;
      ImageView loginBottomEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomEmail == null) {
        break missingId;
      }

      id = R.id.login_bottom_phone;
      ImageView loginBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomPhone == null) {
        break missingId;
      }

      id = R.id.login_bottom_qq;
      ImageView loginBottomQq = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomQq == null) {
        break missingId;
      }

      id = R.id.login_bottom_wc;
      ImageView loginBottomWc = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomWc == null) {
        break missingId;
      }

      id = R.id.login_email_code_et;
      EditText loginEmailCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailCodeEt == null) {
        break missingId;
      }

      id = R.id.login_email_code_send;
      TextView loginEmailCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailCodeSend == null) {
        break missingId;
      }

      id = R.id.login_email_et;
      EditText loginEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEt == null) {
        break missingId;
      }

      // A Group is looked up like any other view and must exist below rootView even though it
      // draws nothing.
      id = R.id.login_email_group;
      Group loginEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailGroup == null) {
        break missingId;
      }

      id = R.id.login_email_input_clear;
      ImageView loginEmailInputClear = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailInputClear == null) {
        break missingId;
      }

      id = R.id.login_id_agree;
      TextView loginIdAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginIdAgree == null) {
        break missingId;
      }

      id = R.id.login_id_btn;
      TextView loginIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginIdBtn == null) {
        break missingId;
      }

      id = R.id.login_id_group;
      Group loginIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginIdGroup == null) {
        break missingId;
      }

      id = R.id.login_line1;
      View loginLine1 = ViewBindings.findChildViewById(rootView, id);
      if (loginLine1 == null) {
        break missingId;
      }

      id = R.id.login_line2;
      View loginLine2 = ViewBindings.findChildViewById(rootView, id);
      if (loginLine2 == null) {
        break missingId;
      }

      id = R.id.login_line_text;
      TextView loginLineText = ViewBindings.findChildViewById(rootView, id);
      if (loginLineText == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed whole to LoadingViewBinding.bind instead of
      // being stored.
      id = R.id.login_loading;
      View loginLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later id is missing the LoadingViewBinding made
      // here is dropped with everything else.
      LoadingViewBinding binding_loginLoading = LoadingViewBinding.bind(loginLoading);

      id = R.id.login_phone_code_et;
      EditText loginPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.login_phone_code_send;
      TextView loginPhoneCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCodeSend == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      EditText loginPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_phone_group;
      Group loginPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneGroup == null) {
        break missingId;
      }

      id = R.id.login_phone_input_clear;
      ImageView loginPhoneInputClear = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInputClear == null) {
        break missingId;
      }

      id = R.id.login_tv_title;
      TextView loginTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle == null) {
        break missingId;
      }

      id = R.id.only_two_way_agree;
      TextView onlyTwoWayAgree = ViewBindings.findChildViewById(rootView, id);
      if (onlyTwoWayAgree == null) {
        break missingId;
      }

      id = R.id.only_two_way_group;
      Group onlyTwoWayGroup = ViewBindings.findChildViewById(rootView, id);
      if (onlyTwoWayGroup == null) {
        break missingId;
      }

      id = R.id.second_bg;
      ImageView secondBg = ViewBindings.findChildViewById(rootView, id);
      if (secondBg == null) {
        break missingId;
      }

      id = R.id.view_email_code_line;
      View viewEmailCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailCodeLine == null) {
        break missingId;
      }

      id = R.id.view_email_code_line_short;
      View viewEmailCodeLineShort = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailCodeLineShort == null) {
        break missingId;
      }

      id = R.id.view_email_line;
      View viewEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailLine == null) {
        break missingId;
      }

      id = R.id.view_phone_code_line;
      View viewPhoneCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneCodeLine == null) {
        break missingId;
      }

      id = R.id.view_phone_code_line_short;
      View viewPhoneCodeLineShort = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneCodeLineShort == null) {
        break missingId;
      }

      id = R.id.view_phone_line;
      View viewPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, after all the lookups have already run.
      return new ActivityLoginBinding((ConstraintLayout) rootView, firstBg, ivBottomEmailOften,
          ivBottomPhoneOften, ivBottomQqOften, ivBottomWcOften, ivCompeny, ivLoginBack, ivPhoneLong,
          ivPhoneOften, ivWechatLong, ivWechatOften, loginBottomEmail, loginBottomPhone,
          loginBottomQq, loginBottomWc, loginEmailCodeEt, loginEmailCodeSend, loginEmailEt,
          loginEmailGroup, loginEmailInputClear, loginIdAgree, loginIdBtn, loginIdGroup,
          loginLine1, loginLine2, loginLineText, binding_loginLoading, loginPhoneCodeEt,
          loginPhoneCodeSend, loginPhoneEt, loginPhoneGroup, loginPhoneInputClear, loginTvTitle,
          onlyTwoWayAgree, onlyTwoWayGroup, secondBg, viewEmailCodeLine, viewEmailCodeLineShort,
          viewEmailLine, viewPhoneCodeLine, viewPhoneCodeLineShort, viewPhoneLine);
    }
    // Resources.getResourceName gives the full package:type/entry form of the id that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException serves as the missing-view signal, so callers see the same exception
    // type whichever id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
