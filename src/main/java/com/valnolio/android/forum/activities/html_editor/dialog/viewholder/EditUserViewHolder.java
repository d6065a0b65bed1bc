/*
 * Builds and holds one RecyclerView row inflated from the followers_item layout, looking up its
 * title, icon, button and click views once. The static factory returns null when no Activity is
 * given. Otherwise the constructor labels the button with the send-message string and sizes both
 * texts from the user's font setting.
 */
package com.valnolio.android.forum.activities.html_editor.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class EditUserViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public ImageView icon;

    public TextView button;

    public View click;

    @Nullable
    public static EditUserViewHolder newInstance(@Nullable Activity ac, @Nullable ViewGroup parent) {
        if (ac == null) return null;

        LayoutInflater inflater = LayoutInflater.from(ac);
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies layout params.
        View itemView = inflater.inflate(R.layout.followers_item, parent, false);
        return new EditUserViewHolder(ac, itemView);
    }

    public EditUserViewHolder(@NonNull Activity ac, @NonNull View itemView) {
        super(itemView);

        this.click = itemView.findViewById(R.id.click);
        this.title = itemView.findViewById(R.id.title);
        this.button = itemView.findViewById(R.id.button);
        this.icon = itemView.findViewById(R.id.icon);

        this.button.setText(R.string.title_send_pm);

        // Both sizes follow the stored font size: for example, 18 gives a title of 16 and a button
        // of 14. setTextSize(float) reads these as sp.
        int fontSize = KeepParamTools.font(ac);
        this.title.setTextSize(fontSize - 2);
        this.button.setTextSize(fontSize - 4);
    }
}
