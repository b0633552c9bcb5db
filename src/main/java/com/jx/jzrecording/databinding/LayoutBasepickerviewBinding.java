/*
 * Wraps a picker base layout whose FrameLayout root holds one FrameLayout child, and exposes both
 * as fields. inflate builds the view tree and hands it to bind, which looks up only
 * content_container by id. outmostContainer is never searched for, so the root and that field are
 * one object.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class LayoutBasepickerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout outmostContainer;

  private LayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, which bind
    // needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
    FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
    if (contentContainer == null) {
      // getResourceName gives the id in package:type/entry form, so the message names the exact
      // missing resource.
      String missingId = rootView.getResources().getResourceName(R.id.content_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is also the outmost container.
    FrameLayout outmostContainer = (FrameLayout) rootView;

    // Passing the same FrameLayout twice makes getRoot() and outmostContainer return one view, so
    // a change made through one shows through the other.
    return new LayoutBasepickerviewBinding(outmostContainer, contentContainer, outmostContainer);
  }
}
