/*
 * Adapter that shows four property-type labels in a spinner, in the insertion order of the static
 * map values. Each label maps to a lowercase code, such as the second to "elevator". The code is
 * read back by label. Rows are inflated from forum_dropdown_item, and the collapsed and drop-down
 * views share one builder and one text color chosen by night mode.
 */
package com.valnolio.android.forum.activities.content_editor.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HouseTypeSpinnerAdapter extends ArrayAdapter {

    /**
     * Fixed key list, so the spinner position matches the map's entry order.
     */
    private final List<String> list;
    private final LayoutInflater inflater;
    private int textColor;

    public HouseTypeSpinnerAdapter(Context context) {
        super(context, R.layout.forum_dropdown_item);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list = new ArrayList<>(values.keySet());

        int colorId;
        if (KeepParamTools.isNight(context)) {
            colorId = R.color.mockup_black_font_title;
        } else {
            colorId = R.color.mockup_light_font_title;
        }
        textColor = colorId;
        // Resolved color value applied to every filled row.
        textColor = ContextCompat.getColor(context, colorId);
    }

    @Override
    public int getCount() {
        // The count comes from this list, always four, not from the base ArrayAdapter's own items.
        return list != null ? list.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initItem(position, convertView, parent);
    }

    /**
     * Reuses convertView when the spinner passes one, then writes the label and color into text1.
     */
    private View initItem(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.forum_dropdown_item, parent, false);
        }

        CheckedTextView text = convertView.findViewById(android.R.id.text1);
        // A stale or too-large position gets empty text rather than an index exception.
        if (list == null || list.size() <= position) {
            text.setText("");
        } else {
            text.setText(list.get(position));
            text.setTextColor(textColor);
        }
        return convertView;
    }

    /**
     * The insertion order sets the positions, so "land" is at position 3.
     */
    public static final LinkedHashMap<String, String> values = new LinkedHashMap<String, String>() {
        {
            put("公寓", "apartment");
            put("電梯大樓", "elevator");
            put("透天厝", "house");
            put("土地", "land");
        }
    };
}
