/*
 * Binds the leaderboard_item layout: a RelativeLayout root that doubles as click, plus five
 * children named driver, icon, number, subtitle and title. inflate creates the tree and passes it
 * to bind, which looks the children up in that order and constructs the binding only when all five
 * resolve; the first missing one ends the search with an exception naming it.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout click;

  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LeaderboardItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout click,
      @NonNull LinearLayout driver, @NonNull ImageView icon, @NonNull TextView number,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.driver = driver;
    this.icon = icon;
    this.number = number;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up; a layout whose root is not a RelativeLayout throws
      // ClassCastException here before any child is searched.
      RelativeLayout click = (RelativeLayout) rootView;

      id = R.id.driver;
      // findChildViewById is generic, so this assignment casts the result; a view with this id
      // that is not a LinearLayout throws ClassCastException instead of the missing-view
      // exception.
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LeaderboardItemBinding((RelativeLayout) rootView, click, driver, icon, number,
          subtitle, title);
    }
    // id still holds the lookup that failed; e.g. a layout lacking only subtitle breaks after
    // driver, icon and number succeed, and the message names the subtitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
