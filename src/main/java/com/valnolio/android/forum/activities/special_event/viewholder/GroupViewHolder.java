/*
 * Creates and holds the views of one special-event group row from the SpecialGroupItemBinding
 * layout, and scales the title to the user's font setting. newInstance returns null when no
 * activity is given.
 */
package com.valnolio.android.forum.activities.special_event.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.SpecialGroupItemBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

public class GroupViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;

    public TextView title, live;

    public ImageView cover;

    public static GroupViewHolder newInstance(Activity ac, ViewGroup parent) {

        if (ac == null) {
            return null;
        }

        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, while
        // parent still supplies layout parameters.
        SpecialGroupItemBinding binding = SpecialGroupItemBinding.inflate(LayoutInflater.from(ac), parent, false);

        return new GroupViewHolder(ac, binding);
    }

    public GroupViewHolder(Activity ac, SpecialGroupItemBinding binding) {

        super(binding.getRoot());

        click = binding.click;

        title = binding.title;
        live = binding.live;
        cover = binding.cover;

        int font = KeepParamTools.font(ac);
        // The title is four units above the saved font size, so a setting of 16 gives 20, and
        // setTextSize(float) reads it as sp.
        title.setTextSize(font + 4);
    }

}
