/*
 * Binds black_search_dialog_fragment to typed fields: a header LinearLayout, nine radio buttons
 * and a title TextView, beside a LinearLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up every child in turn and throws a NullPointerException naming the first one
 * not found. Callers read the buttons straight from the public final fields; no listeners or
 * checked state are set up here.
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

public final class BlackSearchDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Nine radio button fields follow, one for each id from radio_all to radio_time.
   */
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

  /**
   * The dialog's title text view, looked up last in bind.
   */
  @NonNull
  public final TextView title;

  /**
   * Takes every child already resolved. Only bind calls this, and bind checks each view for null
   * first, so no field is null.
   */
  private BlackSearchDialogFragmentBinding(@NonNull LinearLayout rootView,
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
  public static BlackSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the dialog layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.black_search_dialog_fragment, parent, false);
    // Attaching needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackSearchDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // All eleven lookups share this block; whichever returns null first breaks out with id set to
    // its resource id.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The radio buttons are looked up alphabetically by id. So when several are missing, e.g.
      // radio_asc and radio_time, only radio_asc is reported.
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

      // The title is checked last, so it is reported only when every earlier view was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new BlackSearchDialogFragmentBinding((LinearLayout) rootView, header, radioAll,
          radioAsc, radioBid, radioBuy, radioDesc, radioPreorder, radioPrice, radioStart, radioTime,
          title);
    }
    // Reached only by a break. The resource name turns the numeric id into a readable one for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
