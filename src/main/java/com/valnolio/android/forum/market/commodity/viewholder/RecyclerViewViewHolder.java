/*
 * Wraps a titled row that contains its own RecyclerView, and records an int that tells callers
 * which kind of content the row holds. newInstance picks the night or day layout, inflates it
 * without attaching it, and passes containerType through to the constructor. Unlike the other
 * holders here, it applies no font offsets to its title and subtitle.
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
import com.valnolio.android.forum.tools.M01TextView;

public class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Returns null for a null activity. Otherwise containerType is stored unchanged, so its
     * meaning is set entirely by the caller.
     */
    public static RecyclerViewViewHolder newInstance(Activity activity, ViewGroup parent, int containerType) {
        if (activity == null) {
            return null;
        }
        int layout = KeepParamTools.isNight(activity)
                ? R.layout.black_recyclerview_item
                : R.layout.light_recyclerview_item;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(layout, parent, false);
        return new RecyclerViewViewHolder(activity, view, containerType);
    }

    /**
     * containerType is a plain public field that binding never touches, so callers may read or
     * reassign it at any time.
     */
    public int containerType;
    @BindView(R.id.title) public M01TextView title;
    @BindView(R.id.subtitle) public M01TextView subtitle;
    @BindView(R.id.container) public RecyclerView container;

    public RecyclerViewViewHolder(Activity activity, View view, int containerType) {
        super(view);
        // Storing containerType before binding is harmless, because ButterKnife only writes the
        // three view fields.
        this.containerType = containerType;
        ButterKnife.bind(this, view);
    }
}
