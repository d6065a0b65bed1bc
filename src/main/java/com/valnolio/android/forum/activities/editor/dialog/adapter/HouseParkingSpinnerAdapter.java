/*
 * Supplies spinner rows for the parking choices, showing the labels of values in insertion order
 * in both the closed spinner and its drop-down. The text color is picked once for night or day
 * mode. Row i shows the i-th key, so a caller turns the selected label into its code with
 * values.get(label); the third row, for example, gives "2".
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

public class HouseParkingSpinnerAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    /**
     * LinkedHashMap keeps insertion order, which fixes the row order. Keys are the labels shown
     * and values are the codes for them.
     */
    public static final LinkedHashMap<String,String> values = new LinkedHashMap<String,String>(){{
        put("無車位", "0");
        put("有一個", "1");
        put("有兩個或以上", "2");
    }};
    private List<String> list = null;
    private int color;

    public HouseParkingSpinnerAdapter(Context context) {
        super(context, R.layout.forum_dropdown_item);

        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        list = new ArrayList<>(HouseParkingSpinnerAdapter.values.keySet());
        // The field first holds a color resource id and then the resolved color value from
        // getColor. It is computed once, so a mode change after construction does not recolor
        // rows.
        color = KeepParamTools.isNight(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        color = ContextCompat.getColor(context,color);
    }

    /**
     * The super constructor gets no items, so ArrayAdapter's own count would be zero. This
     * override makes the row count equal the label count.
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
     * Reuses convertView when one is passed in. A position beyond the list shows empty text and
     * keeps whatever color the view already had.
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
