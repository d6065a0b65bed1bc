/*
 * Adapts a list of delivery or payment settings for a dropdown, drawing each row as one line of
 * text. Both constructors fix a mode, keep the list and pick a title colour from the current theme
 * once. getView and getDropDownView both pass straight to buildView, which branches on the mode,
 * reuses or inflates a row and fills android.R.id.text1. getCount reads the same list, so the list
 * handed in decides both the row count and the row contents.
 */
package market.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.common.BasicTools;

import java.util.ArrayList;
import java.util.List;

// Mode 0 lists deliveries, mode 1 payments, mode 2 payments without the "--" placeholder.
public final class DropdownAdapter extends ArrayAdapter {
  public final Context context;
  public final LayoutInflater inflater;
  public final int mode;
  public final List items;
  public final int textColor;

  /**
   * Mode 1 gives the superclass the payment row layout; any other mode, including 0, gives it the
   * delivery row layout.
   */
  public DropdownAdapter(Context context, ArrayList deliveries, int mode) {
    super(
            context,
            mode == 1
                    ? R.layout.market_payment_dropdown_item
                    : R.layout.market_delivery_dropdown_item,
            deliveries);
    this.mode = mode;
    this.context = context;
    // buildView inflates rows itself, so the inflater is fetched once here rather than per row.
    this.inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.items = deliveries;
    // The colour is fixed at construction, so every row uses the theme that was active when the
    // adapter was built.
    if (BasicTools.isThemeBlack(context))
      this.textColor = context.getColor(R.color.mockup_black_font_title);
    else this.textColor = context.getColor(R.color.mockup_light_font_title);
  }

  /**
   * Accepts any List and always sets mode 2, so buildView takes its default branch and shows
   * payment titles without the "--" fallback.
   */
  public DropdownAdapter(Context payments, List items) {
    super(payments, R.layout.market_payment_dropdown_item, items);
    this.mode = 2;
    this.context = payments;
    this.inflater =
            (LayoutInflater) payments.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.items = items;
    // Reads the context field assigned just above, which is the same object as the parameter.
    if (BasicTools.isThemeBlack(context))
      this.textColor = context.getColor(R.color.mockup_black_font_title);
    else this.textColor = context.getColor(R.color.mockup_light_font_title);
  }

  /**
   * Shared renderer for both the closed and the open dropdown. A null list or a position past its
   * end gives an empty row instead of an exception.
   */
  public final View buildView(int position, View convertView, ViewGroup parent) {
    switch (mode) {
      case 0:
        {
          final List deliveries = items;
          final View convert;
          // A recycled row is reused as is; a new one is inflated without attaching, since the
          // list view adds it itself.
          if (convertView == null) convert = inflater.inflate(
                  R.layout.market_delivery_dropdown_item,
                  parent,
                  false
          );
          else convert = convertView;
          TextView textView = convert.findViewById(android.R.id.text1);
          textView.setTextColor(textColor);
          if (deliveries != null && deliveries.size() > position) {
            MarketStoreSettingDelivery delivery =
                    (MarketStoreSettingDelivery) deliveries.get(position);
            String STR;
            // A delivery titled "Post" shows "Post 運費：" followed by the fee's string form; a null
            // delivery or an empty title shows "--".
            if (context != null && delivery != null && !TextUtils.isEmpty(
                    delivery.getTitle()))
              STR = delivery.getTitle() + " 運費：" + delivery.getFee();
            else STR = "--";
            textView.setText(STR);
          } else textView.setText("");
          return convert;
        }
      case 1:
        {
          final List payments = items;
          final View convert;
          if (convertView == null) convert = inflater.inflate(
                  R.layout.market_payment_dropdown_item,
                  parent,
                  false
          );
          else convert = convertView;
          TextView textView = convert.findViewById(android.R.id.text1);
          textView.setTextColor(textColor);
          if (payments != null && payments.size() > position) {
            MarketStoreSettingPayments payment =
                    (MarketStoreSettingPayments) payments.get(position);
            String STR;
            // Payments show only their title, with the same "--" fallback for a null entry or an
            // empty title.
            if (context != null && payment != null && !TextUtils.isEmpty(
                    payment.getTitle()))
              STR = payment.getTitle();
            else STR = "--";
            textView.setText(STR);
          } else textView.setText("");
          return convert;
        }
      // Reached for mode 2 and any mode other than 0 and 1. A null entry gives an empty row, while
      // a null or empty title is passed to setText unchanged.
      default: {
        final View convert;
        if (convertView == null) convert = inflater.inflate(
                R.layout.market_payment_dropdown_item,
                parent,
                false
        );
        else convert = convertView;
        TextView textView = convert.findViewById(android.R.id.text1);
        textView.setTextColor(textColor);
        // Every item is cast to MarketStoreSettingPayments, so a list holding other types throws
        // ClassCastException here.
        if (items != null && items.size() > position) {
          MarketStoreSettingPayments payment =
                  (MarketStoreSettingPayments) items.get(position);
          String text;
          if (context != null && payment != null) text = payment.getTitle();
          else text = "";
          textView.setText(text);
        } else textView.setText("");
        return convert;
      }
    }
  }

  /**
   * Every branch returns the list size, or 0 for a null list. Modes 0 and 1 cast to ArrayList,
   * which their constructor always supplies; mode 2 skips the cast because its constructor accepts
   * any List.
   */
  @Override
  public final int getCount() {
    switch (this.mode) {
      case 0:
        final List deliveries = (ArrayList<MarketStoreSettingDelivery>) items;
        return deliveries != null ? deliveries.size() : 0;
      case 1:
        final List payments = (ArrayList<MarketStoreSettingPayments>) items;
        return payments != null ? payments.size() : 0;
      default:
        return items != null ? items.size() : 0;
    }
  }

  /**
   * Each case gives the same call; the mode only matters inside buildView.
   */
  @Override
  public final View getDropDownView(
          int position,
          View convertView,
          ViewGroup parent
  ) {
    switch (this.mode) {
      case 0:
        return buildView(position, convertView, parent);
      case 1:
        return buildView(position, convertView, parent);
      default:
        return buildView(position, convertView, parent);
    }
  }

  /**
   * Uses the same renderer as the dropdown, so the selected item looks the same as its row in the
   * open list.
   */
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    switch (this.mode) {
      case 0:
        return buildView(position, convertView, parent);
      case 1:
        return buildView(position, convertView, parent);
      default:
        return buildView(position, convertView, parent);
    }
  }
}
