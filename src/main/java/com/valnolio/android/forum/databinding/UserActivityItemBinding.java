/*
 * Holds direct references to the views of R.layout.user_activity_item: seventeen children found by
 * ID, plus the root itself. The root is stored twice, as the private rootView returned by getRoot
 * and as the public field click. inflate inflates the layout, attaches it only on request, then
 * calls bind. bind looks up the children in a fixed order and builds the instance only if every
 * lookup succeeds; otherwise it throws, naming the first missing ID. The fields mix LinearLayouts,
 * TextViews, ImageViews and a plain View named overlay, and each lookup is typed to match its
 * field.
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

public final class UserActivityItemBinding implements ViewBinding {
  /**
   * The root passed to bind; it is the same object as click.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkIn;

  @NonNull
  public final LinearLayout checkInDriver;

  @NonNull
  public final TextView checkInText;

  /**
   * Not a child: bind assigns the root itself here without any lookup, so click can never be the
   * cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final LinearLayout confirmInvitation;

  @NonNull
  public final LinearLayout confirmInvitationDriver;

  @NonNull
  public final TextView confirmInvitationText;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final LinearLayout invitation;

  @NonNull
  public final TextView invitationText;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted with no narrowing cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout tagUser;

  @NonNull
  public final LinearLayout tagUserDriver;

  @NonNull
  public final TextView tagUserText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unread;

  /**
   * Private, so instances come only from bind, once all seventeen lookups have returned non-null
   * views.
   */
  private UserActivityItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkIn,
      @NonNull LinearLayout checkInDriver, @NonNull TextView checkInText,
      @NonNull LinearLayout click, @NonNull LinearLayout confirmInvitation,
      @NonNull LinearLayout confirmInvitationDriver, @NonNull TextView confirmInvitationText,
      @NonNull ImageView cover, @NonNull TextView eventTime, @NonNull LinearLayout invitation,
      @NonNull TextView invitationText, @NonNull View overlay, @NonNull TextView status,
      @NonNull LinearLayout tagUser, @NonNull LinearLayout tagUserDriver,
      @NonNull TextView tagUserText, @NonNull TextView title, @NonNull ImageView unread) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.checkInDriver = checkInDriver;
    this.checkInText = checkInText;
    this.click = click;
    this.confirmInvitation = confirmInvitation;
    this.confirmInvitationDriver = confirmInvitationDriver;
    this.confirmInvitationText = confirmInvitationText;
    this.cover = cover;
    this.eventTime = eventTime;
    this.invitation = invitation;
    this.invitationText = invitationText;
    this.overlay = overlay;
    this.status = status;
    this.tagUser = tagUser;
    this.tagUserDriver = tagUserDriver;
    this.tagUserText = tagUserText;
    this.title = title;
    this.unread = unread;
  }

  /**
   * Returns the same object that the public field click exposes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no generated LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater build parent-specific
    // LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_activity_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.check_in;
      LinearLayout checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.check_in_driver;
      LinearLayout checkInDriver = ViewBindings.findChildViewById(rootView, id);
      if (checkInDriver == null) {
        break missingId;
      }

      id = R.id.check_in_text;
      TextView checkInText = ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      // Taken from rootView, not looked up. The cast runs after the check_in lookups, so a root
      // that is not a LinearLayout throws ClassCastException here, before any later ID is checked.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.confirm_invitation;
      LinearLayout confirmInvitation = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvitation == null) {
        break missingId;
      }

      id = R.id.confirm_invitation_driver;
      LinearLayout confirmInvitationDriver = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvitationDriver == null) {
        break missingId;
      }

      id = R.id.confirm_invitation_text;
      TextView confirmInvitationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvitationText == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.invitation;
      LinearLayout invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.invitation_text;
      TextView invitationText = ViewBindings.findChildViewById(rootView, id);
      if (invitationText == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The lookup target is View, so only the ID has to match.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tag_user;
      LinearLayout tagUser = ViewBindings.findChildViewById(rootView, id);
      if (tagUser == null) {
        break missingId;
      }

      id = R.id.tag_user_driver;
      LinearLayout tagUserDriver = ViewBindings.findChildViewById(rootView, id);
      if (tagUserDriver == null) {
        break missingId;
      }

      id = R.id.tag_user_text;
      TextView tagUserText = ViewBindings.findChildViewById(rootView, id);
      if (tagUserText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      ImageView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // Repeats the cast already made for click, so it cannot fail at this point.
      return new UserActivityItemBinding((LinearLayout) rootView, checkIn, checkInDriver,
          checkInText, click, confirmInvitation, confirmInvitationDriver, confirmInvitationText,
          cover, eventTime, invitation, invitationText, overlay, status, tagUser, tagUserDriver,
          tagUserText, title, unread);
    }
    // Only lookups set id before breaking out, so the name built here always belongs to a child,
    // never to the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
