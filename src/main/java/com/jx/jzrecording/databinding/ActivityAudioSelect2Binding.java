/*
 * Wraps the inflated audio-selection layout, whose root is a ConstraintLayout, and holds a
 * reference to each of its fourteen required children. Two of those children are included layouts
 * and are exposed as their own binding objects instead of raw views. inflate loads
 * R.layout.activity_audio_select2 and passes the root to bind, and bind resolves each child in a
 * fixed order. The constructor runs only when every lookup succeeds, so all public fields of a
 * returned instance are non-null. Otherwise an exception naming the first missing id is thrown.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jx.jzrecording.R;

public final class ActivityAudioSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final BgCommonActivityTitleBinding bgCommonTitleBar;

  /**
   * A ConstraintLayout Group, which is a helper that refers to other views in the layout rather
   * than containing them.
   */
  @NonNull
  public final Group groupSelectHint;

  @NonNull
  public final Group hintFloatGroup;

  @NonNull
  public final TextView hintSelected;

  @NonNull
  public final TextView hintSelectedBottom;

  @NonNull
  public final ViewPager listContent;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView selectAudio;

  @NonNull
  public final TabLayout titleText;

  @NonNull
  public final TextView tvHintFloat;

  @NonNull
  public final TextView tvHintFloatGo;

  @NonNull
  public final TextView tvSelectLeft;

  @NonNull
  public final View viewHintFloatClose;

  /**
   * Also a nested binding, built by LoadingViewBinding.bind from the included view found under
   * wait_refresh_loading.
   */
  @NonNull
  public final LoadingViewBinding waitRefreshLoading;

  /**
   * Private so that instances come only from bind, after every view and nested binding has been
   * resolved.
   */
  private ActivityAudioSelect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BgCommonActivityTitleBinding bgCommonTitleBar, @NonNull Group groupSelectHint,
      @NonNull Group hintFloatGroup, @NonNull TextView hintSelected,
      @NonNull TextView hintSelectedBottom, @NonNull ViewPager listContent, @NonNull TextView next,
      @NonNull TextView selectAudio, @NonNull TabLayout titleText, @NonNull TextView tvHintFloat,
      @NonNull TextView tvHintFloatGo, @NonNull TextView tvSelectLeft,
      @NonNull View viewHintFloatClose, @NonNull LoadingViewBinding waitRefreshLoading) {
    this.rootView = rootView;
    this.bgCommonTitleBar = bgCommonTitleBar;
    this.groupSelectHint = groupSelectHint;
    this.hintFloatGroup = hintFloatGroup;
    this.hintSelected = hintSelected;
    this.hintSelectedBottom = hintSelectedBottom;
    this.listContent = listContent;
    this.next = next;
    this.selectAudio = selectAudio;
    this.titleText = titleText;
    this.tvHintFloat = tvHintFloat;
    this.tvHintFloatGo = tvHintFloatGo;
    this.tvSelectLeft = tvSelectLeft;
    this.viewHintFloatClose = viewHintFloatClose;
    this.waitRefreshLoading = waitRefreshLoading;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityAudioSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_audio_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSelect2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the first missing
      // view; later views are then not looked up.
      id = R.id.bg_common_title_bar;
      View bgCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bgCommonTitleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped right after it is found, so its binding is built before
      // the remaining lookups run.
      BgCommonActivityTitleBinding bindingBgCommonTitleBar = BgCommonActivityTitleBinding.bind(bgCommonTitleBar);

      id = R.id.group_select_hint;
      Group groupSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectHint == null) {
        break missingId;
      }

      id = R.id.hint_float_group;
      Group hintFloatGroup = ViewBindings.findChildViewById(rootView, id);
      if (hintFloatGroup == null) {
        break missingId;
      }

      id = R.id.hint_selected;
      TextView hintSelected = ViewBindings.findChildViewById(rootView, id);
      if (hintSelected == null) {
        break missingId;
      }

      id = R.id.hint_selected_bottom;
      TextView hintSelectedBottom = ViewBindings.findChildViewById(rootView, id);
      if (hintSelectedBottom == null) {
        break missingId;
      }

      id = R.id.list_content;
      ViewPager listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.select_audio;
      TextView selectAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectAudio == null) {
        break missingId;
      }

      id = R.id.title_text;
      TabLayout titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_hint_float;
      TextView tvHintFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvHintFloat == null) {
        break missingId;
      }

      id = R.id.tv_hint_float_go;
      TextView tvHintFloatGo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintFloatGo == null) {
        break missingId;
      }

      id = R.id.tv_select_left;
      TextView tvSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLeft == null) {
        break missingId;
      }

      id = R.id.view_hint_float_close;
      View viewHintFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (viewHintFloatClose == null) {
        break missingId;
      }

      id = R.id.wait_refresh_loading;
      View waitRefreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (waitRefreshLoading == null) {
        break missingId;
      }
      // Runs only once wait_refresh_loading has been found; a missing include breaks out before
      // any nested binding is attempted.
      LoadingViewBinding bindingWaitRefreshLoading = LoadingViewBinding.bind(waitRefreshLoading);

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAudioSelect2Binding((ConstraintLayout) rootView, bindingBgCommonTitleBar,
          groupSelectHint, hintFloatGroup, hintSelected, hintSelectedBottom, listContent, next,
          selectAudio, titleText, tvHintFloat, tvHintFloatGo, tvSelectLeft, viewHintFloatClose,
          bindingWaitRefreshLoading);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
