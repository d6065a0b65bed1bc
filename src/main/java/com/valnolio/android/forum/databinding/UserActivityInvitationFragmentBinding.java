/*
 * Binds the nine required children of R.layout.user_activity_invitation_fragment to final fields
 * on a LinearLayout root: eight TextViews and one ImageView named qrcode. inflate inflates the
 * layout, attaches it only on request and always finishes in bind. bind looks up each child in a
 * fixed order and builds the instance only when all nine are present. Otherwise it throws, naming
 * the first missing ID. The fields hold the same view objects that live in the hierarchy.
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

public final class UserActivityInvitationFragmentBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot hands out this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can create an instance, and only after all nine lookups succeeded.
   */
  private UserActivityInvitationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTime, @NonNull TextView endTimeTitle, @NonNull TextView gift,
      @NonNull TextView location, @NonNull TextView locationTitle, @NonNull ImageView qrcode,
      @NonNull TextView startTime, @NonNull TextView startTimeTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.gift = gift;
    this.location = location;
    this.locationTitle = locationTitle;
    this.qrcode = qrcode;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInvitationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInvitationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build fitting LayoutParams; attachment is
    // decided separately below.
    View root = inflater.inflate(R.layout.user_activity_invitation_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attachment, so a missing child throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityInvitationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.qrcode;
      // Typed as ImageView, so a view with this ID of another class fails the cast inside
      // findChildViewById instead of returning null.
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is another view type, even
      // after every child was found.
      return new UserActivityInvitationFragmentBinding((LinearLayout) rootView, endTime,
          endTimeTitle, gift, location, locationTitle, qrcode, startTime, startTimeTitle, title);
    }
    // getResourceName gives the "package:type/entry" form of the ID, which the message is built
    // from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
