/*
 * Supplies spinner rows for rental types, showing the labels of values in insertion order in both
 * the closed spinner and its drop-down. The text color is picked once for night or day mode. The
 * row at position i shows the i-th key, so values.get(label) gives the code to submit; the first
 * row, for example, yields "apartment".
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

public class HouseRentSpinnerAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    /**
     * Insertion order decides the row order. Keys are display labels and values are the codes for
     * them.
     */
    public static final LinkedHashMap<String,String> values = new LinkedHashMap<String,String>(){{
        put("整層住家", "apartment");
        put("獨立套房", "suite");
        put("分租套房", "studio");
        put("雅房", "room");
    }};
    private List<String> list = null;
    private int color;

    public HouseRentSpinnerAdapter(Context context) {
        super(context, R.layout.forum_dropdown_item);

        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        list = new ArrayList<>(HouseRentSpinnerAdapter.values.keySet());
        // The resource id chosen here is replaced by the actual color value on the next line. The
        // color is resolved only once, when the adapter is built.
        color = KeepParamTools.isNight(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        color = ContextCompat.getColor(context,color);
    }

    /**
     * Needed because no items reach ArrayAdapter through super. Without it the spinner would show
     * no rows.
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
     * Shared by the closed view and the drop-down, so both look the same. Positions past the list
     * get empty text.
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
