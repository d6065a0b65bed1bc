/*
 * Binds the embed dialog layout: a LinearLayout root that also serves as dialogLayout, a header, a
 * link EditText, three RadioButtons and a title. inflate feeds the freshly inflated root to bind.
 * bind looks up the five child ids in order and stops at the first missing one. The dialogLayout
 * field and getRoot refer to the same object.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackEmbedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root instead of searching for it, so its id is
   * never checked.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  /**
   * The EditText for the link input; code reading it goes through link.getText().
   */
  @NonNull
  public final EditText link;

  @NonNull
  public final RadioButton radioInstagram;

  @NonNull
  public final RadioButton radioMobile01;

  @NonNull
  public final RadioButton radioTwitter;

  @NonNull
  public final TextView title;

  private BlackEmbedDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout header, @NonNull EditText link,
      @NonNull RadioButton radioInstagram, @NonNull RadioButton radioMobile01,
      @NonNull RadioButton radioTwitter, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.header = header;
    this.link = link;
    this.radioInstagram = radioInstagram;
    this.radioMobile01 = radioMobile01;
    this.radioTwitter = radioTwitter;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackEmbedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackEmbedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own view. It is then added by hand below
    // when asked.
    View root = inflater.inflate(R.layout.black_embed_dialog_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackEmbedDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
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

      // Each of the three RadioButtons is required. A missing one fails bind instead of yielding a
      // null field.
      id = R.id.radio_instagram;
      RadioButton radioInstagram = ViewBindings.findChildViewById(rootView, id);
      if (radioInstagram == null) {
        break missingId;
      }

      id = R.id.radio_mobile01;
      RadioButton radioMobile01 = ViewBindings.findChildViewById(rootView, id);
      if (radioMobile01 == null) {
        break missingId;
      }

      id = R.id.radio_twitter;
      RadioButton radioTwitter = ViewBindings.findChildViewById(rootView, id);
      if (radioTwitter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and dialogLayout are passed as the same instance.
      return new BlackEmbedDialogFragmentBinding((LinearLayout) rootView, dialogLayout, header, link,
          radioInstagram, radioMobile01, radioTwitter, title);
    }
    // id holds the first lookup that failed in the order header, link, radio_instagram,
    // radio_mobile01, radio_twitter, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
