/*
 * Binds the wave_form layout's LinearLayout root and its two VerticalLine children, originLine and
 * processedLine, to final fields. inflate creates the layout and calls bind. bind finds
 * origin_line and then processed_line, and throws naming whichever is missing first.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.jx.jzrecording.denoise.view.VerticalLine;

public final class WaveFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields share the VerticalLine type, and each is bound to its own id.
   */
  @NonNull
  public final VerticalLine originLine;

  @NonNull
  public final VerticalLine processedLine;

  private WaveFormBinding(@NonNull LinearLayout rootView, @NonNull VerticalLine originLine,
      @NonNull VerticalLine processedLine) {
    this.rootView = rootView;
    this.originLine = originLine;
    this.processedLine = processedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaveFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaveFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.wave_form, parent, false);
    // Requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaveFormBinding bind(@NonNull View rootView) {
    int id;
    // If origin_line is missing, processed_line is never looked up and the error names
    // origin_line.
    missingId: {
      id = R.id.origin_line;
      VerticalLine originLine = ViewBindings.findChildViewById(rootView, id);
      if (originLine == null) {
        break missingId;
      }

      id = R.id.processed_line;
      VerticalLine processedLine = ViewBindings.findChildViewById(rootView, id);
      if (processedLine == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is some other type.
      return new WaveFormBinding((LinearLayout) rootView, originLine, processedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
