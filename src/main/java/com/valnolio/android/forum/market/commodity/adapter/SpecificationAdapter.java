/*
 * Supplies spinner rows for a commodity's specifications, and the closed spinner and its dropdown
 * share one layout. Each row shows the description, the formatted final price, any purchase limit
 * and the remaining stock or a sold-out label. Title and subtitle colours are chosen once from the
 * night-mode setting. One seller id hides the stock count.
 */
package com.valnolio.android.forum.market.commodity.adapter;

import static com.valnolio.android.forum.tools.KeepParamTools.isNight;
import static com.valnolio.android.forum.tools.Mobile01UiTools.setText;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.tools.MarketUITools;

import java.util.List;

public class SpecificationAdapter extends ArrayAdapter {
    /**
     * The row layout used by both the closed view and the dropdown view.
     */
    private static final int resource = R.layout.market_cart_spinner_item;
    private Context context;
    private LayoutInflater inflater;
    private List<MarketSpecification> list;
    private MarketSeller seller;
    /**
     * Resolved once in the constructor from night mode rather than on every row.
     */
    private int titleColor;
    private int subtitleColor;

    public SpecificationAdapter(@NonNull Context context, MarketSeller seller, @NonNull List<MarketSpecification> objects) {
        super(context, resource, objects);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.seller = seller;
        this.list = objects;

        int titleColorResource = isNight(context)? R.color.mockup_black_font_title: R.color.mockup_light_font_title;
        titleColor = ContextCompat.getColor(context, titleColorResource);
        int subtitleColorResource = isNight(context)? R.color.mockup_black_font_subtitle: R.color.mockup_light_font_subtitle;
        subtitleColor = ContextCompat.getColor(context, subtitleColorResource);
    }

    @Override
    public int getCount() {
        return list != null
                ? list.size()
                : 0;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    /**
     * Reuses convertView when one is given, so every field is rewritten on each call to clear
     * values from the previous row. A position past the end of the list blanks all four texts.
     */
    private View initItem(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null? convertView: inflater.inflate(resource, parent, false);
        TextView title = view.findViewById(R.id.title);
        TextView price = view.findViewById(R.id.price);
        TextView limit = view.findViewById(R.id.limit);
        TextView quantity = view.findViewById(R.id.quantity);
        if (list == null || list.size() <= position) {
            title.setText("");
            price.setText("");
            limit.setText("");
            quantity.setText("");
            return view;
        }

        MarketSpecification specification = list.get(position);
        // Each specification is expected to carry a quantity; its total, sold and limit values are
        // read without a null check.
        MarketQuantity specificationQuantity = specification.getQuantity();
        title.setTextColor(titleColor);
        limit.setTextColor(subtitleColor);
        quantity.setTextColor(subtitleColor);
        title.setText(specification.getDescription());

        int total = specificationQuantity.getTotal();
        int sold = specificationQuantity.getSold();
        int itemLimit = specificationQuantity.getLimit();
        // A limit of 0 or less means there is no limit, so the label is hidden.
        if (itemLimit > 0) {
            limit.setText("限購：" + itemLimit);
            limit.setVisibility(View.VISIBLE);
        } else {
            limit.setText("");
            limit.setVisibility(View.GONE);
        }

        // Remaining stock is total minus sold: for example, total 10 with 3 sold shows 7, and
        // total 5 with 5 sold shows the sold-out label.
        if(total <= 0 || total <= sold) {
            quantity.setText("售完");
        } else {
            total = total - sold;
            if (total > 0) {
                // stock is not shown for this seller
                if (seller != null && "895716".equals(seller.getId())) {
                    quantity.setText("");
                } else {
                    quantity.setText("庫存：" + total);
                }
            } else {
                quantity.setText("售完");
            }
        }

        MarketPrice itemPrice = specification.getPrice();
        if (itemPrice != null) {
            setText(price, MarketUITools.getFormatPrice(context, itemPrice.getFinalPrice()), false);
        } else {
            price.setText("");
        }

        return view;
    }
}
