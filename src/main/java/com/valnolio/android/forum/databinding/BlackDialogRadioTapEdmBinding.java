/*
 * Binds the black_dialog_radio_tap_edm layout: a RadioGroup root holding two RadioButtons with ids
 * disable and enable. inflate builds the tree and can attach it, and bind checks disable, then
 * enable. If either is absent, bind throws NullPointerException naming the first missing id.
 * Otherwise modeGroup and getRoot refer to the same root RadioGroup.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackDialogRadioTapEdmBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton disable;

  @NonNull
  public final RadioButton enable;

  @NonNull
  public final RadioGroup modeGroup;

  private BlackDialogRadioTapEdmBinding(@NonNull RadioGroup rootView, @NonNull RadioButton disable,
      @NonNull RadioButton enable, @NonNull RadioGroup modeGroup) {
    this.rootView = rootView;
    this.disable = disable;
    this.enable = enable;
    this.modeGroup = modeGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackDialogRadioTapEdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDialogRadioTapEdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params, but returns the root unattached
    // until addView runs.
    View root = inflater.inflate(R.layout.black_dialog_radio_tap_edm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDialogRadioTapEdmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disable;
      RadioButton disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.enable;
      RadioButton enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      // The group is the root, which a child search would not find, so it is obtained by a cast. A
      // root that is not a RadioGroup throws ClassCastException.
      RadioGroup modeGroup = (RadioGroup) rootView;

      return new BlackDialogRadioTapEdmBinding((RadioGroup) rootView, disable, enable, modeGroup);
    }
    // id holds whichever of disable or enable was tried last, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
