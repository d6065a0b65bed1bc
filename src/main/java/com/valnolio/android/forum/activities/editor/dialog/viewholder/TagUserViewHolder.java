/*
 * Inflates one tag-user list row, binds its four views, sets the button label to a fixed string,
 * sizes the text from the stored font setting and picks the title colour for night or day mode.
 * newInstance inflates the layout, and the constructor does all binding and styling. Each row is
 * therefore styled once, when it is created, and a rebound row keeps that styling.
 */
package com.valnolio.android.forum.activities.editor.dialog.viewholder;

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

    public static TagUserViewHolder newInstance(Activity ac, ViewGroup parent) {
        // Without an Activity no holder is built, so callers get null and must handle it.
        if(ac == null) return null;
        LayoutInflater inflater = LayoutInflater.from(ac);
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View v = inflater.inflate(R.layout.tag_user_item, parent, false);
        return new TagUserViewHolder(ac, v);
    }

    public TagUserViewHolder(Activity ac, View itemView) {
        super(itemView);

        this.click = itemView.findViewById(R.id.click);
        this.title= itemView.findViewById(R.id.title);
        this.button = itemView.findViewById(R.id.button);
        this.icon= itemView.findViewById(R.id.icon);

        button.setText(R.string.title_tag_user);

        int font = KeepParamTools.font(ac);
        // The title is two units under the stored font size and the button four, so a stored size
        // of 18 gives 16 and 14 (TextView.setTextSize takes sp).
        title.setTextSize(font-2);
        button.setTextSize(font-4);

        initColor(ac, itemView);
    }

    private void initColor(Activity ac, View v) {
        if(ac == null || v == null) return;

        // Only the title colour follows night mode; the button and icon keep the colours set in
        // the layout.
        if(KeepParamTools.isNight(ac)) {
            title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
        } else {
            title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
        }
    }

}
