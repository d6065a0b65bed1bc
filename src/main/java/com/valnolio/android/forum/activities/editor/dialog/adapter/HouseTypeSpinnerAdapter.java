/*
 * Supplies spinner rows for property types, showing the labels of values in insertion order in
 * both the closed spinner and its drop-down. The text color is picked once for night or day mode.
 * Row i shows the i-th key, and values.get(label) gives its code; the fourth row, for example,
 * maps to "land".
 */
package com.valnolio.android.forum.activities.editor.dialog.adapter;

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

    private LayoutInflater inflater;
    /**
     * LinkedHashMap keeps the four entries in the order they were put, which is the order the
     * spinner shows them.
     */
    public static final LinkedHashMap<String,String> values = new LinkedHashMap<String,String>(){{
        put("公寓", "apartment");
        put("電梯大樓", "elevator");
        put("透天厝", "house");
        put("土地", "land");
    }};
    private List<String> list = null;
    private int color;

    public HouseTypeSpinnerAdapter(Context context) {
        super(context, R.layout.forum_dropdown_item);

        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        list = new ArrayList<>(HouseTypeSpinnerAdapter.values.keySet());
        // First a color resource id, then the color value itself after getColor. The color is
        // computed once per adapter.
        color = KeepParamTools.isNight(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        color = ContextCompat.getColor(context,color);
    }

    /**
     * ArrayAdapter was given no items through super, so this override is what makes the four
     * labels appear as rows.
     */
    @Override
    public int getCount() {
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
     * Used for both the selected view and the drop-down rows. Positions beyond the list get empty
     * text, and the color is left unchanged.
     */
    private View initItem(final int position, View convertView, ViewGroup parent) {

        if(convertView == null)
            convertView = inflater.inflate(R.layout.forum_dropdown_item, parent, false);

        CheckedTextView title = convertView.findViewById(android.R.id.text1);
        if(list!=null && list.size() > position){
            title.setText(list.get(position));
            title.setTextColor(color);
        }else{
            title.setText("");
        }
        return convertView;
    }
}
