/*
 * Wraps the inflated black_user_activity_message_dialog_fragment layout, whose root must be a
 * LinearLayout, and keeps direct references to five of its child views. Both inflate overloads end
 * in bind, which looks up every required child, throws on the first one that is absent, and only
 * then calls the private constructor, so an instance never holds a null field.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackUserActivityMessageDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way to build an instance; the views are stored unchecked
   * because bind has already rejected any null lookup.
   */
  private BlackUserActivityMessageDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBox, @NonNull TextView confirm,
      @NonNull TextView description, @NonNull ScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBox = bottomBox;
    this.confirm = confirm;
    this.description = description;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackUserActivityMessageDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackUserActivityMessageDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters;
    // when attachToParent is true the explicit addView below does the attaching, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.black_user_activity_message_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackUserActivityMessageDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the identifier that was not found.
    missingId: {
      id = R.id.bottom_box;
      LinearLayout bottomBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BlackUserActivityMessageDialogFragmentBinding((LinearLayout) rootView, bottomBox,
          confirm, description, scroll, title);
    }
    // getResourceName turns the numeric id into package:type/entry form, so if bottom_box is found
    // but confirm is not, the message ends in :id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
