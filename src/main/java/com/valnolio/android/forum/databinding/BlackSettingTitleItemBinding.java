/*
 * Binds a two-view heading row, a LinearLayout child and a title text view, under a LinearLayout
 * root. Both inflate overloads end in bind. bind finds each child by id, reports the first one
 * missing through a NullPointerException, and otherwise returns a holder whose fields never
 * change.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackSettingTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final TextView title;

  private BlackSettingTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driver, @NonNull TextView title) {
    this.rootView = rootView;
    this.driver = driver;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackSettingTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackSettingTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_setting_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackSettingTitleItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Unlike the other row bindings, driver is a child found by lookup and not the root. The
      // root is cast only when the holder is built, so a root that is not a LinearLayout throws
      // ClassCastException only after both children are found.
      id = R.id.driver;
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlackSettingTitleItemBinding((LinearLayout) rootView, driver, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
