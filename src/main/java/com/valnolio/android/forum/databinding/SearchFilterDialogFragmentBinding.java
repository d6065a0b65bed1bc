/*
 * Binds the search filter dialog layout, which holds two RadioGroups with their RadioButtons plus
 * cancel, done and title labels. inflate builds the tree and hands it to bind. bind looks up all
 * eleven child views in a fixed order and either returns a binding with every field set or throws,
 * naming the first missing id. The fields are public and final, so callers read the views directly
 * for as long as they keep the binding.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class SearchFilterDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton asc;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton desc;

  @NonNull
  public final TextView done;

  @NonNull
  public final RadioGroup orderGroup;

  @NonNull
  public final RadioButton replies;

  @NonNull
  public final RadioButton replytime;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton topictime;

  @NonNull
  public final RadioButton topicview;

  /**
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private SearchFilterDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton asc, @NonNull TextView cancel, @NonNull RadioButton desc,
      @NonNull TextView done, @NonNull RadioGroup orderGroup, @NonNull RadioButton replies,
      @NonNull RadioButton replytime, @NonNull RadioGroup sortGroup, @NonNull TextView title,
      @NonNull RadioButton topictime, @NonNull RadioButton topicview) {
    this.rootView = rootView;
    this.asc = asc;
    this.cancel = cancel;
    this.desc = desc;
    this.done = done;
    this.orderGroup = orderGroup;
    this.replies = replies;
    this.replytime = replytime;
    this.sortGroup = sortGroup;
    this.title = title;
    this.topictime = topictime;
    this.topicview = topicview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and its layout parameters are not built
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attachment happens solely
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if asc and cancel are found but desc is absent, id holds R.id.desc at the
    // break. The exception then names desc, and done through topicview are never searched.
    missingId: {
      id = R.id.asc;
      // The lookup result is assigned to a typed local, so if the view with this id has another
      // class, the implicit cast throws ClassCastException instead of yielding null.
      RadioButton asc = ViewBindings.findChildViewById(rootView, id);
      if (asc == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      RadioButton desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.order_group;
      RadioGroup orderGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderGroup == null) {
        break missingId;
      }

      id = R.id.replies;
      RadioButton replies = ViewBindings.findChildViewById(rootView, id);
      if (replies == null) {
        break missingId;
      }

      id = R.id.replytime;
      RadioButton replytime = ViewBindings.findChildViewById(rootView, id);
      if (replytime == null) {
        break missingId;
      }

      id = R.id.sort_group;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topictime;
      RadioButton topictime = ViewBindings.findChildViewById(rootView, id);
      if (topictime == null) {
        break missingId;
      }

      id = R.id.topicview;
      RadioButton topicview = ViewBindings.findChildViewById(rootView, id);
      if (topicview == null) {
        break missingId;
      }

      // The root itself needs no lookup; it is cast to LinearLayout, which the layout's top
      // element must be.
      return new SearchFilterDialogFragmentBinding((LinearLayout) rootView, asc, cancel, desc, done,
          orderGroup, replies, replytime, sortGroup, title, topictime, topicview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
