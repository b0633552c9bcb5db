/*
 * Turns the fragment_file layout into typed fields: a file list, two included sub-layouts, a
 * Group, two icons, a plain view and three title texts. inflate builds the layout and hands its
 * root to bind, which resolves ten ids one after another. The first one it cannot find stops the
 * process with an exception naming that id. When bind returns, all eleven fields, root included,
 * hold non-null views.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class FragmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cvFilesList;

  @NonNull
  public final LoadingViewBinding fgFileLoading;

  @NonNull
  public final NoFileViewBinding fgFileNoMusic;

  /**
   * Group is a ConstraintLayout helper that applies visibility to the views it references.
   * Toggling it shows or hides those views together without touching each field.
   */
  @NonNull
  public final Group haveFileGroup;

  @NonNull
  public final ImageView ivFileDelete;

  @NonNull
  public final ImageView ivFileRefresh;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llFileView;

  @NonNull
  public final TextView tvTitleFilePath;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  private FragmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cvFilesList, @NonNull LoadingViewBinding fgFileLoading,
      @NonNull NoFileViewBinding fgFileNoMusic, @NonNull Group haveFileGroup,
      @NonNull ImageView ivFileDelete, @NonNull ImageView ivFileRefresh, @NonNull View llFileView,
      @NonNull TextView tvTitleFilePath, @NonNull TextView tvTitleLeft,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.cvFilesList = cvFilesList;
    this.fgFileLoading = fgFileLoading;
    this.fgFileNoMusic = fgFileNoMusic;
    this.haveFileGroup = haveFileGroup;
    this.ivFileDelete = ivFileDelete;
    this.ivFileRefresh = ivFileRefresh;
    this.llFileView = llFileView;
    this.tvTitleFilePath = tvTitleFilePath;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here; the parent, if given, only provides layout params. When
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order. If iv_file_delete and tv_title_left were both
      // absent, the exception would name iv_file_delete and the later lookups would never run.
      id = R.id.cv_files_list;
      RecyclerView cvFilesList = ViewBindings.findChildViewById(rootView, id);
      if (cvFilesList == null) {
        break missingId;
      }

      id = R.id.fg_file_loading;
      View fgFileLoading = ViewBindings.findChildViewById(rootView, id);
      if (fgFileLoading == null) {
        break missingId;
      }
      // An included layout is found by its include id, then its root is passed to the
      // sub-binding's own bind. A missing child inside it fails there rather than in this method.
      LoadingViewBinding binding_fgFileLoading = LoadingViewBinding.bind(fgFileLoading);

      id = R.id.fg_file_no_music;
      View fgFileNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (fgFileNoMusic == null) {
        break missingId;
      }
      NoFileViewBinding binding_fgFileNoMusic = NoFileViewBinding.bind(fgFileNoMusic);

      id = R.id.have_file_group;
      // findChildViewById is generic, so the result is cast to the declared type. If the layout
      // uses a different class under this id, the assignment throws ClassCastException rather than
      // breaking to the error path.
      Group haveFileGroup = ViewBindings.findChildViewById(rootView, id);
      if (haveFileGroup == null) {
        break missingId;
      }

      id = R.id.iv_file_delete;
      ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.iv_file_refresh;
      ImageView ivFileRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivFileRefresh == null) {
        break missingId;
      }

      id = R.id.ll_file_view;
      View llFileView = ViewBindings.findChildViewById(rootView, id);
      if (llFileView == null) {
        break missingId;
      }

      id = R.id.tv_title_file_path;
      TextView tvTitleFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFilePath == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root cast assumes fragment_file's top element is a ConstraintLayout. Binding a root of
      // another type throws ClassCastException after all the lookups have succeeded.
      return new FragmentFileBinding((ConstraintLayout) rootView, cvFilesList, binding_fgFileLoading,
          binding_fgFileNoMusic, haveFileGroup, ivFileDelete, ivFileRefresh, llFileView,
          tvTitleFilePath, tvTitleLeft, tvTitleRight);
    }
    // Runs only after a break, with id still holding the value set just before the failed lookup.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
