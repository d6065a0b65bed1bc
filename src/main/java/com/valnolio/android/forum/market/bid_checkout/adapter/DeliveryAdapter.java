/*
 * Adapts a store's delivery options for a spinner. The closed view and the dropdown rows both come
 * from initItem, which inflates or reuses the delivery row layout and writes into its text1 view.
 * The text colour is resolved once from the night-mode setting. Each row reads the option title, a
 * fixed label and the fee, or "--" when there is no title.
 */
package com.valnolio.android.forum.market.bid_checkout.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.List;

public class DeliveryAdapter extends ArrayAdapter {
    private final static int resource = R.layout.market_delivery_dropdown_item;
    private final LayoutInflater inflater;
    private final List<MarketStoreSettingDelivery> menus;
    private final Context ctx;
    /**
     * Fixed at construction, so switching theme needs a new adapter.
     */
    private final int textColor;

    public DeliveryAdapter(Context ctx, List<MarketStoreSettingDelivery> menus) {
        // The list also goes to the superclass, but getCount and initItem read this.menus, and
        // getCount returns 0 when it is null.
        super(ctx, resource, menus);
        this.ctx = ctx;
        inflater  =  (LayoutInflater) ctx.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        this.menus = menus;
        boolean isNight = KeepParamTools.isNight(ctx);
        if(isNight){
            textColor = ContextCompat.getColor(ctx, R.color.mockup_black_font_title);
        }else{
            textColor = ContextCompat.getColor(ctx, R.color.mockup_light_font_title);
        }
    }


    @Override
    public int getCount() {
        if(menus!=null){
            return menus.size();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    private View initItem(int position, View convertView, @NonNull ViewGroup parent){
        // Reuses a recycled row when one is given and inflates only when none is.
        if (convertView == null) {
            convertView = inflater.inflate(resource,parent,false);
        }

        // The row layout must contain a TextView with id android.R.id.text1 for this lookup to
        // find it.
        TextView title = convertView.findViewById(android.R.id.text1);
        title.setTextColor(textColor);

        // A position past the end of the list, or a null list, gives a blank row instead of an
        // exception.
        if(menus!=null && menus.size()>position){
            title.setText( showText( menus.get(position) ) );
        }else{
            title.setText("");
        }

        return convertView;
    }

    private String showText(MarketStoreSettingDelivery data){
        // An empty or null title gives "--" even if a fee is set. For example, title "A" with fee
        // 60 gives "A", a space, the label and then "60".
        if(ctx==null || data == null || TextUtils.isEmpty(data.getTitle())){
            return "--";
        }

        return data.getTitle() + " \u904b\u8cbb\uff1a"
                +data.getFee();
    }
}
