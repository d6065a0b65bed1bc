/*
 * Binds the light_dialog_radio_startup_screen layout, whose root is a RadioGroup holding four
 * RadioButtons named feed, home, hot and last. bind finds each button below the root in that order
 * and throws NullPointerException with the resource name of the first one not found. Otherwise it
 * reuses the root itself as modeGroup. The inflate overloads only create the view tree and hand it
 * to bind.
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

public final class LightDialogRadioStartupScreenBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton feed;

  @NonNull
  public final RadioButton home;

  @NonNull
  public final RadioButton hot;

  @NonNull
  public final RadioButton last;

  /**
   * The same object as the private root and getRoot's result, not a separate child; no lookup is
   * made for it.
   */
  @NonNull
  public final RadioGroup modeGroup;

  private LightDialogRadioStartupScreenBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton feed, @NonNull RadioButton home, @NonNull RadioButton hot,
      @NonNull RadioButton last, @NonNull RadioGroup modeGroup) {
    this.rootView = rootView;
    this.feed = feed;
    this.home = home;
    this.hot = hot;
    this.last = last;
    this.modeGroup = modeGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LightDialogRadioStartupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDialogRadioStartupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, since the root is then added to it
    // by addView.
    View root = inflater.inflate(R.layout.light_dialog_radio_startup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDialogRadioStartupScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // With both feed and last absent, feed is the one reported, because it is searched first.
      id = R.id.feed;
      RadioButton feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.home;
      RadioButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.hot;
      RadioButton hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.last;
      RadioButton last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      // This cast runs after all four button lookups, so a root that is not a RadioGroup fails
      // with ClassCastException instead of the missing-view message.
      RadioGroup modeGroup = (RadioGroup) rootView;

      return new LightDialogRadioStartupScreenBinding((RadioGroup) rootView, feed, home, hot, last,
          modeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
