/*
 * Wraps the light_setting_switch_item layout: a row whose root doubles as the button, two image
 * views named optionSwitch and optionSwitchBg, and a title. Inflating leads to bind, which
 * resolves each child by id in a fixed order and throws, naming the first one it cannot find.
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

public final class LightSettingSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ImageView optionSwitch;

  @NonNull
  public final ImageView optionSwitchBg;

  @NonNull
  public final TextView title;

  private LightSettingSwitchItemBinding(@NonNull LinearLayout rootView,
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
  public static LightSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only when asked, so parent supplies layout params even when
    // attachToParent is false; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.light_setting_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightSettingSwitchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root is cast before any lookup and with no id set, because it is the button; a root
      // that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view message.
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

      return new LightSettingSwitchItemBinding((LinearLayout) rootView, button, optionSwitch,
          optionSwitchBg, title);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view; for example, option_switch_bg if option_switch was found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
