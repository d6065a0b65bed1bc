/*
 * Binds black_draft_fragment_item, whose LinearLayout root contains a LinearLayout named click and
 * three TextViews named content, time and title. inflate creates the view tree and hands it to
 * bind. bind fetches the four children in that order and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class BlackDraftFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view carrying the click ID must be a LinearLayout, or bind's
   * cast fails.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all four children were found.
   */
  private BlackDraftFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout click, @NonNull TextView content, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackDraftFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDraftFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.black_draft_fragment_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDraftFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the error path knows which view failed. If click
      // is absent, the block is left at once with id equal to R.id.click, and content, time and
      // title are not searched.
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new BlackDraftFragmentItemBinding((LinearLayout) rootView, click, content, time,
          title);
    }
    // The int ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
