/*
 * Gathers the views of R.layout.user_activity_check_in_fragment into one object whose final fields
 * point straight at them, so callers read them without further lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up all fifteen required children by
 * ID and calls the private constructor only if every one is found. A missing child stops the
 * lookups and throws. The root must be a LinearLayout because bind casts it, and once an instance
 * is built its references never change.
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

public final class UserActivityCheckInFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendRemark;

  @NonNull
  public final TextView attendRemarkTitle;

  @NonNull
  public final TextView attendUname;

  @NonNull
  public final TextView attendUnameTitle;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView inviterUname;

  @NonNull
  public final TextView inviterUnameTitle;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationTitle;

  /**
   * The only ImageView among the bound children; every other child field is a TextView, and bind
   * looks each one up with the matching target type.
   */
  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view found under rootView.
   */
  private UserActivityCheckInFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendRemark, @NonNull TextView attendRemarkTitle,
      @NonNull TextView attendUname, @NonNull TextView attendUnameTitle, @NonNull TextView gift,
      @NonNull TextView inviterUname, @NonNull TextView inviterUnameTitle,
      @NonNull TextView location, @NonNull TextView locationTitle, @NonNull ImageView qrcode,
      @NonNull TextView status, @NonNull TextView statusTitle, @NonNull TextView time,
      @NonNull TextView timeTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.attendRemark = attendRemark;
    this.attendRemarkTitle = attendRemarkTitle;
    this.attendUname = attendUname;
    this.attendUnameTitle = attendUnameTitle;
    this.gift = gift;
    this.inviterUname = inviterUname;
    this.inviterUnameTitle = inviterUnameTitle;
    this.location = location;
    this.locationTitle = locationTitle;
    this.qrcode = qrcode;
    this.status = status;
    this.statusTitle = statusTitle;
    this.time = time;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given while attachment is forced off, so the inflater can build LayoutParams
    // that suit the parent's type without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.user_activity_check_in_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere; each ViewBindings.findChildViewById call
   * searches below rootView and returns null instead of throwing. The fixed order of the checks
   * decides which ID is reported. For example, if both gift and title are absent, the message
   * names gift, because gift is checked first.
   */
  @NonNull
  public static UserActivityCheckInFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.attend_remark;
      TextView attendRemark = ViewBindings.findChildViewById(rootView, id);
      if (attendRemark == null) {
        break missingId;
      }

      id = R.id.attend_remark_title;
      TextView attendRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendRemarkTitle == null) {
        break missingId;
      }

      id = R.id.attend_uname;
      TextView attendUname = ViewBindings.findChildViewById(rootView, id);
      if (attendUname == null) {
        break missingId;
      }

      id = R.id.attend_uname_title;
      TextView attendUnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendUnameTitle == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.inviter_uname;
      TextView inviterUname = ViewBindings.findChildViewById(rootView, id);
      if (inviterUname == null) {
        break missingId;
      }

      id = R.id.inviter_uname_title;
      TextView inviterUnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviterUnameTitle == null) {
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
      // findChildViewById is generic and returns the declared type, so a view with this ID that is
      // not an ImageView fails with ClassCastException rather than null.
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast succeeds only if rootView is a LinearLayout; any other root throws
      // ClassCastException here, after every lookup has already passed.
      return new UserActivityCheckInFragmentBinding((LinearLayout) rootView, attendRemark,
          attendRemarkTitle, attendUname, attendUnameTitle, gift, inviterUname, inviterUnameTitle,
          location, locationTitle, qrcode, status, statusTitle, time, timeTitle, title);
    }
    // Turns the numeric ID into its resource name for the message, for example
    // "com.valnolio.android.forum:id/gift".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
