/*
 * Binds the fragment_system_file layout. An inflate overload inflates it and passes the root to
 * bind, which finds the nine required children, wraps the included loading view in its own
 * LoadingViewBinding, and builds an instance holding final references to all of them. The first
 * missing id aborts with a NullPointerException naming it, and the root must be a
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class FragmentSystemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backParentFileBtn;

  @NonNull
  public final TextView backParentLine;

  @NonNull
  public final TextView backRootFileBtn;

  @NonNull
  public final View backRootLine;

  /**
   * Holds a nested binding for the included loading layout rather than a View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LoadingViewBinding groupFgFilePb;

  /**
   * A ConstraintLayout Group, whose visibility is applied to every view it references.
   */
  @NonNull
  public final Group groupNotRootPath;

  @NonNull
  public final RecyclerView rvFileShow;

  @NonNull
  public final RecyclerView rvPathShow;

  @NonNull
  public final View vRootPath;

  /**
   * Private; only bind calls it, in the same positional order, after every view has been found.
   */
  private FragmentSystemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backParentFileBtn, @NonNull TextView backParentLine,
      @NonNull TextView backRootFileBtn, @NonNull View backRootLine,
      @NonNull LoadingViewBinding groupFgFilePb, @NonNull Group groupNotRootPath,
      @NonNull RecyclerView rvFileShow, @NonNull RecyclerView rvPathShow, @NonNull View vRootPath) {
    this.rootView = rootView;
    this.backParentFileBtn = backParentFileBtn;
    this.backParentLine = backParentLine;
    this.backRootFileBtn = backRootFileBtn;
    this.backRootLine = backRootLine;
    this.groupFgFilePb = groupFgFilePb;
    this.groupNotRootPath = groupNotRootPath;
    this.rvFileShow = rvFileShow;
    this.rvPathShow = rvPathShow;
    this.vRootPath = vRootPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind receives the layout's own
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_system_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemFileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_parent_file_btn;
      TextView backParentFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (backParentFileBtn == null) {
        break missingId;
      }

      id = R.id.back_parent_line;
      TextView backParentLine = ViewBindings.findChildViewById(rootView, id);
      if (backParentLine == null) {
        break missingId;
      }

      id = R.id.back_root_file_btn;
      TextView backRootFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (backRootFileBtn == null) {
        break missingId;
      }

      id = R.id.back_root_line;
      View backRootLine = ViewBindings.findChildViewById(rootView, id);
      if (backRootLine == null) {
        break missingId;
      }

      id = R.id.group_fg_file_pb;
      // Looked up as a plain View first, so a missing include is reported through the same break,
      // with its own id, as every other view.
      View groupFgFilePb = ViewBindings.findChildViewById(rootView, id);
      if (groupFgFilePb == null) {
        break missingId;
      }
      // Only a view that has been found reaches LoadingViewBinding.bind, which builds the nested
      // binding from it.
      LoadingViewBinding binding_groupFgFilePb = LoadingViewBinding.bind(groupFgFilePb);

      id = R.id.group_not_root_path;
      Group groupNotRootPath = ViewBindings.findChildViewById(rootView, id);
      if (groupNotRootPath == null) {
        break missingId;
      }

      id = R.id.rv_file_show;
      RecyclerView rvFileShow = ViewBindings.findChildViewById(rootView, id);
      if (rvFileShow == null) {
        break missingId;
      }

      id = R.id.rv_path_show;
      RecyclerView rvPathShow = ViewBindings.findChildViewById(rootView, id);
      if (rvPathShow == null) {
        break missingId;
      }

      id = R.id.v_root_path;
      View vRootPath = ViewBindings.findChildViewById(rootView, id);
      if (vRootPath == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, goes in the groupFgFilePb position.
      return new FragmentSystemFileBinding((ConstraintLayout) rootView, backParentFileBtn,
          backParentLine, backRootFileBtn, backRootLine, binding_groupFgFilePb, groupNotRootPath,
          rvFileShow, rvPathShow, vRootPath);
    }
    // Reached only by a break; the resource name in the message identifies the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
