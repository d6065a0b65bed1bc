/*
 * Inflates and holds the views of one selectable specification row: container, title, subtitle,
 * cover and a check image. The layout follows the night setting. The constructor looks up each
 * view by id and sizes text from the user's font setting. WantCommodityViewController fills the
 * fields and shows or hides the check.
 */
package com.valnolio.android.forum.market.content.dialog.viewholder;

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

public class WantCommodityViewHolder extends RecyclerView.ViewHolder {
    public int containerType;
    public LinearLayout click;
    public TextView title;
    public TextView subtitle;
    public ImageView cover;
    public ImageView check;

    public static WantCommodityViewHolder newInstance(final Activity activity, final ViewGroup parent, final int containerType) {
        // Returns null when no activity is given, before any inflation.
        if (activity == null) return null;

        int res;
        if (KeepParamTools.isNight(activity)) {
            res = R.layout.black_want_commodity_item;
        } else {
            res = R.layout.light_want_commodity_item;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(res, parent, false);
        return new WantCommodityViewHolder(activity, view, containerType);
    }

    public WantCommodityViewHolder(final Activity activity, final View container, final int containerType) {
        super(container);
        this.containerType = containerType;

        click = container.findViewById(R.id.click);
        title = container.findViewById(R.id.title);
        subtitle = container.findViewById(R.id.subtitle);
        cover = container.findViewById(R.id.cover);
        check = container.findViewById(R.id.check);

        // For example, a font setting of 16 gives a 14 sp title and a 12 sp subtitle.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }
}
