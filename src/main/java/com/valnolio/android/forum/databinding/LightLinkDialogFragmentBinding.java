/*
 * Binds the dialog layout R.layout.light_link_dialog_fragment to typed fields. The root itself
 * serves as dialogLayout, so rootView and dialogLayout refer to the same LinearLayout. header,
 * link and title are looked up by id under it. A missing one makes bind throw a
 * NullPointerException naming its id. inflate creates the tree, adds it to a parent if asked, and
 * hands it to bind.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * header is a LinearLayout here, not a text view; link and title are the two EditText inputs.
 */
public final class LightLinkDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EditText link;

  @NonNull
  public final EditText title;

  private LightLinkDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout header, @NonNull EditText link,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.header = header;
    this.link = link;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightLinkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightLinkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.light_link_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightLinkDialogFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // dialogLayout needs no lookup because it is the root, cast directly. A root that is not a
      // LinearLayout throws a ClassCastException here, before any child is searched for. id is
      // first assigned just below, so it is always set when the error path reads it.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.link;
      EditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as dialogLayout.
      return new LightLinkDialogFragmentBinding((LinearLayout) rootView, dialogLayout, header, link,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
