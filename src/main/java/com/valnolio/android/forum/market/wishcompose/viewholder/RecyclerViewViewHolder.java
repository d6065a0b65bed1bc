/*
 * Inflates an item that holds a nested RecyclerView and a title, choosing the black or the light
 * layout by KeepParamTools.isNight. newInstance returns null without an activity, and the caller's
 * containerType is stored on the holder unchanged.
 */
package com.valnolio.android.forum.market.wishcompose.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

    /**
     * Copied from the constructor argument as given; nothing here checks its value.
     */
    public int containerType;
    public TextView title;
    public RecyclerView container;

    public static RecyclerViewViewHolder newInstance(Activity ac, ViewGroup parent, int containerType) {
        if (ac == null) {
            return null;
        }

        final int lay = KeepParamTools.isNight(ac) ? R.layout.black_compose_recyclerview_item :
                R.layout.light_compose_recyclerview_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(lay, parent, false);
        // attachToRoot is false because the RecyclerView attaches the item itself.
        RecyclerViewViewHolder holder = new RecyclerViewViewHolder(view, containerType);
        return holder;
    }

    public RecyclerViewViewHolder(@NonNull View view, int containerType) {
        super(view);
        this.containerType = containerType;
        title = view.findViewById(R.id.title);
        container = view.findViewById(R.id.container);
    }
}
