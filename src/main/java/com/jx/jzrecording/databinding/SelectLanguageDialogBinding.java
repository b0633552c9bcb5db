/*
 * Binds the select_language_dialog layout to typed fields: a background view, a radio group with
 * three radio buttons, and two text views under a ConstraintLayout root. Both inflate overloads
 * hand the inflated root to bind. bind looks up each id in a fixed order and either builds an
 * immutable holder or throws a NullPointerException naming the first id not found. The instance
 * keeps only these references and has no other state.
 */
package com.jx.jzrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jx.jzrecording.R;

public final class SelectLanguageDialogBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id iv_format_dialog_bg, the same id name SelectFormatDialogBinding uses; the
   * lookup only searches this layout's own tree, so the two do not clash.
   */
  @NonNull
  public final View ivFormatDialogBg;

  @NonNull
  public final RadioButton rbSelectLanguageEnglish;

  @NonNull
  public final RadioButton rbSelectLanguageMandarin;

  @NonNull
  public final RadioButton rbSelectLanguageMix;

  /**
   * The group and each of its buttons are separate fields; bind checks every button by its own id.
   */
  @NonNull
  public final RadioGroup rgSelectLanguage;

  @NonNull
  public final TextView tvSelectLanguageCancel;

  @NonNull
  public final TextView tvSelectLanguageVerify;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private SelectLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivFormatDialogBg, @NonNull RadioButton rbSelectLanguageEnglish,
      @NonNull RadioButton rbSelectLanguageMandarin, @NonNull RadioButton rbSelectLanguageMix,
      @NonNull RadioGroup rgSelectLanguage, @NonNull TextView tvSelectLanguageCancel,
      @NonNull TextView tvSelectLanguageVerify) {
    this.rootView = rootView;
    this.ivFormatDialogBg = ivFormatDialogBg;
    this.rbSelectLanguageEnglish = rbSelectLanguageEnglish;
    this.rbSelectLanguageMandarin = rbSelectLanguageMandarin;
    this.rbSelectLanguageMix = rbSelectLanguageMix;
    this.rgSelectLanguage = rgSelectLanguage;
    this.tvSelectLanguageCancel = tvSelectLanguageCancel;
    this.tvSelectLanguageVerify = tvSelectLanguageVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the XML root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root instead of parent; the attach, if
    // wanted, happens just below.
    View root = inflater.inflate(R.layout.select_language_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // A null result breaks out of this labeled block, skipping the return and reaching the error
    // path.
    missingId: {
      id = R.id.iv_format_dialog_bg;
      View ivFormatDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFormatDialogBg == null) {
        break missingId;
      }

      id = R.id.rb_select_language_english;
      RadioButton rbSelectLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.rb_select_language_mandarin;
      // Example: if rb_select_language_mandarin is absent, the background and English button have
      // passed, the later lookups are skipped, and the error names the Mandarin id.
      RadioButton rbSelectLanguageMandarin = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectLanguageMandarin == null) {
        break missingId;
      }

      id = R.id.rb_select_language_mix;
      RadioButton rbSelectLanguageMix = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectLanguageMix == null) {
        break missingId;
      }

      id = R.id.rg_select_language;
      RadioGroup rgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_select_language_cancel;
      TextView tvSelectLanguageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguageCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_language_verify;
      TextView tvSelectLanguageVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguageVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelectLanguageDialogBinding((ConstraintLayout) rootView, ivFormatDialogBg,
          rbSelectLanguageEnglish, rbSelectLanguageMandarin, rbSelectLanguageMix, rgSelectLanguage,
          tvSelectLanguageCancel, tvSelectLanguageVerify);
    }
    // getResourceName turns the failed id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
