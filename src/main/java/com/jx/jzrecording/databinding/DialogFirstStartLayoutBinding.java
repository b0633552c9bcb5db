/*
 * Inflates the dialog_first_start_layout resource, or wraps a view tree already built from it, and
 * exposes its two buttons, seventeen text views and scroll view as typed final fields. Control
 * runs from either inflate overload into bind, which looks up each child by id, stops at the first
 * one absent and otherwise calls the private constructor with every view found. The resulting
 * object holds no other state: its fields point at the same views for as long as it lives, and
 * getRoot hands back the LinearLayout at the top of the tree.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogFirstStartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartCancel;

  @NonNull
  public final Button btnStartCertain;

  /**
   * Bound to R.id.content1, whereas content11 below is bound to the separate id R.id.content_1.
   * content3 and content31 split the same way over R.id.content3 and R.id.content_3.
   */
  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content11;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content31;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final TextView content6;

  @NonNull
  public final TextView content7;

  @NonNull
  public final TextView contentHead;

  @NonNull
  public final TextView head1;

  @NonNull
  public final TextView head2;

  @NonNull
  public final TextView head3;

  @NonNull
  public final TextView head4;

  @NonNull
  public final TextView head5;

  @NonNull
  public final TextView head6;

  @NonNull
  public final TextView head7;

  @NonNull
  public final ScrollView scContent;

  private DialogFirstStartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartCancel, @NonNull Button btnStartCertain, @NonNull TextView content1,
      @NonNull TextView content11, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull TextView content31, @NonNull TextView content4, @NonNull TextView content5,
      @NonNull TextView content6, @NonNull TextView content7, @NonNull TextView contentHead,
      @NonNull TextView head1, @NonNull TextView head2, @NonNull TextView head3,
      @NonNull TextView head4, @NonNull TextView head5, @NonNull TextView head6,
      @NonNull TextView head7, @NonNull ScrollView scContent) {
    this.rootView = rootView;
    this.btnStartCancel = btnStartCancel;
    this.btnStartCertain = btnStartCertain;
    this.content1 = content1;
    this.content11 = content11;
    this.content2 = content2;
    this.content3 = content3;
    this.content31 = content31;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.content7 = content7;
    this.contentHead = contentHead;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.head4 = head4;
    this.head5 = head5;
    this.head6 = head6;
    this.head7 = head7;
    this.scContent = scContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent, when given, only supplies layout
    // params, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_first_start_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. With a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstStartLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before looking it up, so when a lookup returns null and breaks out,
    // id still names that view for the message below. The checks run in field order, and only the
    // first absent view is reported.
    missingId: {
      id = R.id.btn_start_cancel;
      Button btnStartCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCancel == null) {
        break missingId;
      }

      id = R.id.btn_start_certain;
      Button btnStartCertain = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCertain == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_1;
      TextView content11 = ViewBindings.findChildViewById(rootView, id);
      if (content11 == null) {
        break missingId;
      }

      id = R.id.content_2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content_3;
      TextView content31 = ViewBindings.findChildViewById(rootView, id);
      if (content31 == null) {
        break missingId;
      }

      id = R.id.content_4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content_5;
      TextView content5 = ViewBindings.findChildViewById(rootView, id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content_6;
      TextView content6 = ViewBindings.findChildViewById(rootView, id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.content_7;
      TextView content7 = ViewBindings.findChildViewById(rootView, id);
      if (content7 == null) {
        break missingId;
      }

      id = R.id.contentHead;
      TextView contentHead = ViewBindings.findChildViewById(rootView, id);
      if (contentHead == null) {
        break missingId;
      }

      id = R.id.head_1;
      TextView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head_2;
      TextView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.head_3;
      TextView head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }

      id = R.id.head_4;
      TextView head4 = ViewBindings.findChildViewById(rootView, id);
      if (head4 == null) {
        break missingId;
      }

      id = R.id.head_5;
      TextView head5 = ViewBindings.findChildViewById(rootView, id);
      if (head5 == null) {
        break missingId;
      }

      id = R.id.head_6;
      TextView head6 = ViewBindings.findChildViewById(rootView, id);
      if (head6 == null) {
        break missingId;
      }

      id = R.id.head_7;
      TextView head7 = ViewBindings.findChildViewById(rootView, id);
      if (head7 == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, so bind must be given the top view of this layout.
      return new DialogFirstStartLayoutBinding((LinearLayout) rootView, btnStartCancel,
          btnStartCertain, content1, content11, content2, content3, content31, content4, content5,
          content6, content7, contentHead, head1, head2, head3, head4, head5, head6, head7,
          scContent);
    }
    // Example: if R.id.head_4 is absent, id still holds it. getResourceName then yields its full
    // name in package:type/entry form ending in id/head_4, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
