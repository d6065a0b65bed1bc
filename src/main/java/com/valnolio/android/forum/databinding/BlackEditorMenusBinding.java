/*
 * Gives typed access to the editor's menu bar: sixteen menu views under a HorizontalScrollView
 * root. Eleven of the views are ImageViews and five are TextViews. The class is used through its
 * own inflate and also nested in BlackEditorFragmentBinding, whose bind passes the found menus
 * view to this bind. bind checks ids one at a time in alphabetical order, so the first absent id
 * in that order is the one reported. Every field is final and non-null once an instance exists.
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

public final class BlackEditorMenusBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the narrower HorizontalScrollView type.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView menuBold;

  @NonNull
  public final ImageView menuCamera;

  @NonNull
  public final ImageView menuColors;

  /**
   * One of five entries typed as TextView, along with gif, house, vendor and vote. The layout must
   * declare a TextView or subclass under this id, or bind fails with ClassCastException.
   */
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
   * The parameters follow the same alphabetical order as the lookups in bind. Adding a view means
   * changing the field, this constructor, the lookup and the return call together.
   */
  private BlackEditorMenusBinding(@NonNull HorizontalScrollView rootView, @NonNull ImageView menuBold,
      @NonNull ImageView menuCamera, @NonNull ImageView menuColors, @NonNull TextView menuEmbed,
      @NonNull ImageView menuEmoji, @NonNull TextView menuGif, @NonNull TextView menuHouse,
      @NonNull ImageView menuItalic, @NonNull ImageView menuLink, @NonNull ImageView menuPic,
      @NonNull ImageView menuSetting, @NonNull ImageView menuTag, @NonNull ImageView menuUnderline,
      @NonNull TextView menuVendor, @NonNull ImageView menuVideo, @NonNull TextView menuVote) {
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
    return rootView;
  }

  @NonNull
  public static BlackEditorMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackEditorMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the new HorizontalScrollView and not the parent.
    View root = inflater.inflate(R.layout.black_editor_menus, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackEditorMenusBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The first id checked. If it is absent, the error names menu_bold even when later ids are
      // missing too.
      id = R.id.menu_bold;
      // The assignment casts to ImageView, so a view of the wrong type under this id throws
      // ClassCastException rather than the missing-view error.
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
      // Cast to TextView here, which differs from the neighbouring ImageView entries.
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

      id = R.id.menu_vote;
      // The last required lookup. Only after it succeeds is the root cast and the binding built.
      TextView menuVote = ViewBindings.findChildViewById(rootView, id);
      if (menuVote == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a HorizontalScrollView. That
      // includes the menus view handed in by the editor binding.
      return new BlackEditorMenusBinding((HorizontalScrollView) rootView, menuBold, menuCamera,
          menuColors, menuEmbed, menuEmoji, menuGif, menuHouse, menuItalic, menuLink, menuPic,
          menuSetting, menuTag, menuUnderline, menuVendor, menuVideo, menuVote);
    }
    // id still holds the failed lookup. For example, it is R.id.menu_camera when menu_bold was
    // found but menu_camera was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
