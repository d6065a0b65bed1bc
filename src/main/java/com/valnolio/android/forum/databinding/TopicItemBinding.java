/*
 * Binds a topic row whose LinearLayout root serves as both root and click target, showing an icon
 * plus time, title and user labels. Callers inflate a row or bind an existing one. bind checks the
 * four child views in order and throws, naming the first one absent, so any returned binding has
 * every field set.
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

public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  private TopicItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click,
      @NonNull ImageView icon, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.click = click;
    this.icon = icon;
    this.time = time;
    this.title = title;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached. addView below attaches it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // Taken from the root by cast, not by lookup, so it needs no presence check. A root of another
    // type throws ClassCastException here.
    LinearLayout click = (LinearLayout) rootView;

    int id;

    // Order is icon, time, title, user. If both time and user were missing, only time would be
    // reported, because the break leaves at the first null.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as click, so both refer to one view.
      return new TopicItemBinding((LinearLayout) rootView, click, icon, time, title, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
