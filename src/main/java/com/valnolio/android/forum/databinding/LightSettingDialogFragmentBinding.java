/*
 * Binds light_setting_dialog_fragment, whose six radio buttons come in open/close pairs for high
 * resolution, logo and sharpen. inflate produces the view tree and defers to bind. bind resolves
 * the buttons in a fixed order (high_resolution_close, high_resolution_open, logo_close,
 * logo_open, sharpen_close, sharpen_open) and passes them to the private constructor in that same
 * order. The class keeps no checked state; reading or changing which button of a pair is checked
 * is left to the dialog.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap class: view binding for light_setting_dialog_fragment (LinearLayout root), with the views its dialog reads.
 */
public final class LightSettingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every button field is final and set once by the constructor, so the same button objects stay
   * valid for as long as the view tree does.
   */
  @NonNull
  public final RadioButton highResolutionClose;

  @NonNull
  public final RadioButton highResolutionOpen;

  @NonNull
  public final RadioButton logoClose;

  @NonNull
  public final RadioButton logoOpen;

  @NonNull
  public final RadioButton sharpenClose;

  @NonNull
  public final RadioButton sharpenOpen;

  /**
   * All six parameters have the same type, so the compiler cannot catch arguments given in the
   * wrong order; the order here must match the call at the end of bind.
   */
  private LightSettingDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton highResolutionClose,
      @NonNull RadioButton highResolutionOpen,
      @NonNull RadioButton logoClose,
      @NonNull RadioButton logoOpen,
      @NonNull RadioButton sharpenClose,
      @NonNull RadioButton sharpenOpen) {
    this.rootView = rootView;
    this.highResolutionClose = highResolutionClose;
    this.highResolutionOpen = highResolutionOpen;
    this.logoClose = logoClose;
    this.logoOpen = logoOpen;
    this.sharpenClose = sharpenClose;
    this.sharpenOpen = sharpenOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightSettingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightSettingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is this layout's root. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.light_setting_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightSettingDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.high_resolution_close;
      RadioButton highResolutionClose = ViewBindings.findChildViewById(rootView, id);
      if (highResolutionClose == null) {
        break missingId;
      }

      id = R.id.high_resolution_open;
      RadioButton highResolutionOpen = ViewBindings.findChildViewById(rootView, id);
      if (highResolutionOpen == null) {
        break missingId;
      }

      id = R.id.logo_close;
      RadioButton logoClose = ViewBindings.findChildViewById(rootView, id);
      if (logoClose == null) {
        break missingId;
      }

      id = R.id.logo_open;
      RadioButton logoOpen = ViewBindings.findChildViewById(rootView, id);
      if (logoOpen == null) {
        break missingId;
      }

      id = R.id.sharpen_close;
      RadioButton sharpenClose = ViewBindings.findChildViewById(rootView, id);
      if (sharpenClose == null) {
        break missingId;
      }

      id = R.id.sharpen_open;
      RadioButton sharpenOpen = ViewBindings.findChildViewById(rootView, id);
      if (sharpenOpen == null) {
        break missingId;
      }

      // All six are RadioButton, so swapping two arguments would compile and silently bind the
      // wrong buttons. The order must stay the same as the constructor's parameters.
      return new LightSettingDialogFragmentBinding((LinearLayout) rootView, highResolutionClose, highResolutionOpen, logoClose, logoOpen, sharpenClose, sharpenOpen);
    }
    // Example: if logo_open is absent, the break leaves id at R.id.logo_open and the message names
    // that resource; sharpen_close and sharpen_open are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
