/*
 * Inflates the dialog_good resource, or wraps a tree built from it, and exposes three text views
 * and an image view as typed fields under a FrameLayout root. Both inflate overloads end in bind,
 * which resolves each child by id in field order and throws on the first one missing, so a
 * returned binding always has every field set.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class DialogGoodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, like btnPleaseOk. The view under this id must be a TextView or a subclass,
   * since bind assigns the result of findChildViewById to this type.
   */
  @NonNull
  public final TextView btnPleaseCancel;

  @NonNull
  public final TextView btnPleaseOk;

  @NonNull
  public final ImageView goodIv;

  @NonNull
  public final TextView tvGoodContent;

  private DialogGoodBinding(@NonNull FrameLayout rootView, @NonNull TextView btnPleaseCancel,
      @NonNull TextView btnPleaseOk, @NonNull ImageView goodIv,
      @NonNull TextView tvGoodContent) {
    this.rootView = rootView;
    this.btnPleaseCancel = btnPleaseCancel;
    this.btnPleaseOk = btnPleaseOk;
    this.goodIv = goodIv;
    this.tvGoodContent = tvGoodContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. parent only supplies
    // layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_please_cancel;
      TextView btnPleaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPleaseCancel == null) {
        break missingId;
      }

      id = R.id.btn_please_ok;
      TextView btnPleaseOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPleaseOk == null) {
        break missingId;
      }

      id = R.id.good_iv;
      ImageView goodIv = ViewBindings.findChildViewById(rootView, id);
      if (goodIv == null) {
        break missingId;
      }

      id = R.id.tv_good_content;
      TextView tvGoodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodContent == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout, the root type that getRoot
      // returns.
      return new DialogGoodBinding((FrameLayout) rootView, btnPleaseCancel, btnPleaseOk, goodIv,
          tvGoodContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
