/*
 * Binds the home flexbox item: a LinearLayout root with a FlexboxLayout container and two text
 * views, subtitle and title. inflate creates the item and passes it to bind. bind looks up
 * container, subtitle and title in that order and throws a NullPointerException naming the first
 * id it cannot find.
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

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;

public final class LightHomeFlexboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FlexboxLayout from the flexbox library, so a view with this id of another type fails
   * with ClassCastException during binding.
   */
  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LightHomeFlexboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout container, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightHomeFlexboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching yield a detached item whose root gets no parent layout params
    // from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightHomeFlexboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params.
    // addView does the attaching, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.light_home_flexbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightHomeFlexboxItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id of the lookup that returned null, which the code after this
    // block reports.
    missingId: {
      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Built only when all three views exist; the root is cast to LinearLayout and throws
      // ClassCastException if it is not one.
      return new LightHomeFlexboxItemBinding((LinearLayout) rootView, container, subtitle, title);
    }
    // getResourceName turns the int id into a full name such as package:id/subtitle, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
