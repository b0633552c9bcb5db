/*
 * Holds typed references to the views of the activity_new_listen layout, including a RecyclerView
 * and a nested LoadingViewBinding. inflate builds the layout and hands its root to bind, which
 * looks up each id in order and throws on the first one absent; when all are present the private
 * constructor stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class ActivityNewListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View nlFullHeadView;

  @NonNull
  public final ImageView nlIvBack;

  @NonNull
  public final RecyclerView nlRvList;

  /**
   * A nested binding rather than a view: bind wraps the nl_save_loading view with
   * LoadingViewBinding.bind and stores what that returns.
   */
  @NonNull
  public final LoadingViewBinding nlSaveLoading;

  @NonNull
  public final TextView nlTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAddress;

  private ActivityNewListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View nlFullHeadView, @NonNull ImageView nlIvBack, @NonNull RecyclerView nlRvList,
      @NonNull LoadingViewBinding nlSaveLoading, @NonNull TextView nlTitle, @NonNull TextView tvSave,
      @NonNull TextView tvSaveAddress) {
    this.rootView = rootView;
    this.nlFullHeadView = nlFullHeadView;
    this.nlIvBack = nlIvBack;
    this.nlRvList = nlRvList;
    this.nlSaveLoading = nlSaveLoading;
    this.nlTitle = nlTitle;
    this.tvSave = tvSave;
    this.tvSaveAddress = tvSaveAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root for bind to use; addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewListenBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.nl_full_head_view;
      View nlFullHeadView = ViewBindings.findChildViewById(rootView, id);
      if (nlFullHeadView == null) {
        break missingId;
      }

      id = R.id.nl_iv_back;
      ImageView nlIvBack = ViewBindings.findChildViewById(rootView, id);
      if (nlIvBack == null) {
        break missingId;
      }

      id = R.id.nl_rv_list;
      RecyclerView nlRvList = ViewBindings.findChildViewById(rootView, id);
      if (nlRvList == null) {
        break missingId;
      }

      // Fetched as a plain View, since only the nested binding made from it is kept.
      id = R.id.nl_save_loading;
      View nlSaveLoading = ViewBindings.findChildViewById(rootView, id);
      if (nlSaveLoading == null) {
        break missingId;
      }
      // Created before nl_title, tv_save and tv_save_address are checked, so if any of those is
      // missing this nested binding is discarded with the rest.
      LoadingViewBinding binding_nlSaveLoading = LoadingViewBinding.bind(nlSaveLoading);

      id = R.id.nl_title;
      TextView nlTitle = ViewBindings.findChildViewById(rootView, id);
      if (nlTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; it runs only after all seven lookups
      // have succeeded.
      return new ActivityNewListenBinding((ConstraintLayout) rootView, nlFullHeadView, nlIvBack,
          nlRvList, binding_nlSaveLoading, nlTitle, tvSave, tvSaveAddress);
    }
    // id names whichever lookup broke out, turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
