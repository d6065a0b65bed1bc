/*
 * Supplies property-type choices as dropdown rows built from the static valueMap. Its keys, in
 * insertion order, become items at construction time alongside a theme-dependent text color, and
 * getView and getDropDownView both delegate to bindView, which inflates a new row only when no
 * convertView is passed.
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

public final class PropertyTypeAdapter extends ArrayAdapter {

    public static final LinkedHashMap valueMap;
    public final LayoutInflater inflater;
    public final ArrayList items;
    public int textColor;

    public PropertyTypeAdapter(FragmentActivity context) {
        super(context, R.layout.forum_dropdown_item);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // items is a copy of the key set, so later changes to valueMap do not alter this adapter's
        // list; getCount reports its size, four here.
        this.items = new ArrayList(this.valueMap.keySet());
        this.textColor = AppConfig.isThemeBlack(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        this.textColor = context.getColor(this.textColor);
    }

    public final View bindView(int position, View convertView, ViewGroup parent) {
        View item = convertView;
        if (convertView == null) {
            item = this.inflater.inflate(R.layout.forum_dropdown_item, parent, false);
        }
        // The row layout has to contain a CheckedTextView with the id android.R.id.text1 for this
        // lookup and cast to succeed.
        TextView label = (CheckedTextView)item.findViewById(android.R.id.text1);
        ArrayList list = this.items;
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
        // Labels map to the codes apartment, elevator, house and land; the label at a given
        // position can be looked up here to get its code.
        LinkedHashMap map = new LinkedHashMap(5);
        map.put("公寓", "apartment");
        map.put("電梯大樓", "elevator");
        map.put("透天厝", "house");
        map.put("土地", "land");
        valueMap = map;
    }
}
