/*
 * Wraps one stores_my_trace_list_item row, created per item by inflate or attached to an existing
 * row view through bind. The row exposes click, a LinearLayout, and five TextViews: title, time,
 * subtitle, delete and add. bind finds all six below the root in a fixed order and stops at the
 * first one absent, so a returned binding never holds some of the views without the others.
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

/**
 * Binds stores_my_trace_list_item, a followed-store row: the clickable text block (title, time,
 * subtitle) and the delete and add buttons. No first-commit file holds it; written from the
 * stores_my_trace_list CommodityItemViewHolder, its only user.
 */
public final class StoresMyTraceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView add;

  private StoresMyTraceListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click, @NonNull TextView title, @NonNull TextView time, @NonNull TextView subtitle, @NonNull TextView delete, @NonNull TextView add) {
    this.rootView = rootView;
    this.click = click;
    this.title = title;
    this.time = time;
    this.subtitle = subtitle;
    this.delete = delete;
    this.add = add;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresMyTraceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row root without layout parameters from its XML, so a
    // container that adds it later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresMyTraceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row keeps layout parameters made for parent but stays
    // unattached; with true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.stores_my_trace_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresMyTraceListItemBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are tried as click, title, time, subtitle, delete, add. For a row whose layout
    // has everything but delete and add, the loop stops at delete, so the message names delete and
    // add is never searched.
    missingId: {
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed; a root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new StoresMyTraceListItemBinding((LinearLayout) rootView, click, title, time, subtitle, delete, add);
    }
    // The message carries the missing id's full resource name, which is how a maintainer tells
    // which of the six views the row layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
