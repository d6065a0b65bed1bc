/*
 * Binds the forum listing row layout: it inflates the row or accepts an existing root, then finds
 * eleven child views by id and stores them, with the root itself, in public final fields. Both
 * inflate overloads end in bind, so a row made by either route is checked the same way. bind runs
 * its lookups in a fixed order inside a labeled block, and the first view it cannot find ends
 * binding with a NullPointerException naming that view's id. No binding object exists unless every
 * view was found and the root is a ConstraintLayout.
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

public final class LightForumListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  /**
   * This view is not found by id: bind casts the root itself into this field, so click and
   * getRoot() return the same view.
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

  private LightForumListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull ConstraintLayout click, @NonNull LinearLayout content,
      @NonNull ImageView cover, @NonNull LinearLayout driver, @NonNull TextView response,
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
  public static LightForumListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, and with attachToParent false
    // that null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightForumListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. The addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.light_forum_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightForumListingItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the block this
    // variable still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.category;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no descendant has this id.
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // This cast runs before the other lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when every child exists.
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

      // Reached only after all eleven lookups succeed; the root is passed twice, once as rootView
      // and once as click.
      return new LightForumListingItemBinding((ConstraintLayout) rootView, category, click, content,
          cover, driver, response, responseButton, responseHint, sticky, summary, time, title);
    }
    // The first missing view decides the message. If cover and sticky are both absent, id holds
    // R.id.cover, and getResourceName turns it into the full package:id/cover name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
