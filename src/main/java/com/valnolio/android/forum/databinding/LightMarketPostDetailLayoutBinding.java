/*
 * Binds the views of the light_market_post_detail_layout form under a LinearLayout root. These are
 * three EditText inputs (initial, increment and reserve), start and end date text views, two
 * ImageView switches, a spec add image and several LinearLayout containers. The two inflate
 * methods feed bind, and bind is the only caller of the private constructor, so every field of a
 * returned instance is non-null. bind looks up twenty children in a fixed order and throws on the
 * first one that is absent. Nothing else is checked, so the binding puts no rule on what the views
 * contain.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketPostDetailLayoutBinding implements ViewBinding {
  /**
   * Private. Callers reach it only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  /**
   * deliveriesBox and deliveryBox have separate ids, deliveries_box and delivery_box. bind looks
   * them up separately, and both must exist.
   */
  @NonNull
  public final LinearLayout deliveriesBox;

  @NonNull
  public final LinearLayout deliveryBox;

  @NonNull
  public final TextView earlyClose;

  @NonNull
  public final LinearLayout earlyCloseContainer;

  /**
   * Bound as a plain ImageView, which has no checked state of its own, so any on/off value must be
   * tracked outside this class.
   */
  @NonNull
  public final ImageView earlyCloseSwitch;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout exchangeContainer;

  /**
   * Typed as EditText, so callers get raw text. No numeric parsing or range checking happens here
   * for increment, initial or reserve.
   */
  @NonNull
  public final EditText increment;

  @NonNull
  public final TextView incrementTitle;

  @NonNull
  public final EditText initial;

  @NonNull
  public final TextView initialTitle;

  @NonNull
  public final TextView isExchangable;

  @NonNull
  public final ImageView isExchangableSwitch;

  @NonNull
  public final EditText reserve;

  @NonNull
  public final TextView reserveTitle;

  @NonNull
  public final ImageView specAdd;

  /**
   * specBox and specsBox are distinct views with the ids spec_box and specs_box. Mixing them up
   * still compiles, since both are LinearLayout.
   */
  @NonNull
  public final LinearLayout specBox;

  @NonNull
  public final LinearLayout specsBox;

  @NonNull
  public final TextView startDate;

  /**
   * Private, so instances come only from bind. The parameter order must stay in step with the
   * argument list in bind, because adjacent parameters often share a type and a swap would compile
   * silently.
   */
  private LightMarketPostDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView button, @NonNull LinearLayout deliveriesBox,
      @NonNull LinearLayout deliveryBox, @NonNull TextView earlyClose,
      @NonNull LinearLayout earlyCloseContainer, @NonNull ImageView earlyCloseSwitch,
      @NonNull TextView endDate, @NonNull LinearLayout exchangeContainer,
      @NonNull EditText increment, @NonNull TextView incrementTitle, @NonNull EditText initial,
      @NonNull TextView initialTitle, @NonNull TextView isExchangable,
      @NonNull ImageView isExchangableSwitch, @NonNull EditText reserve,
      @NonNull TextView reserveTitle, @NonNull ImageView specAdd, @NonNull LinearLayout specBox,
      @NonNull LinearLayout specsBox, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.button = button;
    this.deliveriesBox = deliveriesBox;
    this.deliveryBox = deliveryBox;
    this.earlyClose = earlyClose;
    this.earlyCloseContainer = earlyCloseContainer;
    this.earlyCloseSwitch = earlyCloseSwitch;
    this.endDate = endDate;
    this.exchangeContainer = exchangeContainer;
    this.increment = increment;
    this.incrementTitle = incrementTitle;
    this.initial = initial;
    this.initialTitle = initialTitle;
    this.isExchangable = isExchangable;
    this.isExchangableSwitch = isExchangableSwitch;
    this.reserve = reserve;
    this.reserveTitle = reserveTitle;
    this.specAdd = specAdd;
    this.specBox = specBox;
    this.specsBox = specsBox;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketPostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketPostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root, which bind
    // expects. parent only informs layout parameters.
    View root = inflater.inflate(R.layout.light_market_post_detail_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketPostDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and the block is left on the first null. As a result, a layout
    // missing both reserve and start_date is reported as missing reserve, which is checked
    // earlier.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.deliveries_box;
      LinearLayout deliveriesBox = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesBox == null) {
        break missingId;
      }

      id = R.id.delivery_box;
      LinearLayout deliveryBox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBox == null) {
        break missingId;
      }

      id = R.id.early_close;
      TextView earlyClose = ViewBindings.findChildViewById(rootView, id);
      if (earlyClose == null) {
        break missingId;
      }

      id = R.id.early_close_container;
      LinearLayout earlyCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (earlyCloseContainer == null) {
        break missingId;
      }

      id = R.id.early_close_switch;
      ImageView earlyCloseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (earlyCloseSwitch == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // exchangeContainer and earlyCloseContainer are required like the views inside them.
      // Removing a container from the layout makes bind throw even if its children remain.
      id = R.id.exchange_container;
      LinearLayout exchangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeContainer == null) {
        break missingId;
      }

      id = R.id.increment;
      EditText increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.increment_title;
      TextView incrementTitle = ViewBindings.findChildViewById(rootView, id);
      if (incrementTitle == null) {
        break missingId;
      }

      id = R.id.initial;
      EditText initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.initial_title;
      TextView initialTitle = ViewBindings.findChildViewById(rootView, id);
      if (initialTitle == null) {
        break missingId;
      }

      id = R.id.is_exchangable;
      TextView isExchangable = ViewBindings.findChildViewById(rootView, id);
      if (isExchangable == null) {
        break missingId;
      }

      id = R.id.is_exchangable_switch;
      ImageView isExchangableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isExchangableSwitch == null) {
        break missingId;
      }

      id = R.id.reserve;
      EditText reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      id = R.id.reserve_title;
      TextView reserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveTitle == null) {
        break missingId;
      }

      id = R.id.spec_add;
      ImageView specAdd = ViewBindings.findChildViewById(rootView, id);
      if (specAdd == null) {
        break missingId;
      }

      id = R.id.spec_box;
      LinearLayout specBox = ViewBindings.findChildViewById(rootView, id);
      if (specBox == null) {
        break missingId;
      }

      id = R.id.specs_box;
      LinearLayout specsBox = ViewBindings.findChildViewById(rootView, id);
      if (specsBox == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above. The root cast requires a LinearLayout
      // and otherwise throws ClassCastException.
      return new LightMarketPostDetailLayoutBinding((LinearLayout) rootView, button, deliveriesBox,
          deliveryBox, earlyClose, earlyCloseContainer, earlyCloseSwitch, endDate, exchangeContainer,
          increment, incrementTitle, initial, initialTitle, isExchangable, isExchangableSwitch,
          reserve, reserveTitle, specAdd, specBox, specsBox, startDate);
    }
    // Turns the failing id into its resource name, for example a name ending in id/start_date, and
    // throws it as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
