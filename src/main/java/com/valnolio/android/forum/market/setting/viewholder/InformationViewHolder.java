/*
 * Holds the four text inputs of a store-setting information row for a RecyclerView. newInstance
 * inflates the black or light row layout, chosen by KeepParamTools.isNight, and the constructor
 * binds the description, payment info, sender name and sender phone fields so an adapter can fill
 * or read them.
 */
package com.valnolio.android.forum.market.setting.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class InformationViewHolder extends RecyclerView.ViewHolder {
    public EditText description;
    public EditText paymentInfo;
    public EditText senderName;
    public EditText senderPhone;

    /**
     * Returns null for a null activity, because there is then no context to inflate from.
     */
    public static InformationViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        int resId = KeepParamTools.isNight(ac) ?
                R.layout.black_store_setting_information_item :
                R.layout.light_store_setting_information_item;
        View view = LayoutInflater
                .from(ac)
                .inflate(resId, parent, false);
        return new InformationViewHolder(view);
    }

    public InformationViewHolder(View view) {
        super(view);
        description = view.findViewById(R.id.description);
        paymentInfo = view.findViewById(R.id.payment_info);
        senderName = view.findViewById(R.id.sender_name);
        senderPhone = view.findViewById(R.id.sender_phone);
    }
}
