/*
 * Gives typed access to the event_card_item layout: a LinearLayout root exposed twice, as getRoot
 * and as click. It also holds an ImageView cover and TextViews time and title. bind aliases the
 * root, then looks up the three children and builds the binding only if all exist.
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

public final class EventCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot, not a separate child, so a listener set on one is set on the other.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private EventCardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click,
      @NonNull ImageView cover, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.cover = cover;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to click before the labelled block. A root that is not a LinearLayout
   * therefore throws ClassCastException before any child is searched.
   */
  @NonNull
  public static EventCardItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    LinearLayout click = (LinearLayout) rootView;

    int id;
    // The root itself is never searched, so these IDs must be on descendants. With cover present
    // and time missing, id is R.id.time at the break.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EventCardItemBinding((LinearLayout) rootView, click, cover, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
