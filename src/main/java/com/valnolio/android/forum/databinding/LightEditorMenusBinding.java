/*
 * Gives typed access to the sixteen controls of the light_editor_menus toolbar, whose root is a
 * HorizontalScrollView, so callers can attach listeners without their own lookups. Instances come
 * only from bind, which is reached directly, through either inflate method, or from
 * LightEditorFragmentBinding when it binds its included menus view. bind checks the children one
 * by one in a fixed order. It either returns an instance with all of them set or throws for the
 * first one missing.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightEditorMenusBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView menuBold;

  @NonNull
  public final ImageView menuCamera;

  @NonNull
  public final ImageView menuColors;

  @NonNull
  public final TextView menuEmbed;

  @NonNull
  public final ImageView menuEmoji;

  @NonNull
  public final TextView menuGif;

  @NonNull
  public final TextView menuHouse;

  @NonNull
  public final ImageView menuItalic;

  @NonNull
  public final ImageView menuLink;

  @NonNull
  public final ImageView menuPic;

  @NonNull
  public final ImageView menuSetting;

  @NonNull
  public final ImageView menuTag;

  @NonNull
  public final ImageView menuUnderline;

  @NonNull
  public final TextView menuVendor;

  @NonNull
  public final ImageView menuVideo;

  @NonNull
  public final TextView menuVote;

  /**
   * Private so that every instance passes the child checks in bind; the constructor itself only
   * stores references.
   */
  private LightEditorMenusBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView menuBold, @NonNull ImageView menuCamera, @NonNull ImageView menuColors,
      @NonNull TextView menuEmbed, @NonNull ImageView menuEmoji, @NonNull TextView menuGif,
      @NonNull TextView menuHouse, @NonNull ImageView menuItalic, @NonNull ImageView menuLink,
      @NonNull ImageView menuPic, @NonNull ImageView menuSetting, @NonNull ImageView menuTag,
      @NonNull ImageView menuUnderline, @NonNull TextView menuVendor, @NonNull ImageView menuVideo,
      @NonNull TextView menuVote) {
    this.rootView = rootView;
    this.menuBold = menuBold;
    this.menuCamera = menuCamera;
    this.menuColors = menuColors;
    this.menuEmbed = menuEmbed;
    this.menuEmoji = menuEmoji;
    this.menuGif = menuGif;
    this.menuHouse = menuHouse;
    this.menuItalic = menuItalic;
    this.menuLink = menuLink;
    this.menuPic = menuPic;
    this.menuSetting = menuSetting;
    this.menuTag = menuTag;
    this.menuUnderline = menuUnderline;
    this.menuVendor = menuVendor;
    this.menuVideo = menuVideo;
    this.menuVote = menuVote;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // Returns the same HorizontalScrollView that bind cast and stored, typed narrowly so callers
    // can scroll it without a cast.
    return rootView;
  }

  @NonNull
  public static LightEditorMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightEditorMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and applied by hand below, so parent only
    // supplies layout params. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.light_editor_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightEditorMenusBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The labeled block acts as a single exit: any break skips the constructor call and lands at
    // the exception code below, with id still set to the failed lookup.
    missingId: {
      id = R.id.menu_bold;
      ImageView menuBold = ViewBindings.findChildViewById(rootView, id);
      if (menuBold == null) {
        break missingId;
      }

      id = R.id.menu_camera;
      ImageView menuCamera = ViewBindings.findChildViewById(rootView, id);
      if (menuCamera == null) {
        break missingId;
      }

      id = R.id.menu_colors;
      ImageView menuColors = ViewBindings.findChildViewById(rootView, id);
      if (menuColors == null) {
        break missingId;
      }

      id = R.id.menu_embed;
      // menu_embed is read as a TextView, unlike the image entries around it. If the layout
      // changes this view's class, the generic lookup's assignment fails with a
      // ClassCastException.
      TextView menuEmbed = ViewBindings.findChildViewById(rootView, id);
      if (menuEmbed == null) {
        break missingId;
      }

      id = R.id.menu_emoji;
      ImageView menuEmoji = ViewBindings.findChildViewById(rootView, id);
      if (menuEmoji == null) {
        break missingId;
      }

      id = R.id.menu_gif;
      TextView menuGif = ViewBindings.findChildViewById(rootView, id);
      if (menuGif == null) {
        break missingId;
      }

      id = R.id.menu_house;
      TextView menuHouse = ViewBindings.findChildViewById(rootView, id);
      if (menuHouse == null) {
        break missingId;
      }

      id = R.id.menu_italic;
      ImageView menuItalic = ViewBindings.findChildViewById(rootView, id);
      if (menuItalic == null) {
        break missingId;
      }

      id = R.id.menu_link;
      ImageView menuLink = ViewBindings.findChildViewById(rootView, id);
      if (menuLink == null) {
        break missingId;
      }

      id = R.id.menu_pic;
      ImageView menuPic = ViewBindings.findChildViewById(rootView, id);
      if (menuPic == null) {
        break missingId;
      }

      id = R.id.menu_setting;
      ImageView menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.menu_tag;
      ImageView menuTag = ViewBindings.findChildViewById(rootView, id);
      if (menuTag == null) {
        break missingId;
      }

      id = R.id.menu_underline;
      ImageView menuUnderline = ViewBindings.findChildViewById(rootView, id);
      if (menuUnderline == null) {
        break missingId;
      }

      id = R.id.menu_vendor;
      TextView menuVendor = ViewBindings.findChildViewById(rootView, id);
      if (menuVendor == null) {
        break missingId;
      }

      id = R.id.menu_video;
      ImageView menuVideo = ViewBindings.findChildViewById(rootView, id);
      if (menuVideo == null) {
        break missingId;
      }

      // menu_vote is the last required child; only after it is found does control reach the
      // return.
      id = R.id.menu_vote;
      TextView menuVote = ViewBindings.findChildViewById(rootView, id);
      if (menuVote == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a HorizontalScrollView, whether it was
      // inflated here or found by LightEditorFragmentBinding under R.id.menus.
      return new LightEditorMenusBinding((HorizontalScrollView) rootView, menuBold, menuCamera,
          menuColors, menuEmbed, menuEmoji, menuGif, menuHouse, menuItalic, menuLink, menuPic,
          menuSetting, menuTag, menuUnderline, menuVendor, menuVideo, menuVote);
    }
    // Reports only the first missing id in check order. For example, with menu_gif and menu_tag
    // both absent, the message names menu_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
