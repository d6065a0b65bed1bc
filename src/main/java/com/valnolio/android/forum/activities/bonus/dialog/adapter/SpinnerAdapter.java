/*
 * Supplies plain strings to a spinner-style widget. The closed view and the drop-down rows share
 * one inflate-and-fill routine, and count and item lookups read a private copy of the list.
 */
package com.valnolio.android.forum.activities.bonus.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;
    private ArrayList<String> list;

    public SpinnerAdapter(Context context, ArrayList<String> list) {
        // ArrayAdapter gets the layout but no items, which is why getCount and getItem read the
        // copied list instead of the base class's store.
        super(context, R.layout.forum_dropdown_item);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Copying cuts the link to the caller's list; passing null throws here.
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
    public String getItem(int position) {
        // A position at or past the size from UtilTools.getSize gives null; for three strings,
        // position 3 returns null.
        if (UtilTools.getSize(list, 0) <= position)
            return null;

        return list.get(position);
    }

    private View initItem(int position, View view, ViewGroup parent) {
        if (view == null)
            view = inflater.inflate(R.layout.forum_dropdown_item, parent, false);

        CheckedTextView textName = (CheckedTextView) view.findViewById(android.R.id.text1);
        if (null != list && list.size() > position)
            textName.setText(list.get(position));

        return view;
    }
}
