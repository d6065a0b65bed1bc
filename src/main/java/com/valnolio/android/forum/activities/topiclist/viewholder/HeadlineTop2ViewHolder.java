/*
 * Inflates the night or light headline layout and holds its image, category, title and container
 * views. It sizes the category two below the font setting and the title at it. It uses the same
 * layouts and sizing as HeadlineTopViewHolder, so the two holders differ only in type. newInstance
 * returns null when the activity is null.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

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

public class HeadlineTop2ViewHolder extends RecyclerView.ViewHolder {
    public static HeadlineTop2ViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        boolean night = KeepParamTools.isNight(ac);

        int layout = night ? R.layout.black_headline_item :
                R.layout.light_headline_item;

        LayoutInflater inflater = LayoutInflater.from(ac);

        View view = inflater.inflate(layout, parent, false);

        return new HeadlineTop2ViewHolder(ac, view);
    }

    public ImageView image;

    public TextView category;

    public TextView title;

    public LinearLayout container;

    public HeadlineTop2ViewHolder(Activity ac, View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.image);
        category = itemView.findViewById(R.id.category);
        title = itemView.findViewById(R.id.title);
        container = itemView.findViewById(R.id.container);

        // For example, a setting of 18 gives a category at 18 - 2 = 16 and a title at 18.
        int font = KeepParamTools.font(ac);

        category.setTextSize(font - 2);
        title.setTextSize(font);
    }
}
