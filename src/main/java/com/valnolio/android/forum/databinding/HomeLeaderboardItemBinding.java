/*
 * Binds the home_leaderboard_item layout: its LinearLayout root, also exposed as click, plus an
 * icon and a title. inflate builds the tree and hands it to bind, which casts the root first, then
 * looks up icon and title by ID and throws a NullPointerException naming the first one missing.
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

public final class HomeLeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private HomeLeaderboardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach. addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if children are missing. id is not yet set here, but no break can
      // happen before it is assigned.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeLeaderboardItemBinding((LinearLayout) rootView, click, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
