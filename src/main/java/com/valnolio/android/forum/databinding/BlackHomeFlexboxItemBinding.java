/*
 * Binds the black_home_flexbox_item layout: a LinearLayout root with a title, a subtitle and a
 * FlexboxLayout container. Both inflate overloads finish in bind. bind confirms that all three
 * children exist before calling the private constructor, and otherwise throws naming the first
 * absent id.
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

public final class BlackHomeFlexboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private BlackHomeFlexboxItemBinding(@NonNull LinearLayout rootView,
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
  public static BlackHomeFlexboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackHomeFlexboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the item root; a requested attach goes through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.black_home_flexbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackHomeFlexboxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checked as container, subtitle, title, so a layout lacking both subtitle and title reports
    // subtitle.
    missingId: {
      id = R.id.container;
      FlexboxLayout container = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout fails with
      // ClassCastException only after all three children were found.
      return new BlackHomeFlexboxItemBinding((LinearLayout) rootView, container, subtitle, title);
    }
    // id still holds the failed lookup, turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
