/*
 * Binds the round_view layout: a RelativeLayout root with an image and two plain views. inflate
 * builds the tree and passes its root to bind. bind checks three child ids and reuses the root
 * itself as rlContent. As a result, getRoot and rlContent always return the same object.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class RoundViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View roundMsgLeft;

  @NonNull
  public final View roundMsgRight;

  private RoundViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContent,
      @NonNull RelativeLayout rlContent, @NonNull View roundMsgLeft, @NonNull View roundMsgRight) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.rlContent = rlContent;
    this.roundMsgLeft = roundMsgLeft;
    this.roundMsgRight = roundMsgRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind always gets the round_view root.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.round_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a null result exits the block with the name of the
    // missing view ready for the message below.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // rlContent is not searched for among the children: it is the root cast to RelativeLayout.
      // If the root has another type, this throws ClassCastException after iv_content has been
      // found but before either round_msg id is checked. A layout with the wrong root and a
      // missing round_msg_left therefore reports the cast failure, not the missing id.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.round_msg_left;
      View roundMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (roundMsgLeft == null) {
        break missingId;
      }

      id = R.id.round_msg_right;
      View roundMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (roundMsgRight == null) {
        break missingId;
      }

      // The root is already known to be a RelativeLayout from the earlier cast, so this second
      // cast cannot fail.
      return new RoundViewBinding((RelativeLayout) rootView, ivContent, rlContent, roundMsgLeft,
          roundMsgRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
