/*
 * Holds typed references to the views of the black_forum_listing_item layout: a ConstraintLayout
 * root with text, image and container children for one listing row. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every child by id and only then calls the private constructor,
 * so an instance always has all twelve public view fields set. A missing child makes bind throw
 * instead of returning a partial binding.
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

public final class BlackForumListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  /**
   * Not a separate child: bind assigns the root view itself here, so click and getRoot() return
   * the same ConstraintLayout.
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

  private BlackForumListingItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackForumListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackForumListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here so the returned view is the inflated root; with true the inflater
    // would return the parent instead, and that is not what bind expects.
    View root = inflater.inflate(R.layout.black_forum_listing_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackForumListingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks run in field order, so if both content and title are missing, the message names
    // content.
    missingId: {
      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, so this step cannot break out. A root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout click = (ConstraintLayout) rootView;

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.driver;
      LinearLayout driver = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.response_button;
      LinearLayout responseButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (responseButton == null) {
        break missingId;
      }

      id = R.id.response_hint;
      TextView responseHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseHint == null) {
        break missingId;
      }

      id = R.id.sticky;
      TextView sticky = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sticky == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new BlackForumListingItemBinding((ConstraintLayout) rootView, category, click, content,
          cover, driver, response, responseButton, responseHint, sticky, summary, time, title);
    }
    // getResourceName turns the numeric id into its full package:id/name form so the message is
    // readable, for example ending in id/title when the title view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
