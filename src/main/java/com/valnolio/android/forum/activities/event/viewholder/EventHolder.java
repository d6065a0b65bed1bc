/*
 * Creates and prepares a RecyclerView row holder for one event entry. newInstance picks the night
 * or light row layout from the stored theme setting. The constructor then binds the seven view
 * fields through ButterKnife and sizes the text from the stored font setting, leaving the public
 * fields for a controller to fill.
 */
package com.valnolio.android.forum.activities.event.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class EventHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.click)
    public RelativeLayout click;
    @BindView(R.id.info)
    public LinearLayout info;
    @BindView(R.id.icon)
    public ImageView icon;
    @BindView(R.id.popular_title)
    public TextView popularTitle;
    @BindView(R.id.event_time)
    public TextView eventTime;
    @BindView(R.id.event_alert)
    public TextView eventAlert;
    @BindView(R.id.popular_category)
    public TextView popularCategory;

    /**
     * Returns null when no activity is given, so callers must check the result before using it.
     */
    public static EventHolder newInstance(final Activity ac, ViewGroup parent) {
        if (ac == null)
            return null;
        LayoutInflater inflater = LayoutInflater.from(ac);
        View v;
        if (KeepParamTools.isNight(ac))
            v = inflater.inflate(R.layout.black_event_fragment_item, parent, false);
        else
            v = inflater.inflate(R.layout.light_event_fragment_item, parent, false);
        return new EventHolder(ac, v);
    }

    public EventHolder(final Activity ac, View itemView) {
        super(itemView);
        if (ac == null || itemView == null)
            return;
        ButterKnife.bind(this, itemView);
        // Sizes are offsets in sp from the stored font: a font of 18 gives a title of 16 and 12
        // for the time, alert and category lines.
        int font = KeepParamTools.font(ac);
        popularTitle.setTextSize(font - 2);
        eventTime.setTextSize(font - 6);
        eventAlert.setTextSize(font - 6);
        popularCategory.setTextSize(font - 6);
    }

}
