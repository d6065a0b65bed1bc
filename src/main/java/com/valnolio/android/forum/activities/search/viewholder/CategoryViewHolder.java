/*
 * Inflates the category-path row and holds its two text views, an "all" label and a category
 * label, both sized two points below the user's font setting.
 */
package com.valnolio.android.forum.activities.search.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.CategoryPathBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public static CategoryViewHolder newInstance(Activity ac, ViewGroup parent) {
        // With no activity there is no inflater, so null is returned and callers must handle a
        // missing holder.
        if (ac == null) return null;

        CategoryPathBinding categoryPathBinding;  // category_path.xml
        LayoutInflater inflater;
        inflater = LayoutInflater.from(ac);
        categoryPathBinding = CategoryPathBinding.inflate(inflater, parent, false);
        return new CategoryViewHolder(ac, categoryPathBinding);
    }

    public TextView all;
    public TextView category;

    public CategoryViewHolder(Activity ac,
                      CategoryPathBinding categoryPathBinding
    ) {
        super(categoryPathBinding.getRoot());

        all = categoryPathBinding.all;
        category = categoryPathBinding.category;

        int font;
        int size;
        float value;
        font = KeepParamTools.font(ac);
        // Both labels share one size, two below the stored font; a font of 16 gives 14, which
        // setTextSize reads as scaled pixels.
        size = font - 2;
        value = size;
        all.setTextSize(value);
        category.setTextSize(value);
    }
}
