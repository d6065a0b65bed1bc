/*
 * Renders each product specification of a seller as a spinner row showing its description, final
 * price, purchase limit and remaining stock. The constructor resolves theme-dependent title and
 * subtitle colours once. getView and getDropDownView both delegate to bindView, so the collapsed
 * spinner and its drop-down list draw identical rows, and getCount reads the same list that
 * bindView indexes.
 */
package app.market3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.AppConfig;

import com.valnolio.android.forum.market.tools.MarketUITools;

import java.util.ArrayList;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class MarketSpinnerAdapter extends ArrayAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Read only in bindView, where it hides the stock count for one particular seller id.
     */
    public final MarketSeller seller;
    public final ArrayList<MarketSpecification> specifications;
    public int subtitleColor;
    public int titleColor;

    public MarketSpinnerAdapter(FragmentActivity activity, MarketSeller marketSeller, ArrayList arrayList) {
        super(activity, R.layout.market_cart_spinner_item, arrayList);
        this.context = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.seller = marketSeller;
        this.specifications = arrayList;
        // The field first receives a colour resource id chosen by theme and is then overwritten
        // with the resolved colour int; the subtitle colour follows the same two steps.
        this.titleColor = AppConfig.isThemeBlack(activity) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        this.titleColor = activity.getColor(this.titleColor);
        this.subtitleColor = AppConfig.isThemeBlack(activity) ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
        this.subtitleColor = activity.getColor(this.subtitleColor);
    }

    /**
     * A recycled row is reused when given, so each row field is reassigned on every call to clear
     * content left from another position.
     */
    public View bindView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.market_cart_spinner_item, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.title);
        TextView textView2 = (TextView) view.findViewById(R.id.price);
        TextView textView3 = (TextView) view.findViewById(R.id.limit);
        TextView textView4 = (TextView) view.findViewById(R.id.quantity);
        ArrayList<MarketSpecification> arrayList = this.specifications;
        // A missing list or an index past its end yields a blank row instead of an exception.
        if (arrayList == null || arrayList.size() <= i) {
            textView.setText("");
            textView2.setText("");
            textView3.setText("");
            textView4.setText("");
        } else {
            MarketSpecification marketSpecification = this.specifications.get(i);
            MarketQuantity quantity = marketSpecification.getQuantity();
            textView.setTextColor(this.titleColor);
            textView3.setTextColor(this.subtitleColor);
            textView4.setTextColor(this.subtitleColor);
            textView.setText(marketSpecification.getDescription());
            int total = quantity.getTotal();
            int sold = quantity.getSold();
            int limit = quantity.getLimit();
            // A limit of 2 shows the limit label followed by 2. Zero or less hides the limit line
            // with GONE, so it takes no space.
            if (limit > 0) {
                textView3.setText("限購：" + limit);
                textView3.setVisibility(View.VISIBLE);
            } else {
                textView3.setText("");
                textView3.setVisibility(View.GONE);
            }
            // Stock is total minus sold: total 10 and sold 3 shows 7 remaining. Total 10 and sold
            // 10, or any total of zero or less, shows the sold-out label.
            if (total <= 0 || total <= sold) {
                textView4.setText("售完");
            } else {
                int i2 = total - sold;
                if (i2 > 0) {
                    MarketSeller marketSeller = this.seller;
                    // For the seller whose id matches this fixed string the remaining count is
                    // blanked, though the sold-out label above still appears for that seller.
                    if (marketSeller == null || !"895716".equals(marketSeller.getId())) {
                        textView4.setText("庫存：" + i2);
                    } else {
                        textView4.setText("");
                    }
                } else {
                    textView4.setText("售完");
                }
            }
            MarketPrice price = marketSpecification.getPrice();
            // The final price is formatted through MarketUITools; a specification with no price
            // gets an empty price field.
            if (price != null) {
                Mobile01UiTools.setText(textView2, MarketUITools.getFormatPrice(this.context, price.getFinalPrice()), false);
            } else {
                textView2.setText("");
            }
        }
        return view;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public int getCount() {
        // Counts the stored specifications rather than the superclass list, and returns 0 when
        // that list is null.
        ArrayList<MarketSpecification> arrayList = this.specifications;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return bindView(i, view, viewGroup);
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        return bindView(i, view, viewGroup);
    }
}
