/*
 * Holds typed references to the thirteen child views of the black_compose_menu_item layout and to
 * its LinearLayout root, so callers reach them without their own findViewById calls. Both inflate
 * overloads build that layout and pass the result to bind. bind looks up each required child by ID
 * in a fixed order and either builds the holder or throws, naming the first ID it could not find.
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was bound to.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackComposeMenuItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bold;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final FrameLayout colors;

  @NonNull
  public final LinearLayout composeColorNow;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView gif;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final ImageView link;

  @NonNull
  public final ImageView underline;

  @NonNull
  public final TextView vendor;

  @NonNull
  public final ImageView video;

  @NonNull
  public final TextView vote;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BlackComposeMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bold,
      @NonNull ImageView camera, @NonNull FrameLayout colors, @NonNull LinearLayout composeColorNow,
      @NonNull ImageView emoji, @NonNull TextView gif, @NonNull ImageView image,
      @NonNull ImageView italic, @NonNull ImageView link, @NonNull ImageView underline,
      @NonNull TextView vendor, @NonNull ImageView video, @NonNull TextView vote) {
    this.rootView = rootView;
    this.bold = bold;
    this.camera = camera;
    this.colors = colors;
    this.composeColorNow = composeColorNow;
    this.emoji = emoji;
    this.gif = gif;
    this.image = image;
    this.italic = italic;
    this.link = link;
    this.underline = underline;
    this.vendor = vendor;
    this.video = video;
    this.vote = vote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackComposeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the layout root's own layout attributes into
    // LayoutParams, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackComposeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is left
    // to addView below because inflating with attach set to true returns the parent instead of the
    // new root, which bind could not use.
    View root = inflater.inflate(R.layout.black_compose_menu_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackComposeMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code after it; the
    // return inside is reached only when all thirteen views were found.
    missingId: {
      // id is set before each lookup so that, on a break, it holds the ID that was missing. For
      // example, if bold and camera are found but colors is not, the message names colors, and
      // emoji and the later views are never looked up.
      id = R.id.bold;
      // A child found under this ID that is not an ImageView fails the implicit cast with
      // ClassCastException instead of taking the missing-ID path.
      ImageView bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.colors;
      FrameLayout colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.compose_color_now;
      LinearLayout composeColorNow = ViewBindings.findChildViewById(rootView, id);
      if (composeColorNow == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.gif;
      TextView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.vendor;
      TextView vendor = ViewBindings.findChildViewById(rootView, id);
      if (vendor == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.vote;
      TextView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BlackComposeMenuItemBinding((LinearLayout) rootView, bold, camera, colors,
          composeColorNow, emoji, gif, image, italic, link, underline, vendor, video, vote);
    }
    // getResourceName turns the int ID into its package:type/entry name for a readable message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
