/*
 * Binds invitations_user_header_item: a LinearLayout root holding a nested LinearLayout and three
 * TextViews, each required. inflate creates the tree and hands its root to bind. bind resolves the
 * four children in declaration order, then either returns a fully filled binding or throws naming
 * the first absent ID.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class InvitationsUserHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filter;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView inviteCount;

  @NonNull
  public final TextView send;

  private InvitationsUserHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView filter,
      @NonNull LinearLayout header, @NonNull TextView inviteCount, @NonNull TextView send) {
    this.rootView = rootView;
    this.filter = filter;
    this.header = header;
    this.inviteCount = inviteCount;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationsUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationsUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, which bind casts; parent
    // only supplies layout params unless attachToParent is true, and in that case it must be
    // non-null.
    View root = inflater.inflate(R.layout.invitations_user_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationsUserHeaderItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.header;
      // The generic lookup infers LinearLayout here, so a view with this ID of another type makes
      // the assignment throw ClassCastException.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invite_count;
      TextView inviteCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteCount == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new InvitationsUserHeaderItemBinding((LinearLayout) rootView, filter, header,
          inviteCount, send);
    }
    // id still holds the ID from the failed lookup, since each step assigns id before searching;
    // for example, if filter is present but header is not, the message names id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
