/*
 * Builds one row of the tag-user list. newInstance inflates R.layout.tag_user_item unattached, and
 * the constructor finds the click area, title, button and icon, sets the button label, sizes the
 * text from the font setting and colours the title for day or night mode. The adapter then fills
 * the title and icon and attaches the button's listener for each row.
 */
package com.valnolio.android.forum.activities.content_editor.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TagUserViewHolder extends RecyclerView.ViewHolder {

    public View click;
    public TextView title;
    public TextView button;
    public ImageView icon;

    public static TagUserViewHolder newInstance(Activity activity, ViewGroup parent) {

        if (activity == null) return null;

        int resId = R.layout.tag_user_item;

        View rowView = LayoutInflater.from(activity).inflate(resId, parent, false);

        return new TagUserViewHolder(activity, rowView);
    }

    public TagUserViewHolder(Activity activity, View rowView) {
        super(rowView);

        click = rowView.findViewById(R.id.click);
        title = rowView.findViewById(R.id.title);
        button = rowView.findViewById(R.id.button);
        icon = rowView.findViewById(R.id.icon);

        button.setText(R.string.title_tag_user);

        // The title is two below the font setting and the button four below, so a setting of 18
        // gives 16 and 14.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        button.setTextSize(font - 4);

        initColor(activity, rowView);
    }

    private void initColor(Activity activity, View rowView) {
        if (activity == null || rowView == null) return;

        boolean night = KeepParamTools.isNight(activity);

        //set night mode
        int fontTitle = night ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;

        title.setTextColor(ContextCompat.getColor(activity, fontTitle));
    }
}
