/*
 * Holds references to the views of one forum_listing_item entry, whose ConstraintLayout root is
 * also exposed as click. Callers get it from inflate, which creates the tree and calls bind, or
 * from bind on an existing view. bind fetches each child by ID in alphabetical order, and the
 * first absent one aborts with a NullPointerException naming it. Fields are final and set once in
 * the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class ForumListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  /**
   * An alias of rootView: both fields point to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final TextView response;

  @NonNull
  public final LinearLayout responseButton;

  @NonNull
  public final TextView responseHint;

  @NonNull
  public final TextView sticky;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional and seven of them are TextViews, so their order must match the call
   * in bind or fields will reference the wrong views.
   */
  private ForumListingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull ConstraintLayout click, @NonNull LinearLayout content, @NonNull ImageView cover,
      @NonNull LinearLayout driver, @NonNull TextView response,
      @NonNull LinearLayout responseButton, @NonNull TextView responseHint,
      @NonNull TextView sticky, @NonNull TextView summary, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.click = click;
    this.content = content;
    this.cover = cover;
    this.driver = driver;
    this.response = response;
    this.responseButton = responseButton;
    this.responseHint = responseHint;
    this.sticky = sticky;
    this.summary = summary;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root layout params from parent while the
    // returned view stays the item root. Attaching happens only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.forum_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumListingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it holds this ID and the child search skips
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // later lookup runs.
      ConstraintLayout click = (ConstraintLayout) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.driver;
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.response_button;
      LinearLayout responseButton = ViewBindings.findChildViewById(rootView, id);
      if (responseButton == null) {
        break missingId;
      }

      id = R.id.response_hint;
      TextView responseHint = ViewBindings.findChildViewById(rootView, id);
      if (responseHint == null) {
        break missingId;
      }

      id = R.id.sticky;
      TextView sticky = ViewBindings.findChildViewById(rootView, id);
      if (sticky == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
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

      // Reached only when every lookup returned non-null. The root cast repeats the one made for
      // click and gives the same object.
      return new ForumListingItemBinding((ConstraintLayout) rootView, category, click, content,
          cover, driver, response, responseButton, responseHint, sticky, summary, time, title);
    }
    // For example, with summary and time both absent, the lookup stops at summary, so only its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
