/*
 * Inflates one row of the seller-management list in a night or light layout and keeps references
 * to its views so they can be bound later. newInstance picks the layout from
 * KeepParamTools.isNight and inflates it without attaching it to the parent. The constructor then
 * looks up the row's views and sizes their text from the stored font setting.
 */
package com.valnolio.android.forum.market.sellermanagement.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ManagementViewHolder extends RecyclerView.ViewHolder {

    public int containerType;
    public ConstraintLayout click;
    public TextView title;
    public TextView subtitle;
    public TextView price;
    public ImageView cover;
    public TextView edit;
    public TextView status;
    public TextView close;

    /**
     * Returns null when the activity is null, so the caller that creates holders must cope with a
     * missing holder. Passing attachToRoot as false leaves attaching the row to the RecyclerView.
     */
    public static ManagementViewHolder newInstance(Activity ac, ViewGroup parent, int containerType) {
        if (ac == null) return null;
        int layout = KeepParamTools.isNight(ac) ? R.layout.black_market_management_item : R.layout.light_market_management_item;
        LayoutInflater inflater = LayoutInflater.from(ac);
        return new ManagementViewHolder(ac, inflater.inflate(layout, parent, false), containerType);
    }

    public ManagementViewHolder(Activity ac, View itemView, int containerType) {
        super(itemView);
        // containerType is stored as given and is not read anywhere in this class.
        this.containerType = containerType;
        this.click = itemView.findViewById(R.id.click);
        this.title = itemView.findViewById(R.id.title);
        this.subtitle = itemView.findViewById(R.id.subtitle);
        this.price = itemView.findViewById(R.id.price);
        this.cover = itemView.findViewById(R.id.cover);
        this.edit = itemView.findViewById(R.id.edit);
        this.status = itemView.findViewById(R.id.status);
        this.close = itemView.findViewById(R.id.close);

        // All text sizes come from one stored font value: title and price use it as is, subtitle
        // uses two less, and status, edit and close use four less; a value of 16 gives 16, 14 and
        // 12.
        int keepFont = KeepParamTools.font(ac);
        title.setTextSize(keepFont);
        subtitle.setTextSize(keepFont - 2);
        price.setTextSize(keepFont);
        status.setTextSize(keepFont - 4);
        edit.setTextSize(keepFont - 4);
        close.setTextSize(keepFont - 4);
    }
}
