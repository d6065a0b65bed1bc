/*
 * Wraps the light_search_dialog_fragment layout, whose LinearLayout root holds a header
 * LinearLayout, a title TextView and nine RadioButtons, so callers reach each view through a final
 * field. Both inflate overloads inflate the layout and then hand the root to bind. Callers that
 * already have an inflated root can call bind directly. bind resolves every field once and throws
 * a NullPointerException naming the first absent id, so a binding that gets built never holds a
 * null view.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightSearchDialogFragmentBinding implements ViewBinding {
  /**
   * The whole inflated layout, returned by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioAsc;

  @NonNull
  public final RadioButton radioBid;

  @NonNull
  public final RadioButton radioBuy;

  @NonNull
  public final RadioButton radioDesc;

  @NonNull
  public final RadioButton radioPreorder;

  @NonNull
  public final RadioButton radioPrice;

  @NonNull
  public final RadioButton radioStart;

  @NonNull
  public final RadioButton radioTime;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all eleven
   * lookups returned non-null views.
   */
  private LightSearchDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull RadioButton radioAll, @NonNull RadioButton radioAsc,
      @NonNull RadioButton radioBid, @NonNull RadioButton radioBuy, @NonNull RadioButton radioDesc,
      @NonNull RadioButton radioPreorder, @NonNull RadioButton radioPrice,
      @NonNull RadioButton radioStart, @NonNull RadioButton radioTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.radioAll = radioAll;
    this.radioAsc = radioAsc;
    this.radioBid = radioBid;
    this.radioBuy = radioBuy;
    this.radioDesc = radioDesc;
    this.radioPreorder = radioPreorder;
    this.radioPrice = radioPrice;
    this.radioStart = radioStart;
    this.radioTime = radioTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving attachment to the step below; a true attachToParent therefore
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.light_search_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sharing bind means both inflate paths and direct bind callers get the same missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static LightSearchDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field-name order, header, radio_all through radio_time, then title; if
    // radio_bid and title were both absent, id would hold R.id.radio_bid at the break and only
    // that id would be reported.
    missingId: {
      id = R.id.header;
      // findChildViewById returns null when nothing under rootView has this id, and that null is
      // what routes control to the break.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_asc;
      RadioButton radioAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioAsc == null) {
        break missingId;
      }

      id = R.id.radio_bid;
      RadioButton radioBid = ViewBindings.findChildViewById(rootView, id);
      if (radioBid == null) {
        break missingId;
      }

      id = R.id.radio_buy;
      RadioButton radioBuy = ViewBindings.findChildViewById(rootView, id);
      if (radioBuy == null) {
        break missingId;
      }

      id = R.id.radio_desc;
      RadioButton radioDesc = ViewBindings.findChildViewById(rootView, id);
      if (radioDesc == null) {
        break missingId;
      }

      id = R.id.radio_preorder;
      RadioButton radioPreorder = ViewBindings.findChildViewById(rootView, id);
      if (radioPreorder == null) {
        break missingId;
      }

      id = R.id.radio_price;
      RadioButton radioPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioPrice == null) {
        break missingId;
      }

      id = R.id.radio_start;
      RadioButton radioStart = ViewBindings.findChildViewById(rootView, id);
      if (radioStart == null) {
        break missingId;
      }

      id = R.id.radio_time;
      RadioButton radioTime = ViewBindings.findChildViewById(rootView, id);
      if (radioTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires rootView to be a LinearLayout,
      // and any other root type fails here with ClassCastException rather than the missing-view
      // message.
      return new LightSearchDialogFragmentBinding((LinearLayout) rootView, header, radioAll, radioAsc,
          radioBid, radioBuy, radioDesc, radioPreorder, radioPrice, radioStart, radioTime, title);
    }
    // Converts the numeric id into its resource name, in package:type/entry form ending in
    // something like id/radio_bid, so the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
