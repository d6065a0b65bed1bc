/*
 * Creates and holds the views of one topic row from the TopicItemBinding layout, and sizes its
 * texts from the user's font setting. newInstance returns null when no activity is given.
 */
package com.valnolio.android.forum.activities.special_event.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.TopicItemBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;

    public TextView title, time, user;

    public ImageView icon;

    public static ItemViewHolder newInstance(Activity ac, ViewGroup parent) {

        if (ac == null) {
            return null;
        }

        TopicItemBinding binding = TopicItemBinding.inflate(LayoutInflater.from(ac), parent, false);

        return new ItemViewHolder(ac, binding);
    }

    public ItemViewHolder(Activity ac, TopicItemBinding binding) {

        super(binding.getRoot());

        click = binding.click;

        title = binding.title;
        time = binding.time;
        user = binding.user;

        icon = binding.icon;

        int font = KeepParamTools.font(ac);

        // The title sits two units below the saved font and the time and user lines four below, so
        // a setting of 16 yields 14 and 12 sp.
        title.setTextSize(font - 2);

        float minor = (font - 4);
        time.setTextSize(minor);
        user.setTextSize(minor);
    }
}
