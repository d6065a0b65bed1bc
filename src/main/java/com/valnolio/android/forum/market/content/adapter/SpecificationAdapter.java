/*
 * Supplies the rows of a spinner that lists a commodity's specifications. The closed view and each
 * drop-down row are built by one shared method, so both look the same. Title and subtitle colours
 * are worked out once in the constructor from the night-mode setting and applied each time a row
 * is bound. Each row shows the description, the final price, an optional purchase limit and the
 * remaining stock. Stock is blanked for one seller id and replaced by a sold-out label when none
 * remains.
 */
package com.valnolio.android.forum.market.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.List;

public class SpecificationAdapter extends ArrayAdapter {

    private final Context context;
    /**
     * Row layout is passed to the superclass constructor and inflated in initItem. It is static
     * because super() runs before instance fields are set.
     */
    private static final int resource = R.layout.market_cart_spinner_item;

    private final LayoutInflater inflater;

    private final MarketSeller seller;
    private final List<MarketSpecification> list;

    private int titleColor;
    private int subtitleColor;

    public SpecificationAdapter(Context context, MarketSeller seller, List<MarketSpecification> list) {
        super(context, resource, list);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.seller = seller;
        this.list = list;

        // The resource id is chosen from the night-mode setting and then replaced by the resolved
        // colour int. Only the resolved value is read when rows are bound.
        int c = KeepParamTools.isNight(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        titleColor = c;
        titleColor = ContextCompat.getColor(context, c);

        c = KeepParamTools.isNight(context) ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
        subtitleColor = c;
        subtitleColor = ContextCompat.getColor(context, c);
    }

    /**
     * A null list is reported as zero rows instead of failing.
     */
    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }

        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    /**
     * convertView is reused when the spinner recycles a row. Every text view is therefore written
     * in each branch below, so text from another row is never left behind.
     */
    private View initItem(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(resource, parent, false);
        }

        TextView title = convertView.findViewById(R.id.title);
        TextView price = convertView.findViewById(R.id.price);
        TextView limit = convertView.findViewById(R.id.limit);
        TextView quantity = convertView.findViewById(R.id.quantity);

        // A position past the end of the list falls through to blanking all four text views.
        if (list != null && list.size() > position) {
            MarketSpecification specification = list.get(position);
            MarketQuantity marketQuantity = specification.getQuantity();

            title.setTextColor(titleColor);
            limit.setTextColor(subtitleColor);
            quantity.setTextColor(subtitleColor);

            title.setText(specification.getDescription());

            int total       = marketQuantity.getTotal();
            int sold        = marketQuantity.getSold();
            int marketLimit = marketQuantity.getLimit();

            // A limit of zero or less means no limit. The label is removed from the layout rather
            // than left empty.
            if (marketLimit > 0) {
                limit.setText("限購：" + marketLimit);
                limit.setVisibility(View.VISIBLE);
            } else {
                limit.setText("");
                limit.setVisibility(View.GONE);
            }

            // The row is sold out when total is zero or less, or when sales have reached it. For
            // example, total 10 and sold 10 shows the sold-out label, while total 10 and sold 3
            // shows stock 7.
            if (total <= 0 || total <= sold) {
                quantity.setText("售完");
            } else {
                int n = total - sold;
                if (n <= 0) {
                    quantity.setText("售完");
                } else {
                    // For seller id 895716 the remaining count is blanked instead of shown.
                    if (seller != null && "895716".equals(seller.getId())) {
                        quantity.setText("");
                    } else {
                        quantity.setText("庫存：" + n);
                    }
                }
            }

            // Price is optional. Without it the price text is cleared so a recycled row does not
            // keep an earlier amount.
            MarketPrice marketPrice = specification.getPrice();
            if (marketPrice != null) {
                Mobile01UiTools.setText(price, MarketUITools.getFormatPrice(context, marketPrice.getFinalPrice()), false);
            } else {
                price.setText("");
            }

        } else {
            title.setText("");
            price.setText("");
            limit.setText("");
            quantity.setText("");
        }

        return convertView;
    }

}
