/*
 * Binds the light_dialog_radio_tap_edm layout, a RadioGroup root holding two RadioButtons named
 * disable and enable. bind finds disable and then enable below the root and throws
 * NullPointerException with the resource name of the first one missing. Otherwise it builds the
 * binding with the root reused as modeGroup.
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

public final class LightDialogRadioTapEdmBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton disable;

  @NonNull
  public final RadioButton enable;

  /**
   * Refers to the root RadioGroup itself, so modeGroup and getRoot return the same object.
   */
  @NonNull
  public final RadioGroup modeGroup;

  private LightDialogRadioTapEdmBinding(@NonNull RadioGroup rootView, @NonNull RadioButton disable,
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
  public static LightDialogRadioTapEdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDialogRadioTapEdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; the addView call below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.light_dialog_radio_tap_edm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDialogRadioTapEdmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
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

      // The root is cast to RadioGroup only after both button lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      RadioGroup modeGroup = (RadioGroup) rootView;

      return new LightDialogRadioTapEdmBinding((RadioGroup) rootView, disable, enable, modeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
