/*
 * Supplies Category rows to a spinner-style widget. It keeps a private copy of the given list,
 * reports that copy's size as the count, and fills both the closed view and each drop-down row
 * with the category name through one shared routine.
 */
package com.valnolio.android.forum.activities.bonus.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter<Category> {
    private LayoutInflater inflater;
    private ArrayList<Category> list;

    public CategoryAdapter(Context context, ArrayList<Category> list) {
        // Only the row layout goes to ArrayAdapter; its own item store stays empty, so getCount
        // and getItem are overridden to read the private copy.
        super(context, R.layout.forum_dropdown_item);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The copy means later changes to the caller's list never reach the adapter; a null list
        // makes the copy constructor throw.
        this.list = new ArrayList<>(list);
    }

    @Override
    public int getCount() {
        return null != list ? list.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @Override
    public Category getItem(int position) {
        if (UtilTools.getSize(list, 0) <= position)
            return null;

        return list.get(position);
    }

    private View initItem(int position, View view, ViewGroup parent) {
        if (view == null)
            view = inflater.inflate(R.layout.forum_dropdown_item, parent, false);

        // The row layout must hold a CheckedTextView with id android.R.id.text1, or this cast
        // fails.
        CheckedTextView textName = (CheckedTextView) view.findViewById(android.R.id.text1);
        if (null != list && list.size() > position)
            textName.setText(list.get(position).getName());

        return view;
    }
}
