/*
 * Inflates the night or light dual-headline layout and holds a section title and subtitle plus two
 * parallel slots, each with an image, category, title and container. Text sizes are derived from
 * the stored font setting in the constructor. newInstance returns null when the activity is null.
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

public class HeadlineDualViewHolder extends RecyclerView.ViewHolder {

    public static HeadlineDualViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        boolean night = KeepParamTools.isNight(ac);

        int layout = night ? R.layout.black_headline_dual_item :
                R.layout.light_headline_dual_item;

        LayoutInflater inflater = LayoutInflater.from(ac);

        View view = inflater.inflate(layout, parent, false);

        return new HeadlineDualViewHolder(ac, view);
    }

    public TextView title;

    public TextView subtitle;

    public ImageView image1;

    public TextView category1;

    public TextView title1;

    public LinearLayout container1;

    public ImageView image2;

    public TextView category2;

    public TextView title2;

    public LinearLayout container2;

    public HeadlineDualViewHolder(Activity ac, View itemView) {
        super(itemView);

        // The two slots are looked up with matching ids suffixed 1 and 2, so the layout must
        // contain both sets. findViewById returns null for a missing id, and the setTextSize calls
        // below would then throw.
        image1 = itemView.findViewById(R.id.image1);
        category1 = itemView.findViewById(R.id.category1);
        title1 = itemView.findViewById(R.id.title1);
        container1 = itemView.findViewById(R.id.container1);

        image2 = itemView.findViewById(R.id.image2);
        category2 = itemView.findViewById(R.id.category2);
        title2 = itemView.findViewById(R.id.title2);
        container2 = itemView.findViewById(R.id.container2);

        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);

        // Sizes are relative to one setting: slot categories at font-2, slot titles at font, the
        // section title at font-1 and the subtitle at font-3. A setting of 16 gives 14, 16, 15 and
        // 13.
        int font = KeepParamTools.font(ac);

        category1.setTextSize(font - 2);
        title1.setTextSize(font);
        category2.setTextSize(font - 2);
        title2.setTextSize(font);

        title.setTextSize(font - 1);
        subtitle.setTextSize(font - 3);
    }
}
