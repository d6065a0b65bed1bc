/*
 * Supplies the rows of a dropdown of payment methods, showing each entry's title. The closed view
 * and the dropdown rows both come from initItem. It reuses a recycled view when one is given and
 * colors the text with a value chosen once, from the night-mode setting, at construction.
 */
package com.valnolio.android.forum.market.checkout.adapter;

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
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.List;

public class PaymentAdapter extends ArrayAdapter {

    private static final int resource = R.layout.market_payment_dropdown_item;

    private final Context ctx;

    private final LayoutInflater inflater;

    private final List<MarketStoreSettingPayments> menus;

    /**
     * Resolved in the constructor, so a night-mode switch only shows in a newly built adapter.
     */
    private final int textColor;

    public PaymentAdapter(Context ctx, List<MarketStoreSettingPayments> menus){
        super(ctx, resource, menus);
        this.ctx = ctx;
        this.inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.menus = menus;
        if(KeepParamTools.isNight(ctx)){
            textColor = ContextCompat.getColor(ctx, R.color.mockup_black_font_title);
        }else{
            textColor = ContextCompat.getColor(ctx, R.color.mockup_light_font_title);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return menus != null ? menus.size() : 0;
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

    private View initItem(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        View mView;
        if(convertView == null){
            mView = inflater.inflate(resource, parent, false);
        }else{
            mView = convertView;
        }
        // The item layout must hold a TextView with id android.R.id.text1, since it is used here
        // without a null check.
        TextView mTextView = mView.findViewById(android.R.id.text1);
        mTextView.setTextColor(textColor);
        // A position past the end of the list shows empty text instead of throwing.
        if(menus == null || menus.size() <= position){
            mTextView.setText("");
        }else{
            mTextView.setText(showText(menus.get(position)));
        }
        return mView;
    }

    private String showText(MarketStoreSettingPayments payment){
        // Empty text for a null entry; otherwise the entry's title as it is.
        if (ctx == null || payment == null){
            return "";
        }
        return payment.getTitle();
    }
}
