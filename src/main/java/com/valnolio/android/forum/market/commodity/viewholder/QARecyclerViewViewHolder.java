/*
 * Wraps a row whose only content is a nested RecyclerView of question-and-answer items, picking
 * the night or day layout first. No font sizing is done here, because the row has no text of its
 * own.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class QARecyclerViewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Returns null for a null activity. Otherwise the row is inflated without being attached,
     * because the outer RecyclerView adds it.
     */
    public static QARecyclerViewViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }
        int layout = KeepParamTools.isNight(activity)
                ? R.layout.black_qa_recyclerview_item
                : R.layout.light_qa_recyclerview_item;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(layout, parent, false);
        return new QARecyclerViewViewHolder(activity, view);
    }

    /**
     * The nested list needs its own adapter and layout manager, which this holder does not set.
     */
    @BindView(R.id.container) public RecyclerView container;

    public QARecyclerViewViewHolder(Activity activity, View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
