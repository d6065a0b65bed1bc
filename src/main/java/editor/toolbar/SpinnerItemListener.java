/*
 * Spinner selection callback that maps a position to an entry of an ordered option map and stores
 * that entry's value in the owner's parameter map. It works only if the map's insertion order
 * matches the spinner's item order.
 */
package editor.toolbar;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.valnolio.android.forum.activities.content_editor.tools.HouseParamTools;

/**
 * Writes the selected option's value, not its key, into owner.getParam() under key.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {

    public final HouseParamTools owner;

    public final String key;

    public final LinkedHashMap options;

    public SpinnerItemListener(HouseParamTools addressWatcher, String field_name, LinkedHashMap option_map) {
        this.owner = addressWatcher;
        this.key = field_name;
        this.options = option_map;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        final LinkedHashMap options = this.options;

        List<String> keys = null;
        if (options != null) {
            // The key list is rebuilt on every selection, so a change to the map is seen on the
            // next pick.
            keys = new ArrayList<>(options.keySet());
        }
        // A null map or a position past the last key changes nothing. Example: options
        // {"a"→"1","b"→"2"} with position 1 stores "2" under key.
        if ((keys != null) && (keys.size() > position)) {
            String k = keys.get(position);
            // Values must be Strings, or this cast throws ClassCastException.
            String value = (String) options.get(k);

            owner.getParam().put(key, value);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
