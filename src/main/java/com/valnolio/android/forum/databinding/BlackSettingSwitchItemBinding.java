/*
 * Binds a settings row that holds a title and two image views, so callers can reach them without
 * finding them by id. The inflate overloads create the tree from the layout resource and pass it
 * to bind. bind takes the root as the row and finds the title and two image children in a fixed
 * order. The first child that is missing aborts bind with an exception that names its resource id.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackSettingSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView optionSwitch;

  @NonNull
  public final ImageView optionSwitchBg;

  @NonNull
  public final TextView title;

  private BlackSettingSwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout button, @NonNull ImageView optionSwitch,
      @NonNull ImageView optionSwitchBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.optionSwitch = optionSwitch;
    this.optionSwitchBg = optionSwitchBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent, so the inflated root gets no
    // layout parameters from any parent.
    View root = inflater.inflate(R.layout.black_setting_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackSettingSwitchItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup is tried.
      LinearLayout button = (LinearLayout) rootView;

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlackSettingSwitchItemBinding((LinearLayout) rootView, button, optionSwitch,
          optionSwitchBg, title);
    }
    // Suppose option_switch is found but option_switch_bg is absent. Then id still holds
    // R.id.option_switch_bg, and getResourceName gives a full name ending in id/option_switch_bg
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
