/*
 * Supplies listing-status choices as dropdown rows, taking labels from one of two static
 * label-to-value maps picked by listing type. The constructor copies that map's keys into items in
 * insertion order and resolves a theme-dependent text color; getView and getDropDownView both
 * route through bindView, which inflates or reuses a row and sets its label.
 */
package app.editor.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.ArrayList;

public final class ListingStatusAdapter extends ArrayAdapter {

    public static final LinkedHashMap rentStatusMap;
    public static final LinkedHashMap saleStatusMap;
    public final LayoutInflater inflater;
    public final ArrayList items;
    public int textColor;

    public ListingStatusAdapter(FragmentActivity context, String listingType) {
        super(context, R.layout.forum_dropdown_item);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only the exact string "sale" picks the sale map; any other type, null included, falls
        // back to the rent map.
        this.items = new ArrayList(("sale".equals(listingType) ? saleStatusMap : rentStatusMap).keySet());
        // Holds a color resource ID until the next line swaps in the resolved color int.
        this.textColor = AppConfig.isThemeBlack(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        this.textColor = context.getColor(this.textColor);
    }

    public final View bindView(int position, View convertView, ViewGroup parent) {
        View item = convertView;
        if (convertView == null) {
            item = this.inflater.inflate(R.layout.forum_dropdown_item, parent, false);
        }
        TextView label = (CheckedTextView)item.findViewById(android.R.id.text1);
        ArrayList list = this.items;
        // A position past the end leaves an empty label and skips setTextColor, so a reused row
        // keeps whatever color it had.
        if (list != null && list.size() > position) {
            label.setText((CharSequence)list.get(position));
            label.setTextColor(this.textColor);
        }
        else {
            label.setText("");
        }
        return item;
    }

    @Override
    public final int getCount() {
        ArrayList list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.bindView(position, convertView, parent);
    }

    @Override
    public final View getView(int arg, View convertView, ViewGroup parent) {
        return this.bindView(arg, convertView, parent);
    }

    static {
        // Keys are the shown labels in display order; values are the strings paired with each
        // label, "true" for the first entry and "false" for the second, in both maps.
        LinkedHashMap map1 = new LinkedHashMap(3);
        map1.put("未租出", "true");
        map1.put("已出租", "false");
        rentStatusMap = map1;
        LinkedHashMap map = new LinkedHashMap(4);
        map.put("未售出", "true");
        map.put("已出售", "false");
        saleStatusMap = map;
    }
}
