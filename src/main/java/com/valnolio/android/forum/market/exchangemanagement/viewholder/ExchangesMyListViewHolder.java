/*
 * Builds and holds the views of one row in a list, choosing a light or black row layout and
 * scaling its two text lines from the user's font setting. Callers go through newInstance, which
 * inflates the layout and passes it to the constructor, and the binding code then reads the public
 * view fields directly.
 */
package com.valnolio.android.forum.market.exchangemanagement.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ExchangesMyListViewHolder extends RecyclerView.ViewHolder {

    // R8's stability field, read by the later MyExchangesAdapter.
    public static final int $stable = 0;

    public LinearLayout click;
    public ImageView cover;
    public TextView title;
    public TextView subtitle;

    /**
     * Stored unchanged from the caller so the binding code can tell which container the row
     * belongs to; nothing in this class reads it.
     */
    public int containerType;


    public static ExchangesMyListViewHolder newInstance(
            Activity ac,
            ViewGroup parent,
            int containerType
    ) {

        // Without an Activity there is no inflater or font setting, so null is returned and
        // callers must check for it.
        if ( ac == null) {
            return null;
        }

        int layout = R.layout.light_market_exchanges_my_list_item;
        if (KeepParamTools.isNight(ac)) {
            layout = R.layout.black_market_exchanges_my_list_item;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        View v = inflater.inflate(layout, parent, false);

        return new ExchangesMyListViewHolder(ac, v, containerType);
    }

    public ExchangesMyListViewHolder(Activity ac, View itemView, int containerType) {
        super(itemView);
        this.containerType = containerType;
        click = itemView.findViewById(R.id.click);
        cover = itemView.findViewById(R.id.cover);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);

        int font = KeepParamTools.font(ac);
        // Sizes are in sp below the font value: a value of 18 gives a title of 16 and a subtitle
        // of 14.
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }
}
