/*
 * Holds the views of one row in the followed-stores list and sizes their text from one user font
 * setting. newInstance inflates the row layout without attaching it to the parent, and the
 * constructor copies the binding's views into public fields that a view controller then fills and
 * wires up.
 */
package com.valnolio.android.forum.market.stores_my_trace_list.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.StoresMyTraceListItemBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CommodityItemViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public TextView title;
    public TextView time;
    public TextView subtitle;
    public TextView delete;
    public TextView add;

    public CommodityItemViewHolder(Activity ac, StoresMyTraceListItemBinding binding) {
        super(binding.getRoot());
        click = binding.click;
        title = binding.title;
        time = binding.time;
        subtitle = binding.subtitle;
        delete = binding.delete;
        add = binding.add;

        // Each size is an offset in scaled pixels from the base that KeepParamTools.font returns.
        // A base of 18 gives the title 16, the time and subtitle 14, and the add and delete
        // buttons 10.
        int font = KeepParamTools.font(ac);
        title.setTextSize(font - 2);
        time.setTextSize(font - 4);
        subtitle.setTextSize(font - 4);
        delete.setTextSize(font - 8);
        add.setTextSize(font - 8);
    }

    public static CommodityItemViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        StoresMyTraceListItemBinding binding = StoresMyTraceListItemBinding.inflate(LayoutInflater.from(ac), parent, false);
        return new CommodityItemViewHolder(ac, binding);
    }

}
