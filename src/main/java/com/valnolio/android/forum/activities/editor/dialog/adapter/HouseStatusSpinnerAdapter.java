/*
 * Supplies spinner rows for an availability status, choosing the rental or sale label set from the
 * kind given to the constructor. Both the closed spinner and its drop-down show the labels in
 * insertion order, in a text color picked once for night or day mode. A label is turned back into
 * its code through the map that was chosen, with valuesRent or valuesSale.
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

public class HouseStatusSpinnerAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    /**
     * In both maps the first label maps to "true" and the second to "false", so position 0 always
     * means the code "true" whichever set is shown.
     */
    public static final LinkedHashMap<String,String> valuesRent = new LinkedHashMap<String,String>(){{
        put("未租出", "true");
        put("已出租", "false");
    }};
    public static final LinkedHashMap<String,String> valuesSale = new LinkedHashMap<String,String>(){{
        put("未售出", "true");
        put("已出售", "false");
    }};
    private List<String> list = null;
    private int color;

    public HouseStatusSpinnerAdapter(Context context, String kind) {
        super(context, R.layout.forum_dropdown_item);

        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Only the exact string "sale" selects the sale labels. Any other kind, including null,
        // falls back to the rental labels, because "sale".equals(null) is false.
        LinkedHashMap<String, String> statusMap = "sale".equals(kind) ? HouseStatusSpinnerAdapter.valuesSale : HouseStatusSpinnerAdapter.valuesRent;
        list = new ArrayList<>(statusMap.keySet());
        // Holds a resource id until the next line replaces it with the resolved color value.
        color = KeepParamTools.isNight(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        color = ContextCompat.getColor(context,color);
    }

    /**
     * Overrides the zero count that ArrayAdapter would report, since super receives no items. This
     * gives two rows for either set.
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
     * Recycles convertView when one is given, and blanks the text for any position beyond the two
     * labels.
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
