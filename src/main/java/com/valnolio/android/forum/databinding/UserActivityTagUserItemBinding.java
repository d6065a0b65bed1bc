/*
 * Holds typed references to the row views of the user_activity_tag_user_item layout: an avatar, a
 * check box, a username text and the row itself. Both inflate overloads end in bind, and bind can
 * also take a view that is already inflated. bind either returns a holder with every field set or
 * throws, so no field is ever null.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.CircleImageView;

public final class UserActivityTagUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView username;

  private UserActivityTagUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull CheckBox check, @NonNull LinearLayout click,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.check = check;
    this.click = click;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityTagUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and nothing is
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityTagUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. When a parent is given, it only
    // supplies layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.user_activity_tag_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityTagUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name (avatar, check, username), which decides the id
    // reported when several views are absent.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // click is not looked up by id: it is the root row cast to LinearLayout, so click and
      // getRoot return the same object. A root of any other type fails with ClassCastException.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new UserActivityTagUserItemBinding((LinearLayout) rootView, avatar, check, click,
          username);
    }
    // id keeps the value assigned just before the break; a row missing only the check box reports
    // the check id, not username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
