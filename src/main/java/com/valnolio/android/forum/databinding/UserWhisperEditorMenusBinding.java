/*
 * Binds the user_whisper_editor_menus strip: a HorizontalScrollView holding thirteen menu
 * controls, twelve ImageViews and one TextView, menuEmbed. UserWhisperEditorBinding calls bind on
 * the strip found in its own layout, and inflate also lets the strip be created on its own. bind
 * looks up every control in alphabetical order of id name and returns a holder only when all
 * thirteen are present, so callers can wire click handlers without null checks.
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

public final class UserWhisperEditorMenusBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView menuCamera;

  /**
   * menuEmbed is the one text control in the strip; treating it as an ImageView would fail the
   * typed lookup in bind.
   */
  @NonNull
  public final TextView menuEmbed;

  @NonNull
  public final ImageView menuEmoji;

  @NonNull
  public final ImageView menuHtml;

  @NonNull
  public final ImageView menuLink;

  @NonNull
  public final ImageView menuMarker;

  @NonNull
  public final ImageView menuMarkerAlert;

  @NonNull
  public final ImageView menuPic;

  @NonNull
  public final ImageView menuRedo;

  @NonNull
  public final ImageView menuSetting;

  @NonNull
  public final ImageView menuTag;

  @NonNull
  public final ImageView menuUndo;

  @NonNull
  public final ImageView menuVideo;

  private UserWhisperEditorMenusBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView menuCamera, @NonNull TextView menuEmbed, @NonNull ImageView menuEmoji,
      @NonNull ImageView menuHtml, @NonNull ImageView menuLink, @NonNull ImageView menuMarker,
      @NonNull ImageView menuMarkerAlert, @NonNull ImageView menuPic, @NonNull ImageView menuRedo,
      @NonNull ImageView menuSetting, @NonNull ImageView menuTag, @NonNull ImageView menuUndo,
      @NonNull ImageView menuVideo) {
    this.rootView = rootView;
    this.menuCamera = menuCamera;
    this.menuEmbed = menuEmbed;
    this.menuEmoji = menuEmoji;
    this.menuHtml = menuHtml;
    this.menuLink = menuLink;
    this.menuMarker = menuMarker;
    this.menuMarkerAlert = menuMarkerAlert;
    this.menuPic = menuPic;
    this.menuRedo = menuRedo;
    this.menuSetting = menuSetting;
    this.menuTag = menuTag;
    this.menuUndo = menuUndo;
    this.menuVideo = menuVideo;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWhisperEditorMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWhisperEditorMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params unless attachToParent
    // triggers the addView below.
    View root = inflater.inflate(R.layout.user_whisper_editor_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWhisperEditorMenusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The thirteen lookups run in alphabetical order of id name, from menu_camera to menu_video.
    // If both menu_pic and menu_video are missing, the break happens at menu_pic, so only that id
    // is reported.
    missingId: {
      id = R.id.menu_camera;
      ImageView menuCamera = ViewBindings.findChildViewById(rootView, id);
      if (menuCamera == null) {
        break missingId;
      }

      id = R.id.menu_embed;
      // The lookup is typed by the receiving variable, so a menu_embed view of another class fails
      // with ClassCastException here rather than reaching the missing-view path.
      TextView menuEmbed = ViewBindings.findChildViewById(rootView, id);
      if (menuEmbed == null) {
        break missingId;
      }

      id = R.id.menu_emoji;
      ImageView menuEmoji = ViewBindings.findChildViewById(rootView, id);
      if (menuEmoji == null) {
        break missingId;
      }

      id = R.id.menu_html;
      ImageView menuHtml = ViewBindings.findChildViewById(rootView, id);
      if (menuHtml == null) {
        break missingId;
      }

      id = R.id.menu_link;
      ImageView menuLink = ViewBindings.findChildViewById(rootView, id);
      if (menuLink == null) {
        break missingId;
      }

      id = R.id.menu_marker;
      ImageView menuMarker = ViewBindings.findChildViewById(rootView, id);
      if (menuMarker == null) {
        break missingId;
      }

      // menu_marker_alert is a separate id from menu_marker and is checked after it; each needs
      // its own view in the layout.
      id = R.id.menu_marker_alert;
      ImageView menuMarkerAlert = ViewBindings.findChildViewById(rootView, id);
      if (menuMarkerAlert == null) {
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

      id = R.id.menu_undo;
      ImageView menuUndo = ViewBindings.findChildViewById(rootView, id);
      if (menuUndo == null) {
        break missingId;
      }

      id = R.id.menu_video;
      ImageView menuVideo = ViewBindings.findChildViewById(rootView, id);
      if (menuVideo == null) {
        break missingId;
      }

      // The root must be the HorizontalScrollView itself; a strip wrapped in another container
      // fails this cast even when all thirteen controls are found.
      return new UserWhisperEditorMenusBinding((HorizontalScrollView) rootView, menuCamera, menuEmbed,
          menuEmoji, menuHtml, menuLink, menuMarker, menuMarkerAlert, menuPic, menuRedo,
          menuSetting, menuTag, menuUndo, menuVideo);
    }
    // Reached only through a break, so id names the first control absent in the order above; the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
