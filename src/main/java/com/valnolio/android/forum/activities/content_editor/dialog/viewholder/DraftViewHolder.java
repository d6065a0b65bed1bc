/*
 * Builds one draft row for a RecyclerView. newInstance inflates R.layout.draft_item without
 * attaching it to the parent and hands the view to the constructor. The constructor looks up the
 * row's views, sizes their text from the user's font setting and then colours them for day or
 * night mode. The views are public fields, so an adapter can fill them and attach listeners after
 * creation.
 */
package com.valnolio.android.forum.activities.content_editor.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class DraftViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout driver;
    public TextView title, subtitle, preview, apply, delete;

    public static DraftViewHolder newInstance(Activity activity, ViewGroup parent) {

        if (activity == null) return null;

        int resId = R.layout.draft_item;

        View rowView = LayoutInflater.from(activity).inflate(resId, parent, false);

        return new DraftViewHolder(activity, rowView);
    }

    public DraftViewHolder(Activity activity, View rowView) {
        super(rowView);

        driver = rowView.findViewById(R.id.driver);
        title = rowView.findViewById(R.id.title);
        subtitle = rowView.findViewById(R.id.subtitle);
        preview = rowView.findViewById(R.id.preview);
        apply = rowView.findViewById(R.id.apply);
        delete = rowView.findViewById(R.id.delete);

        // All five labels share one size, four below the stored font setting, in sp since
        // setTextSize(float) uses that unit; a setting of 18 gives 14.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 4);
        subtitle.setTextSize(font - 4);
        preview.setTextSize(font - 4);
        apply.setTextSize(font - 4);
        delete.setTextSize(font - 4);

        initColor(activity, rowView);
    }

    private void initColor(Activity activity, View rowView) {
        if (activity == null || rowView == null) return;

        // Only the title, the subtitle and the driver background change with night mode; preview,
        // apply and delete keep the colours set in the layout.
        boolean night = KeepParamTools.isNight(activity);

        //set night mode
        int fontTitle = night ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        int fontSubTitle = night ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
        int driver = ContextCompat.getColor(activity, night ? R.color.mockup_black_driver : R.color.mockup_light_driver);

        title.setTextColor(ContextCompat.getColor(activity, fontTitle));
        subtitle.setTextColor(ContextCompat.getColor(activity, fontSubTitle));
        this.driver.setBackgroundColor(driver);
    }
}
