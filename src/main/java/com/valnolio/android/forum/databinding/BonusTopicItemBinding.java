/*
 * Binds the bonus_topic_item layout, whose root LinearLayout holds category, cover, time and title
 * views. The root itself also fills the click field, so click and getRoot return the same object.
 * Both inflate paths end in bind, which checks the four children in that order and throws on the
 * first missing one.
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

public final class BonusTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private BonusTopicItemBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull LinearLayout click, @NonNull ImageView cover, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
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
  public static BonusTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and parent only lends layout parameters; a true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.bonus_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusTopicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing identifier; if
    // cover and time are both absent, cover is the one reported because it is checked first.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // click is the root itself, taken without a lookup or a null check, since the root is always
      // present here.
      LinearLayout click = (LinearLayout) rootView;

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

      return new BonusTopicItemBinding((LinearLayout) rootView, category, click, cover, time,
          title);
    }
    // The resource name, not the bare integer, goes into the message, so the failing view can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
