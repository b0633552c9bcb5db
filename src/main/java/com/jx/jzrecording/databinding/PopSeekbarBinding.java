/*
 * Binds the pop_seekbar layout: a LinearLayout root holding a text view and a VerticalSeekBar.
 * inflate builds the layout and hands the root to bind, which finds both children by id and
 * throws, naming the missing id, if either is absent.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;
import com.jx.jzrecording.utils.audio.VerticalSeekBar;

public final class PopSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popSbTvP;

  @NonNull
  public final VerticalSeekBar verticalSb;

  private PopSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView popSbTvP,
      @NonNull VerticalSeekBar verticalSb) {
    this.rootView = rootView;
    this.popSbTvP = popSbTvP;
    this.verticalSb = verticalSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_sb_tv_p;
      TextView popSbTvP = ViewBindings.findChildViewById(rootView, id);
      if (popSbTvP == null) {
        break missingId;
      }

      id = R.id.vertical_sb;
      // The lookup returns whatever view carries this id. If that view is not a VerticalSeekBar,
      // the assignment throws ClassCastException rather than the missing-view exception.
      VerticalSeekBar verticalSb = ViewBindings.findChildViewById(rootView, id);
      if (verticalSb == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here.
      return new PopSeekbarBinding((LinearLayout) rootView, popSbTvP, verticalSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
