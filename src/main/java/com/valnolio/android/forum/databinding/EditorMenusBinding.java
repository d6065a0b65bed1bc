/*
 * Gives typed access to the nineteen buttons of the editor_menus layout, whose root is a
 * HorizontalScrollView. Fourteen of them are ImageViews and five (embed, gif, house, vendor, vote)
 * are TextViews. Both inflate overloads build the tree and pass it to bind. bind resolves every
 * button in a fixed order and only then constructs the binding, so an instance never holds a null
 * field.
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

public final class EditorMenusBinding implements ViewBinding {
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
  public final ImageView menuHtml;

  @NonNull
  public final ImageView menuItalic;

  @NonNull
  public final ImageView menuLink;

  @NonNull
  public final ImageView menuPic;

  @NonNull
  public final ImageView menuRedo;

  @NonNull
  public final ImageView menuSetting;

  @NonNull
  public final ImageView menuTag;

  @NonNull
  public final ImageView menuUnderline;

  @NonNull
  public final ImageView menuUndo;

  @NonNull
  public final TextView menuVendor;

  @NonNull
  public final ImageView menuVideo;

  @NonNull
  public final TextView menuVote;

  /**
   * The constructor is private, so bind is the only way to make an instance. Arguments must come
   * in the order listed. Since many of them share a type, swapping two ImageViews would compile
   * but wire the wrong buttons.
   */
  private EditorMenusBinding(@NonNull HorizontalScrollView rootView, @NonNull ImageView menuBold,
      @NonNull ImageView menuCamera, @NonNull ImageView menuColors, @NonNull TextView menuEmbed,
      @NonNull ImageView menuEmoji, @NonNull TextView menuGif, @NonNull TextView menuHouse,
      @NonNull ImageView menuHtml, @NonNull ImageView menuItalic, @NonNull ImageView menuLink,
      @NonNull ImageView menuPic, @NonNull ImageView menuRedo, @NonNull ImageView menuSetting,
      @NonNull ImageView menuTag, @NonNull ImageView menuUnderline, @NonNull ImageView menuUndo,
      @NonNull TextView menuVendor, @NonNull ImageView menuVideo, @NonNull TextView menuVote) {
    this.rootView = rootView;
    this.menuBold = menuBold;
    this.menuCamera = menuCamera;
    this.menuColors = menuColors;
    this.menuEmbed = menuEmbed;
    this.menuEmoji = menuEmoji;
    this.menuGif = menuGif;
    this.menuHouse = menuHouse;
    this.menuHtml = menuHtml;
    this.menuItalic = menuItalic;
    this.menuLink = menuLink;
    this.menuPic = menuPic;
    this.menuRedo = menuRedo;
    this.menuSetting = menuSetting;
    this.menuTag = menuTag;
    this.menuUnderline = menuUnderline;
    this.menuUndo = menuUndo;
    this.menuVendor = menuVendor;
    this.menuVideo = menuVideo;
    this.menuVote = menuVote;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is inflated detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the scroll view itself. With attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.editor_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorMenusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first miss. If menu_bold and menu_camera exist but
    // menu_colors does not, id still holds R.id.menu_colors at the break, and the remaining
    // sixteen are never searched.
    missingId: {
      id = R.id.menu_bold;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view with this ID but another class throws ClassCastException here
      // rather than breaking out.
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
      // menu_embed is typed as TextView, unlike the ImageViews around it. Changing the view class
      // in the layout means changing this local, the field and the constructor parameter together.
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

      id = R.id.menu_html;
      ImageView menuHtml = ViewBindings.findChildViewById(rootView, id);
      if (menuHtml == null) {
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

      id = R.id.menu_redo;
      ImageView menuRedo = ViewBindings.findChildViewById(rootView, id);
      if (menuRedo == null) {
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

      id = R.id.menu_undo;
      ImageView menuUndo = ViewBindings.findChildViewById(rootView, id);
      if (menuUndo == null) {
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

      id = R.id.menu_vote;
      TextView menuVote = ViewBindings.findChildViewById(rootView, id);
      if (menuVote == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a HorizontalScrollView.
      return new EditorMenusBinding((HorizontalScrollView) rootView, menuBold, menuCamera,
          menuColors, menuEmbed, menuEmoji, menuGif, menuHouse, menuHtml, menuItalic, menuLink,
          menuPic, menuRedo, menuSetting, menuTag, menuUnderline, menuUndo, menuVendor, menuVideo,
          menuVote);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the message
    // names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
