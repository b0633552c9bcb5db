/*
 * Holds typed references to the views of the activity_private_recording layout, so callers reach
 * them without repeated id lookups. Control always ends in bind. Both inflate overloads build the
 * view tree from that layout and pass its root to bind, which looks up each required child by id
 * and only then calls the private constructor. Each reference is set once and stays fixed for the
 * object's life. A missing child stops construction with an exception that names its resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every other member here is
 * specific to this one layout.
 */
public final class ActivityPrivateRecordingBinding implements ViewBinding {
  /**
   * The layout's outermost view is kept private and read through getRoot(). bind casts the given
   * root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonTitleBack;

  /**
   * This field is typed as plain View, so only View methods are available without a cast. The same
   * applies to the v-prefixed fields below.
   */
  @NonNull
  public final View llCommonTitleView;

  @NonNull
  public final ImageView privateRecordingInstructions;

  /**
   * The six SwitchButton fields come from the com.kyleduo switchbutton library. bind assigns each
   * one from its lookup result, so the layout element with the matching id must be that class or a
   * subclass.
   */
  @NonNull
  public final SwitchButton sbIncreaseEndRecord;

  @NonNull
  public final SwitchButton sbIncreaseStartRecord;

  @NonNull
  public final SwitchButton sbReduceEndRecord;

  @NonNull
  public final SwitchButton sbReduceStartRecord;

  @NonNull
  public final SwitchButton sbShakeEndRecord;

  @NonNull
  public final SwitchButton sbShakeStartRecord;

  @NonNull
  public final RelativeLayout titleRelative;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * These are plain TextView references. Nothing in this class sets their text or visibility, so
   * that is left to the caller.
   */
  @NonNull
  public final TextView tvEndRecordHint;

  @NonNull
  public final TextView tvIncreaseEnd;

  @NonNull
  public final TextView tvIncreaseEndHint;

  @NonNull
  public final TextView tvIncreaseStart;

  @NonNull
  public final TextView tvIncreaseStartHint;

  @NonNull
  public final TextView tvReduceEnd;

  @NonNull
  public final TextView tvReduceEndHint;

  @NonNull
  public final TextView tvReduceStart;

  @NonNull
  public final TextView tvReduceStartHint;

  @NonNull
  public final TextView tvSetEnd;

  @NonNull
  public final TextView tvSetStartRecord;

  @NonNull
  public final TextView tvShakeOffRecord;

  @NonNull
  public final TextView tvShakeStartRecord;

  @NonNull
  public final TextView tvStartRecordHint;

  @NonNull
  public final View vLineEndRecord;

  @NonNull
  public final View vLineIncreaseEnd;

  @NonNull
  public final View vLineIncreaseStart;

  @NonNull
  public final View vLineStartRecord;

  @NonNull
  public final View vSetEndRecord;

  @NonNull
  public final View vSetStartRecord;

  /**
   * The constructor is private so that instances come only from bind, which guarantees every
   * argument is non-null. The argument order must match the call in bind exactly: many arguments
   * share a type, so swapping two of them would still compile.
   */
  private ActivityPrivateRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonTitleBack, @NonNull View llCommonTitleView,
      @NonNull ImageView privateRecordingInstructions, @NonNull SwitchButton sbIncreaseEndRecord,
      @NonNull SwitchButton sbIncreaseStartRecord, @NonNull SwitchButton sbReduceEndRecord,
      @NonNull SwitchButton sbReduceStartRecord, @NonNull SwitchButton sbShakeEndRecord,
      @NonNull SwitchButton sbShakeStartRecord, @NonNull RelativeLayout titleRelative,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvEndRecordHint,
      @NonNull TextView tvIncreaseEnd, @NonNull TextView tvIncreaseEndHint,
      @NonNull TextView tvIncreaseStart, @NonNull TextView tvIncreaseStartHint,
      @NonNull TextView tvReduceEnd, @NonNull TextView tvReduceEndHint,
      @NonNull TextView tvReduceStart, @NonNull TextView tvReduceStartHint,
      @NonNull TextView tvSetEnd, @NonNull TextView tvSetStartRecord,
      @NonNull TextView tvShakeOffRecord, @NonNull TextView tvShakeStartRecord,
      @NonNull TextView tvStartRecordHint, @NonNull View vLineEndRecord,
      @NonNull View vLineIncreaseEnd, @NonNull View vLineIncreaseStart,
      @NonNull View vLineStartRecord, @NonNull View vSetEndRecord, @NonNull View vSetStartRecord) {
    this.rootView = rootView;
    this.ivCommonTitleBack = ivCommonTitleBack;
    this.llCommonTitleView = llCommonTitleView;
    this.privateRecordingInstructions = privateRecordingInstructions;
    this.sbIncreaseEndRecord = sbIncreaseEndRecord;
    this.sbIncreaseStartRecord = sbIncreaseStartRecord;
    this.sbReduceEndRecord = sbReduceEndRecord;
    this.sbReduceStartRecord = sbReduceStartRecord;
    this.sbShakeEndRecord = sbShakeEndRecord;
    this.sbShakeStartRecord = sbShakeStartRecord;
    this.titleRelative = titleRelative;
    this.tvCommonTitle = tvCommonTitle;
    this.tvEndRecordHint = tvEndRecordHint;
    this.tvIncreaseEnd = tvIncreaseEnd;
    this.tvIncreaseEndHint = tvIncreaseEndHint;
    this.tvIncreaseStart = tvIncreaseStart;
    this.tvIncreaseStartHint = tvIncreaseStartHint;
    this.tvReduceEnd = tvReduceEnd;
    this.tvReduceEndHint = tvReduceEndHint;
    this.tvReduceStart = tvReduceStart;
    this.tvReduceStartHint = tvReduceStartHint;
    this.tvSetEnd = tvSetEnd;
    this.tvSetStartRecord = tvSetStartRecord;
    this.tvShakeOffRecord = tvShakeOffRecord;
    this.tvShakeStartRecord = tvShakeStartRecord;
    this.tvStartRecordHint = tvStartRecordHint;
    this.vLineEndRecord = vLineEndRecord;
    this.vLineIncreaseEnd = vLineIncreaseEnd;
    this.vLineIncreaseStart = vLineIncreaseStart;
    this.vLineStartRecord = vLineStartRecord;
    this.vSetEndRecord = vSetEndRecord;
    this.vSetStartRecord = vSetStartRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not a copy. It can therefore be
    // set as the activity content or added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPrivateRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no layout params are derived from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, LayoutInflater
    // would return the parent rather than the inflated root, and bind needs the root. Passing
    // parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_private_recording, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel through bind, so a layout that lacks a required id fails the
    // same way whether it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Every local declared inside the labelled block is scoped to it, so after a break only id
    // survives to build the error message.
    missingId: {
      // Lookups run in this fixed order. If, say, the first nine views exist but title_relative
      // does not, id holds R.id.title_relative at the break and none of the later lookups run.
      id = R.id.iv_common_title_back;
      // findChildViewById returns null when no view with this id is found under the root. The
      // result is assigned to the declared type, so a view of the wrong class fails with a
      // ClassCastException rather than producing a null.
      ImageView ivCommonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_common_title_view;
      // No cast beyond View applies here, so any element type carrying this id passes the lookup.
      View llCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleView == null) {
        break missingId;
      }

      id = R.id.private_recording_instructions;
      ImageView privateRecordingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (privateRecordingInstructions == null) {
        break missingId;
      }

      id = R.id.sb_increase_end_record;
      // The SwitchButton lookups follow the same pattern, but each must resolve to that class or a
      // subclass, or the assignment fails.
      SwitchButton sbIncreaseEndRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbIncreaseEndRecord == null) {
        break missingId;
      }

      id = R.id.sb_increase_start_record;
      SwitchButton sbIncreaseStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbIncreaseStartRecord == null) {
        break missingId;
      }

      id = R.id.sb_reduce_end_record;
      SwitchButton sbReduceEndRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbReduceEndRecord == null) {
        break missingId;
      }

      id = R.id.sb_reduce_start_record;
      SwitchButton sbReduceStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbReduceStartRecord == null) {
        break missingId;
      }

      id = R.id.sb_shake_end_record;
      SwitchButton sbShakeEndRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbShakeEndRecord == null) {
        break missingId;
      }

      id = R.id.sb_shake_start_record;
      SwitchButton sbShakeStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbShakeStartRecord == null) {
        break missingId;
      }

      id = R.id.title_relative;
      RelativeLayout titleRelative = ViewBindings.findChildViewById(rootView, id);
      if (titleRelative == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_record_hint;
      TextView tvEndRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_increase_end;
      TextView tvIncreaseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseEnd == null) {
        break missingId;
      }

      id = R.id.tv_increase_end_hint;
      TextView tvIncreaseEndHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseEndHint == null) {
        break missingId;
      }

      id = R.id.tv_increase_start;
      TextView tvIncreaseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseStart == null) {
        break missingId;
      }

      id = R.id.tv_increase_start_hint;
      TextView tvIncreaseStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseStartHint == null) {
        break missingId;
      }

      id = R.id.tv_reduce_end;
      TextView tvReduceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceEnd == null) {
        break missingId;
      }

      id = R.id.tv_reduce_end_hint;
      TextView tvReduceEndHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceEndHint == null) {
        break missingId;
      }

      id = R.id.tv_reduce_start;
      TextView tvReduceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceStart == null) {
        break missingId;
      }

      id = R.id.tv_reduce_start_hint;
      TextView tvReduceStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceStartHint == null) {
        break missingId;
      }

      id = R.id.tv_set_end;
      TextView tvSetEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetEnd == null) {
        break missingId;
      }

      id = R.id.tv_set_start_record;
      TextView tvSetStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStartRecord == null) {
        break missingId;
      }

      id = R.id.tv_shake_off_record;
      TextView tvShakeOffRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeOffRecord == null) {
        break missingId;
      }

      id = R.id.tv_shake_start_record;
      TextView tvShakeStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeStartRecord == null) {
        break missingId;
      }

      id = R.id.tv_start_record_hint;
      TextView tvStartRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecordHint == null) {
        break missingId;
      }

      id = R.id.v_line_end_record;
      // The v-prefixed views are fetched as plain View, so any element type with these ids is
      // accepted.
      View vLineEndRecord = ViewBindings.findChildViewById(rootView, id);
      if (vLineEndRecord == null) {
        break missingId;
      }

      id = R.id.v_line_increase_end;
      View vLineIncreaseEnd = ViewBindings.findChildViewById(rootView, id);
      if (vLineIncreaseEnd == null) {
        break missingId;
      }

      id = R.id.v_line_increase_start;
      View vLineIncreaseStart = ViewBindings.findChildViewById(rootView, id);
      if (vLineIncreaseStart == null) {
        break missingId;
      }

      id = R.id.v_line_start_record;
      View vLineStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (vLineStartRecord == null) {
        break missingId;
      }

      id = R.id.v_set_end_record;
      View vSetEndRecord = ViewBindings.findChildViewById(rootView, id);
      if (vSetEndRecord == null) {
        break missingId;
      }

      id = R.id.v_set_start_record;
      View vSetStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (vSetStartRecord == null) {
        break missingId;
      }

      // This line is reached only when no break fired. The cast of rootView happens after all
      // child lookups, so a root of another class fails here with a ClassCastException rather than
      // with the missing-view error.
      return new ActivityPrivateRecordingBinding((ConstraintLayout) rootView, ivCommonTitleBack,
          llCommonTitleView, privateRecordingInstructions, sbIncreaseEndRecord,
          sbIncreaseStartRecord, sbReduceEndRecord, sbReduceStartRecord, sbShakeEndRecord,
          sbShakeStartRecord, titleRelative, tvCommonTitle, tvEndRecordHint, tvIncreaseEnd,
          tvIncreaseEndHint, tvIncreaseStart, tvIncreaseStartHint, tvReduceEnd, tvReduceEndHint,
          tvReduceStart, tvReduceStartHint, tvSetEnd, tvSetStartRecord, tvShakeOffRecord,
          tvShakeStartRecord, tvStartRecordHint, vLineEndRecord, vLineIncreaseEnd,
          vLineIncreaseStart, vLineStartRecord, vSetEndRecord, vSetStartRecord);
    }
    // getResourceName returns the full package:type/entry name of the id kept at the break, for
    // example a name ending in id/title_relative. If the id is not in the resources, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always receive either a complete binding or
    // an exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
