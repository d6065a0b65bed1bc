/*
 * Binds the black_dialog_radio_startup_screen layout, whose root is a RadioGroup holding four
 * RadioButtons with ids feed, home, hot and last. inflate builds the tree and can attach it to a
 * parent, then bind looks up the four buttons in that order. If a button is missing, bind throws
 * NullPointerException naming the first missing id. Otherwise it returns a binding whose modeGroup
 * field and getRoot both refer to the root RadioGroup.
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

public final class BlackDialogRadioStartupScreenBinding implements ViewBinding {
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
   * Holds the same object as rootView; it is public so callers can work with the group directly.
   */
  @NonNull
  public final RadioGroup modeGroup;

  private BlackDialogRadioStartupScreenBinding(@NonNull RadioGroup rootView,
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
  public static BlackDialogRadioStartupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDialogRadioStartupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.black_dialog_radio_startup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDialogRadioStartupScreenBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are checked in the order feed, home, hot, last, and the first one missing ends the
    // search.
    missingId: {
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

      // modeGroup is the root itself, not a child. findChildViewById searches only below the root,
      // so the root is cast instead, and this throws ClassCastException if the root is not a
      // RadioGroup.
      RadioGroup modeGroup = (RadioGroup) rootView;

      return new BlackDialogRadioStartupScreenBinding((RadioGroup) rootView, feed, home, hot, last,
          modeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
