/*
 * Lists categories for a spinner from a private copy of the given list, showing each one's name.
 * getView and getDropDownView both go through initItem, so closed and open rows share one layout.
 * The superclass gets only the layout, which leaves its own item store empty, so getCount and
 * getItem read the copy instead.
 */
package com.valnolio.android.forum.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter<Category> {

    private ArrayList<Category> list;
    private LayoutInflater inflater;

    public CategoryAdapter(@NonNull Context context, ArrayList<Category> list) {
        super(context, R.layout.forum_dropdown_item);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because of the copy, later changes to the caller's list do not show up here, and a null
        // list throws at this point.
        this.list = new ArrayList<>(list);
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @Override
    public Category getItem(int position) {
        // A position at or past the size that UtilTools.getSize reports, with 0 as its fallback,
        // gives null instead of an exception.
        if(UtilTools.getSize(this.list, 0) <= position) {
            return null;
        }
        return this.list.get(position);
    }

    @NonNull
    private View initItem(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;

        if(view == null) {
            // With false, the parent is used only for layout parameters, and the adapter view
            // attaches the row itself.
            view = inflater.inflate(R.layout.forum_dropdown_item, parent, false);
        }

        CheckedTextView textView = view.findViewById(android.R.id.text1);

        // When the position is out of range, the text is not set, so a recycled row keeps its old
        // label.
        if (list != null && list.size() > position) {
            textView.setText(list.get(position).getName());
        }
        return view;
    }
}
