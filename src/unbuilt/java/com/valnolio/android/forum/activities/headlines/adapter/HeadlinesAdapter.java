/*
 * Feeds the headline list from a HeadlinesModel into a RecyclerView, creating a
 * HeadlinesViewHolder for each row and a fresh HeadlinesViewController for each bind to fill it.
 */
package com.valnolio.android.forum.activities.headlines.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.headlines.model.HeadlinesModel;
import com.valnolio.android.forum.activities.headlines.viewcontroller.HeadlinesViewController;
import com.valnolio.android.forum.activities.headlines.viewholder.HeadlinesViewHolder;
import com.valnolio.android.forum.bean.TopicItem;

import java.util.ArrayList;

public class HeadlinesAdapter extends RecyclerView.Adapter<HeadlinesViewHolder> {

    private final Activity ac;
    private final ArrayList<TopicItem> headlines;

    public HeadlinesAdapter(Activity ac, HeadlinesModel model) {
        this.ac = ac;
        // The list reference is taken once here, so a later setHeadlines on the model is not seen;
        // only changes made inside this same list show up.
        this.headlines = model.getHeadlines();
    }

    @Override
    public int getItemCount() {
        if (headlines != null) {
            return headlines.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(HeadlinesViewHolder h, int position) {
        // With no activity nothing is bound and the row keeps whatever it showed before.
        if (ac == null) {
            return;
        }
        TopicItem headline = headlines.get(position);
        new HeadlinesViewController(ac, h).fillData(headline);
    }

    @Override
    public HeadlinesViewHolder onCreateViewHolder(ViewGroup view, int type) {
        return HeadlinesViewHolder.newInstance(ac, view, type);
    }
}
