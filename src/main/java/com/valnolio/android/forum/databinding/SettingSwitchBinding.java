/*
 * Binds one setting_switch row and exposes its clickable frame, the two switch images, and the
 * title and subtitle texts. Only the three-argument inflate exists, so every caller states a
 * parent, which may be null, and whether to attach. inflate delegates to bind, which checks the
 * five views in a fixed order and throws on the first one absent.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap class: the view binding of setting_switch (a settings row: title, subtitle and a switch
 * made of two images inside a clickable frame).
 */
public final class SettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout button;

  @NonNull
  public final ImageView optionSwitch;

  @NonNull
  public final ImageView optionSwitchBg;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SettingSwitchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout button,
      @NonNull ImageView optionSwitch, @NonNull ImageView optionSwitchBg,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.optionSwitch = optionSwitch;
    this.optionSwitchBg = optionSwitchBg;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards gives the row layout parameters for parent
    // while keeping attachment under the attachToParent flag; true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, option_switch, option_switch_bg, subtitle, title. If a layout lacks both
    // subtitle and title, only subtitle is reported, because the block stops at the first gap and
    // never reaches the title search.
    missingId: {
      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.option_switch;
      ImageView optionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitch == null) {
        break missingId;
      }

      id = R.id.option_switch_bg;
      ImageView optionSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (optionSwitchBg == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every view passed here was found non-null above; only the root cast can still fail, with
      // ClassCastException, if setting_switch's top view is not a LinearLayout.
      return new SettingSwitchBinding((LinearLayout) rootView, button, optionSwitch, optionSwitchBg,
          subtitle, title);
    }
    // The full resource name, such as one ending in id/option_switch_bg, tells which of the five
    // ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
