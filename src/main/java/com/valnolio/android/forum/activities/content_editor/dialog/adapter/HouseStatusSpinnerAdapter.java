/*
 * Adapter that shows two availability labels in a spinner, for a rental or a sale listing. The
 * constructor picks the label set from action and copies its keys in order. The views are built
 * the same way as in the other house spinners. Both label sets map their first label to "true" and
 * their second to "false", so the chosen position turns into the same pair of strings in either
 * mode.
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

public class HouseStatusSpinnerAdapter extends ArrayAdapter {

    private final List<String> list;
    private final LayoutInflater inflater;
    private int textColor;

    public HouseStatusSpinnerAdapter(Context context, String action) {
        super(context, R.layout.forum_dropdown_item);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the exact string "sale" selects valuesSale. Any other action, including null, falls
        // back to valuesRent, because "sale".equals(null) is false.
        LinkedHashMap<String, String> values = "sale".equals(action) ? valuesSale : valuesRent;
        // The list takes the keys in insertion order, so position 0 is always the "true" entry.
        list = new ArrayList<>(values.keySet());

        int colorId;
        if (KeepParamTools.isNight(context)) {
            colorId = R.color.mockup_black_font_title;
        } else {
            colorId = R.color.mockup_light_font_title;
        }
        textColor = colorId;
        textColor = ContextCompat.getColor(context, colorId);
    }

    @Override
    public int getCount() {
        // This is always two, because each map has two entries.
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
     * The same row builder serves the collapsed spinner and the drop-down. It inflates
     * forum_dropdown_item only when there is no view to reuse.
     */
    private View initItem(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.forum_dropdown_item, parent, false);
        }

        CheckedTextView text = convertView.findViewById(android.R.id.text1);
        // Out-of-range positions show empty text and keep their previous color.
        if (list == null || list.size() <= position) {
            text.setText("");
        } else {
            text.setText(list.get(position));
            text.setTextColor(textColor);
        }
        return convertView;
    }

    /**
     * Labels used when action is anything other than "sale".
     */
    public static final LinkedHashMap<String, String> valuesRent = new LinkedHashMap<String, String>() {
        {
            put("未租出", "true");
            put("已出租", "false");
        }
    };

    /**
     * Labels used when action is "sale". The values match valuesRent, so code reading them does
     * not need the mode.
     */
    public static final LinkedHashMap<String, String> valuesSale = new LinkedHashMap<String, String>() {
        {
            put("未售出", "true");
            put("已出售", "false");
        }
    };
}
