/*
 * Inflates and holds the views of one exchange-offer row: a clickable container, title, subtitle,
 * action button, status description and cover image. newInstance picks the night or light layout,
 * inflates it without attaching it to the parent and passes it to the constructor. The constructor
 * looks up each view by id and scales text from the user's font setting.
 * ExchangeCommodityViewController then fills these public fields.
 */
package com.valnolio.android.forum.market.content.dialog.viewholder;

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

public class ExchangeCommodityViewHolder extends RecyclerView.ViewHolder {
    public int containerType;
    public ConstraintLayout click;
    public TextView title;
    public TextView subtitle;
    public TextView button;
    public TextView description;
    public ImageView cover;

    public static ExchangeCommodityViewHolder newInstance(final Activity activity, final ViewGroup parent, final int containerType) {
        // Returns null when no activity is given.
        if (activity == null) return null;

        int res;
        if (KeepParamTools.isNight(activity)) {
            res = R.layout.black_commodity_exchange_offer_item;
        } else {
            res = R.layout.light_commodity_exchange_offer_item;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(res, parent, false);
        return new ExchangeCommodityViewHolder(activity, view, containerType);
    }

    public ExchangeCommodityViewHolder(final Activity activity, final View container, final int containerType) {
        super(container);
        this.containerType = containerType;

        click = container.findViewById(R.id.click);
        title = container.findViewById(R.id.title);
        subtitle = container.findViewById(R.id.subtitle);
        button = container.findViewById(R.id.button);
        description = container.findViewById(R.id.description);
        cover = container.findViewById(R.id.cover);

        // The title is two units below the font setting, and the button and description four
        // below; for example, 16 gives 14 and 12. The subtitle keeps its layout size.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        button.setTextSize(font - 4);
        description.setTextSize(font - 4);
    }
}
