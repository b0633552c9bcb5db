/*
 * Binds the new_format_dialog layout to typed view references. inflate builds the view tree from
 * R.layout.new_format_dialog and hands its root to bind, and a caller can also pass a root
 * inflated elsewhere straight to bind. bind looks up each of the twelve required children by ID
 * and stores them in final public fields. If any child is missing, binding ends with a
 * NullPointerException naming that ID, so a constructed binding holds a non-null reference for
 * every field.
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

public final class NewFormatDialogBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view bind was given, not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelSelectFormat;

  @NonNull
  public final ImageView ivFormatDialogBg;

  @NonNull
  public final RecyclerView rvBitrateTypeList;

  @NonNull
  public final RecyclerView rvChannelList;

  @NonNull
  public final RecyclerView rvFormatTypeList;

  @NonNull
  public final RecyclerView rvRateList;

  @NonNull
  public final TextView tvBitrateTittle;

  @NonNull
  public final TextView tvChannelTittle;

  @NonNull
  public final TextView tvDialogTittle;

  @NonNull
  public final TextView tvFormatSelectSure;

  @NonNull
  public final TextView tvFormatTittle;

  @NonNull
  public final TextView tvRateTittle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * itself stores the references without checking them.
   */
  private NewFormatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancelSelectFormat, @NonNull ImageView ivFormatDialogBg,
      @NonNull RecyclerView rvBitrateTypeList, @NonNull RecyclerView rvChannelList,
      @NonNull RecyclerView rvFormatTypeList, @NonNull RecyclerView rvRateList,
      @NonNull TextView tvBitrateTittle, @NonNull TextView tvChannelTittle,
      @NonNull TextView tvDialogTittle, @NonNull TextView tvFormatSelectSure,
      @NonNull TextView tvFormatTittle, @NonNull TextView tvRateTittle) {
    this.rootView = rootView;
    this.ivCancelSelectFormat = ivCancelSelectFormat;
    this.ivFormatDialogBg = ivFormatDialogBg;
    this.rvBitrateTypeList = rvBitrateTypeList;
    this.rvChannelList = rvChannelList;
    this.rvFormatTypeList = rvFormatTypeList;
    this.rvRateList = rvRateList;
    this.tvBitrateTittle = tvBitrateTittle;
    this.tvChannelTittle = tvChannelTittle;
    this.tvDialogTittle = tvDialogTittle;
    this.tvFormatSelectSure = tvFormatSelectSure;
    this.tvFormatTittle = tvFormatTittle;
    this.tvRateTittle = tvRateTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFormatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFormatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // still using parent to build layout params; attaching is done explicitly below so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.new_format_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFormatDialogBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this block on the first miss, so the code after
    // the block sees the ID that failed. Lookups run in this fixed order: if both rv_channel_list
    // and tv_rate_tittle are absent, only rv_channel_list is reported.
    missingId: {
      id = R.id.iv_cancel_select_format;
      // findChildViewById searches beneath rootView but not the root itself, and returns null when
      // no view with this ID exists there.
      ImageView ivCancelSelectFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSelectFormat == null) {
        break missingId;
      }

      id = R.id.iv_format_dialog_bg;
      ImageView ivFormatDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFormatDialogBg == null) {
        break missingId;
      }

      id = R.id.rv_bitrate_type_list;
      RecyclerView rvBitrateTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvBitrateTypeList == null) {
        break missingId;
      }

      id = R.id.rv_channel_list;
      RecyclerView rvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelList == null) {
        break missingId;
      }

      id = R.id.rv_format_type_list;
      RecyclerView rvFormatTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFormatTypeList == null) {
        break missingId;
      }

      id = R.id.rv_rate_list;
      RecyclerView rvRateList = ViewBindings.findChildViewById(rootView, id);
      if (rvRateList == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_tittle;
      TextView tvBitrateTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateTittle == null) {
        break missingId;
      }

      id = R.id.tv_channel_tittle;
      TextView tvChannelTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTittle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tittle;
      TextView tvDialogTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTittle == null) {
        break missingId;
      }

      id = R.id.tv_format_select_sure;
      TextView tvFormatSelectSure = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatSelectSure == null) {
        break missingId;
      }

      id = R.id.tv_format_tittle;
      TextView tvFormatTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatTittle == null) {
        break missingId;
      }

      id = R.id.tv_rate_tittle;
      TextView tvRateTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTittle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast assumes the layout root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new NewFormatDialogBinding((ConstraintLayout) rootView, ivCancelSelectFormat,
          ivFormatDialogBg, rvBitrateTypeList, rvChannelList, rvFormatTypeList, rvRateList,
          tvBitrateTittle, tvChannelTittle, tvDialogTittle, tvFormatSelectSure, tvFormatTittle,
          tvRateTittle);
    }
    // getResourceName turns the numeric ID into package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
