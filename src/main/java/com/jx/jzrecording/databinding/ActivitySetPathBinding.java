/*
 * Binds the activity_set_path layout to typed, final view references. inflate builds the view tree
 * from R.layout.activity_set_path and hands its root to bind. bind looks up each required child by
 * id and passes them all to the private constructor. A binding is obtained only through inflate or
 * bind, and once built it never changes; every field points into the one tree whose root getRoot
 * returns. If any required id is absent, bind throws rather than return a partly filled binding,
 * so callers can read every field without null checks.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. It holds no state
 * besides the view references set once in the constructor.
 */
public final class ActivitySetPathBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. It is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve TextView fields ending in Head, bodianmHead through ximamHead, are each found by an
   * id of the same stem ending in _head. Like every public field here, they are final and non-null
   * once bind has returned.
   */
  @NonNull
  public final TextView bodianmHead;

  /**
   * Typed ImageView, so the lookup of btn_set_path_back in bind casts to that class. A view of
   * another class at that id would fail with ClassCastException when bind runs, not later.
   */
  @NonNull
  public final ImageView btnSetPathBack;

  @NonNull
  public final TextView gainianmHead;

  @NonNull
  public final TextView imHead;

  @NonNull
  public final TextView kgmHead;

  @NonNull
  public final TextView kuaimHead;

  @NonNull
  public final TextView kwmHead;

  /**
   * lineTv1 to lineTv12 and llSetPathView are typed plain View, so the binding demands nothing of
   * their concrete class. Any widget carrying those ids is accepted.
   */
  @NonNull
  public final View lineTv1;

  @NonNull
  public final View lineTv10;

  @NonNull
  public final View lineTv11;

  @NonNull
  public final View lineTv12;

  @NonNull
  public final View lineTv2;

  @NonNull
  public final View lineTv3;

  @NonNull
  public final View lineTv4;

  @NonNull
  public final View lineTv5;

  @NonNull
  public final View lineTv6;

  @NonNull
  public final View lineTv7;

  @NonNull
  public final View lineTv8;

  @NonNull
  public final View lineTv9;

  @NonNull
  public final View llSetPathView;

  @NonNull
  public final TextView qmHead;

  @NonNull
  public final TextView qqHead;

  @NonNull
  public final TextView setPathTitle;

  /**
   * The twelve fields named tv...MusicPath come from ids shaped like tv_kgMusic_path. For example,
   * tvKgMusicPath is bound from that id.
   */
  @NonNull
  public final TextView tvBodianMusicPath;

  @NonNull
  public final TextView tvGainianMusicPath;

  @NonNull
  public final TextView tvIMusicPath;

  @NonNull
  public final TextView tvKgMusicPath;

  @NonNull
  public final TextView tvKuaiMusicPath;

  @NonNull
  public final TextView tvKwMusicPath;

  @NonNull
  public final TextView tvQMusicPath;

  @NonNull
  public final TextView tvQqMusicPath;

  /**
   * A single TextView outside the repeating name groups, bound from tv_reset.
   */
  @NonNull
  public final TextView tvReset;

  /**
   * The twelve fields named tvSet...Music come from ids shaped like tv_set_wyMusic, which maps to
   * tvSetWyMusic. The Head, MusicPath and Set groups and the line views each hold twelve members.
   */
  @NonNull
  public final TextView tvSetBodianMusic;

  @NonNull
  public final TextView tvSetGainianMusic;

  @NonNull
  public final TextView tvSetIMusic;

  @NonNull
  public final TextView tvSetKgMusic;

  @NonNull
  public final TextView tvSetKuaiMusic;

  @NonNull
  public final TextView tvSetKwMusic;

  @NonNull
  public final TextView tvSetQMusic;

  @NonNull
  public final TextView tvSetQqMusic;

  @NonNull
  public final TextView tvSetViperMusic;

  @NonNull
  public final TextView tvSetWxMusic;

  @NonNull
  public final TextView tvSetWyMusic;

  @NonNull
  public final TextView tvSetXimaMusic;

  @NonNull
  public final TextView tvViperMusicPath;

  @NonNull
  public final TextView tvWxMusicPath;

  @NonNull
  public final TextView tvWyMusicPath;

  @NonNull
  public final TextView tvXimaMusicPath;

  @NonNull
  public final TextView vipermHead;

  @NonNull
  public final TextView wxmHead;

  @NonNull
  public final TextView wymHead;

  @NonNull
  public final TextView ximamHead;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself copies references without checks. The parameter order must match the
   * argument list at the end of bind exactly. Most parameters share the TextView or View type, so
   * a swap would still compile but wire the wrong view to a field.
   */
  private ActivitySetPathBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodianmHead,
      @NonNull ImageView btnSetPathBack, @NonNull TextView gainianmHead, @NonNull TextView imHead,
      @NonNull TextView kgmHead, @NonNull TextView kuaimHead, @NonNull TextView kwmHead,
      @NonNull View lineTv1, @NonNull View lineTv10, @NonNull View lineTv11,
      @NonNull View lineTv12, @NonNull View lineTv2, @NonNull View lineTv3,
      @NonNull View lineTv4, @NonNull View lineTv5, @NonNull View lineTv6,
      @NonNull View lineTv7, @NonNull View lineTv8, @NonNull View lineTv9,
      @NonNull View llSetPathView, @NonNull TextView qmHead, @NonNull TextView qqHead,
      @NonNull TextView setPathTitle, @NonNull TextView tvBodianMusicPath,
      @NonNull TextView tvGainianMusicPath, @NonNull TextView tvIMusicPath,
      @NonNull TextView tvKgMusicPath, @NonNull TextView tvKuaiMusicPath,
      @NonNull TextView tvKwMusicPath, @NonNull TextView tvQMusicPath,
      @NonNull TextView tvQqMusicPath, @NonNull TextView tvReset,
      @NonNull TextView tvSetBodianMusic, @NonNull TextView tvSetGainianMusic,
      @NonNull TextView tvSetIMusic, @NonNull TextView tvSetKgMusic,
      @NonNull TextView tvSetKuaiMusic, @NonNull TextView tvSetKwMusic,
      @NonNull TextView tvSetQMusic, @NonNull TextView tvSetQqMusic,
      @NonNull TextView tvSetViperMusic, @NonNull TextView tvSetWxMusic,
      @NonNull TextView tvSetWyMusic, @NonNull TextView tvSetXimaMusic,
      @NonNull TextView tvViperMusicPath, @NonNull TextView tvWxMusicPath,
      @NonNull TextView tvWyMusicPath, @NonNull TextView tvXimaMusicPath,
      @NonNull TextView vipermHead, @NonNull TextView wxmHead, @NonNull TextView wymHead,
      @NonNull TextView ximamHead) {
    this.rootView = rootView;
    this.bodianmHead = bodianmHead;
    this.btnSetPathBack = btnSetPathBack;
    this.gainianmHead = gainianmHead;
    this.imHead = imHead;
    this.kgmHead = kgmHead;
    this.kuaimHead = kuaimHead;
    this.kwmHead = kwmHead;
    this.lineTv1 = lineTv1;
    this.lineTv10 = lineTv10;
    this.lineTv11 = lineTv11;
    this.lineTv12 = lineTv12;
    this.lineTv2 = lineTv2;
    this.lineTv3 = lineTv3;
    this.lineTv4 = lineTv4;
    this.lineTv5 = lineTv5;
    this.lineTv6 = lineTv6;
    this.lineTv7 = lineTv7;
    this.lineTv8 = lineTv8;
    this.lineTv9 = lineTv9;
    this.llSetPathView = llSetPathView;
    this.qmHead = qmHead;
    this.qqHead = qqHead;
    this.setPathTitle = setPathTitle;
    this.tvBodianMusicPath = tvBodianMusicPath;
    this.tvGainianMusicPath = tvGainianMusicPath;
    this.tvIMusicPath = tvIMusicPath;
    this.tvKgMusicPath = tvKgMusicPath;
    this.tvKuaiMusicPath = tvKuaiMusicPath;
    this.tvKwMusicPath = tvKwMusicPath;
    this.tvQMusicPath = tvQMusicPath;
    this.tvQqMusicPath = tvQqMusicPath;
    this.tvReset = tvReset;
    this.tvSetBodianMusic = tvSetBodianMusic;
    this.tvSetGainianMusic = tvSetGainianMusic;
    this.tvSetIMusic = tvSetIMusic;
    this.tvSetKgMusic = tvSetKgMusic;
    this.tvSetKuaiMusic = tvSetKuaiMusic;
    this.tvSetKwMusic = tvSetKwMusic;
    this.tvSetQMusic = tvSetQMusic;
    this.tvSetQqMusic = tvSetQqMusic;
    this.tvSetViperMusic = tvSetViperMusic;
    this.tvSetWxMusic = tvSetWxMusic;
    this.tvSetWyMusic = tvSetWyMusic;
    this.tvSetXimaMusic = tvSetXimaMusic;
    this.tvViperMusicPath = tvViperMusicPath;
    this.tvWxMusicPath = tvWxMusicPath;
    this.tvWyMusicPath = tvWyMusicPath;
    this.tvXimaMusicPath = tvXimaMusicPath;
    this.vipermHead = vipermHead;
    this.wxmHead = wxmHead;
    this.wymHead = wymHead;
    this.ximamHead = ximamHead;
  }

  /**
   * The covariant return narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
   * It is the same object that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching. With a null parent, LayoutInflater gives the root no
   * layout params from a container, so its own layout_ attributes are not applied until it is
   * added somewhere.
   */
  @NonNull
  public static ActivitySetPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With false,
    // LayoutInflater returns the layout's own root rather than parent, which is the view bind must
    // receive and cast. parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_set_path, parent, false);
    // Attaching is done here by hand instead. Passing true with a null parent reaches addView on
    // null and throws NullPointerException, so callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks any required id, after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, such as a view inflated elsewhere.
   * rootView must be the layout root and a ConstraintLayout, or the cast before the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySetPathBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // The labeled block ends in a return, so the code after it is reached only through a break. No
    // lookup after the failed one runs, and id still holds the failed id.
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order. For example, if both
      // tv_reset and ximam_head were absent, tv_reset is checked first, so the error names
      // tv_reset and ximam_head is never searched.
      id = R.id.bodianm_head;
      // findChildViewById returns null when no view under rootView has the id. The assignment to a
      // TextView variable also casts, so a view of another class at this id throws
      // ClassCastException instead of reaching the null check.
      TextView bodianmHead = ViewBindings.findChildViewById(rootView, id);
      if (bodianmHead == null) {
        break missingId;
      }

      id = R.id.btn_set_path_back;
      ImageView btnSetPathBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPathBack == null) {
        break missingId;
      }

      id = R.id.gainianm_head;
      TextView gainianmHead = ViewBindings.findChildViewById(rootView, id);
      if (gainianmHead == null) {
        break missingId;
      }

      id = R.id.im_head;
      TextView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.kgm_head;
      TextView kgmHead = ViewBindings.findChildViewById(rootView, id);
      if (kgmHead == null) {
        break missingId;
      }

      id = R.id.kuaim_head;
      TextView kuaimHead = ViewBindings.findChildViewById(rootView, id);
      if (kuaimHead == null) {
        break missingId;
      }

      id = R.id.kwm_head;
      TextView kwmHead = ViewBindings.findChildViewById(rootView, id);
      if (kwmHead == null) {
        break missingId;
      }

      id = R.id.line_tv_1;
      // Assigned to a plain View, so for the line_tv ids only presence is checked, never class.
      View lineTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv1 == null) {
        break missingId;
      }

      // The order is a string sort, so line_tv_10, 11 and 12 are checked before line_tv_2. If
      // line_tv_2 and line_tv_10 were both missing, the error names line_tv_10.
      id = R.id.line_tv_10;
      View lineTv10 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv10 == null) {
        break missingId;
      }

      id = R.id.line_tv_11;
      View lineTv11 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv11 == null) {
        break missingId;
      }

      id = R.id.line_tv_12;
      View lineTv12 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv12 == null) {
        break missingId;
      }

      id = R.id.line_tv_2;
      View lineTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv2 == null) {
        break missingId;
      }

      id = R.id.line_tv_3;
      View lineTv3 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv3 == null) {
        break missingId;
      }

      id = R.id.line_tv_4;
      View lineTv4 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv4 == null) {
        break missingId;
      }

      id = R.id.line_tv_5;
      View lineTv5 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv5 == null) {
        break missingId;
      }

      id = R.id.line_tv_6;
      View lineTv6 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv6 == null) {
        break missingId;
      }

      id = R.id.line_tv_7;
      View lineTv7 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv7 == null) {
        break missingId;
      }

      id = R.id.line_tv_8;
      View lineTv8 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv8 == null) {
        break missingId;
      }

      id = R.id.line_tv_9;
      View lineTv9 = ViewBindings.findChildViewById(rootView, id);
      if (lineTv9 == null) {
        break missingId;
      }

      // Like the line views, this is only required to exist, whatever its widget class.
      id = R.id.ll_set_path_view;
      View llSetPathView = ViewBindings.findChildViewById(rootView, id);
      if (llSetPathView == null) {
        break missingId;
      }

      id = R.id.qm_head;
      TextView qmHead = ViewBindings.findChildViewById(rootView, id);
      if (qmHead == null) {
        break missingId;
      }

      id = R.id.qq_head;
      TextView qqHead = ViewBindings.findChildViewById(rootView, id);
      if (qqHead == null) {
        break missingId;
      }

      // A missing title fails the whole bind just as a missing row view does; the binding has no
      // optional views.
      id = R.id.set_path_title;
      TextView setPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPathTitle == null) {
        break missingId;
      }

      id = R.id.tv_bodianMusic_path;
      TextView tvBodianMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvBodianMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_gainianMusic_path;
      TextView tvGainianMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvGainianMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_iMusic_path;
      TextView tvIMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvIMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_kgMusic_path;
      TextView tvKgMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvKgMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_kuaiMusic_path;
      TextView tvKuaiMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaiMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_kwMusic_path;
      TextView tvKwMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvKwMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_qMusic_path;
      TextView tvQMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvQMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_qqMusic_path;
      TextView tvQqMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvQqMusicPath == null) {
        break missingId;
      }

      // tv_reset sits between the path group and the set group in check order, since tv_reset
      // sorts after tv_qqMusic_path and before tv_set_bodianMusic.
      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_set_bodianMusic;
      TextView tvSetBodianMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBodianMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_gainianMusic;
      TextView tvSetGainianMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGainianMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_iMusic;
      TextView tvSetIMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetIMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_kgMusic;
      TextView tvSetKgMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetKgMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_kuaiMusic;
      TextView tvSetKuaiMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetKuaiMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_kwMusic;
      TextView tvSetKwMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetKwMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_qMusic;
      TextView tvSetQMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetQMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_qqMusic;
      TextView tvSetQqMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetQqMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_viperMusic;
      TextView tvSetViperMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetViperMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_wxMusic;
      TextView tvSetWxMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWxMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_wyMusic;
      TextView tvSetWyMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWyMusic == null) {
        break missingId;
      }

      id = R.id.tv_set_ximaMusic;
      TextView tvSetXimaMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSetXimaMusic == null) {
        break missingId;
      }

      id = R.id.tv_viperMusic_path;
      TextView tvViperMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvViperMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_wxMusic_path;
      TextView tvWxMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvWxMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_wyMusic_path;
      TextView tvWyMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvWyMusicPath == null) {
        break missingId;
      }

      id = R.id.tv_ximaMusic_path;
      TextView tvXimaMusicPath = ViewBindings.findChildViewById(rootView, id);
      if (tvXimaMusicPath == null) {
        break missingId;
      }

      id = R.id.viperm_head;
      TextView vipermHead = ViewBindings.findChildViewById(rootView, id);
      if (vipermHead == null) {
        break missingId;
      }

      id = R.id.wxm_head;
      TextView wxmHead = ViewBindings.findChildViewById(rootView, id);
      if (wxmHead == null) {
        break missingId;
      }

      id = R.id.wym_head;
      TextView wymHead = ViewBindings.findChildViewById(rootView, id);
      if (wymHead == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 52 views beneath the root
      // were found.
      id = R.id.ximam_head;
      TextView ximamHead = ViewBindings.findChildViewById(rootView, id);
      if (ximamHead == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list one to one. This cast is the
      // only type check made on rootView itself.
      return new ActivitySetPathBinding((ConstraintLayout) rootView, bodianmHead, btnSetPathBack,
          gainianmHead, imHead, kgmHead, kuaimHead, kwmHead, lineTv1, lineTv10, lineTv11, lineTv12,
          lineTv2, lineTv3, lineTv4, lineTv5, lineTv6, lineTv7, lineTv8, lineTv9, llSetPathView,
          qmHead, qqHead, setPathTitle, tvBodianMusicPath, tvGainianMusicPath, tvIMusicPath,
          tvKgMusicPath, tvKuaiMusicPath, tvKwMusicPath, tvQMusicPath, tvQqMusicPath, tvReset,
          tvSetBodianMusic, tvSetGainianMusic, tvSetIMusic, tvSetKgMusic, tvSetKuaiMusic,
          tvSetKwMusic, tvSetQMusic, tvSetQqMusic, tvSetViperMusic, tvSetWxMusic, tvSetWyMusic,
          tvSetXimaMusic, tvViperMusicPath, tvWxMusicPath, tvWyMusicPath, tvXimaMusicPath,
          vipermHead, wxmHead, wymHead, ximamHead);
    }
    // getResourceName yields the full package:type/entry form. A missing tv_reset therefore gives
    // a message ending in :id/tv_reset, naming the exact id to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and out of either inflate
    // overload, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
