/*
 * Row holder for the error_page_item layout, exposing its icon, title, subtitle and button.
 * newInstance inflates the layout under the given parent without attaching it and returns null
 * when no activity is given. The constructor binds the fields through Butter Knife and sizes the
 * two text lines from the stored font setting.
 */
package com.valnolio.android.forum.util.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.icon)
    public ImageView icon = null;
    @BindView(R.id.title)
    public M01TextView title = null;
    @BindView(R.id.subtitle)
    public M01TextView subtitle = null;
    @BindView(R.id.button)
    public M01TextView button = null;

    public static EmptyViewHolder newInstance(Activity ac, ViewGroup parent){
        if (ac == null)return null;
        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(R.layout.error_page_item, parent, false);
        return new EmptyViewHolder(ac, view);
    }

    public EmptyViewHolder(Activity ac, View view) {
        super(view);
        ButterKnife.bind(this, view);

        // Title is 2 and subtitle 4 below the stored font; font 16 gives 14 and 12. Binding above
        // must run first, since these fields are filled by it.
        int font = KeepParamTools.font(ac);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
    }
}
