/*
 * Collects the fields of a house listing into one string map as the user edits them. Each init
 * method attaches a listener to a text field or spinner. Text listeners copy the field's whole
 * text under a fixed key on every change. Spinner listeners copy the value found at the selected
 * position of an ordered value table. initRegion writes the province and district ids straight
 * from the stored house status. getParam returns the live map, so a reader sees what the last
 * event wrote, and keys no event has touched are absent.
 */
package com.valnolio.android.forum.activities.content_editor.tools;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseParkingSpinnerAdapter;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseRentSpinnerAdapter;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseStatusSpinnerAdapter;
import com.valnolio.android.forum.activities.content_editor.dialog.adapter.HouseTypeSpinnerAdapter;
import com.valnolio.android.forum.bean.Address;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class HouseParamTools {
    public final HouseStatus houseStatus;

    /**
     * initRegion may store null values, which HashMap accepts, so a key can be present and still
     * map to null.
     */
    private final HashMap<String, String> param = new HashMap<>();

    public HouseParamTools(HouseStatus houseStatus) {
        this.houseStatus = houseStatus;
    }

    public HashMap<String, String> getParam() {
        return param;
    }

    public void initUsername(EditText editText) {
        editText.addTextChangedListener(new TextListener("owner"));
    }

    public void initPhone(EditText editText) {
        editText.addTextChangedListener(new TextListener("phone"));
    }

    public void initLine(EditText editText) {
        editText.addTextChangedListener(new TextListener("line"));
    }

    public void initAddress(EditText editText) {
        editText.addTextChangedListener(new TextListener("address"));
    }

    public void initSize(EditText editText) {
        editText.addTextChangedListener(new TextListener("size"));
    }

    public void initFloor(EditText editText) {
        editText.addTextChangedListener(new TextListener("floor"));
    }

    public void initPrice(EditText editText) {
        editText.addTextChangedListener(new TextListener("price"));
    }

    public void initYear(EditText editText) {
        editText.addTextChangedListener(new TextListener("year"));
    }

    public void initType(M01Spinner spinner) {
        spinner.setOnItemSelectedListener(new SelectListener("type", HouseTypeSpinnerAdapter.values));
    }

    public void initParking(M01Spinner spinner) {
        spinner.setOnItemSelectedListener(new SelectListener("parking", HouseParkingSpinnerAdapter.values));
    }

    public void initRenk(M01Spinner spinner) {
        spinner.setOnItemSelectedListener(new SelectListener("rent", HouseRentSpinnerAdapter.values));
    }

    public void initStatus(M01Spinner spinner, String type) {
        // Any type other than exactly "sale", including null, selects the rent status table.
        LinkedHashMap<String, String> statusValues =
                ("sale".equals(type)) ? HouseStatusSpinnerAdapter.valuesSale : HouseStatusSpinnerAdapter.valuesRent;
        spinner.setOnItemSelectedListener(new SelectListener("status", statusValues));
    }

    public void initRegion(TextView province, TextView district) {
        if (province != null && district != null && houseStatus != null) {
            Address p = houseStatus.getProvince();
            // An id of zero or below is stored as null: a province id of 0 gives null, while 12
            // gives "12". The name is read even when the id is rejected.
            String provinceId = (p != null && p.getProvinceId() > 0) ? String.valueOf(p.getProvinceId()) : null;
            String provinceName = (p != null) ? p.getName() : null;
            Mobile01UiTools.setText(province, provinceName);
            param.put("province_id", provinceId);

            Address d = houseStatus.getDistrict();
            String districtId = (d != null && d.getDistrictId() > 0) ? String.valueOf(d.getDistrictId()) : null;
            String districtName = (d != null) ? d.getName() : null;
            Mobile01UiTools.setText(district, districtName);
            param.put("district_id", districtId);
        } else {
            param.put("province_id", null);
            param.put("district_id", null);
        }
    }

    private class TextListener extends UtilTextWatch {
        private final String key;

        public TextListener(String key) {
            this.key = key;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the full current text, not just the changed range, so each event overwrites
            // the key with the complete value; clearing the field stores an empty string.
            super.onTextChanged(s, start, before, count);
            String value = s.toString();
            param.put(key, value);
        }
    }

    private class SelectListener implements AdapterView.OnItemSelectedListener {

        private final String key;
        private final LinkedHashMap<String, String> values;

        public SelectListener(String key, LinkedHashMap<String, String> values) {
            this.key = key;
            this.values = values;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The key list is rebuilt from the LinkedHashMap on every selection, and its insertion
            // order turns a spinner position into an entry; for example, position 2 picks the
            // third key.
            List<String> ids = null;
            if (values != null) {
                ids = new ArrayList<>(values.keySet());
            }
            // A null table, or a position past the table's end, leaves the previous value for this
            // key in the map.
            if (ids != null && ids.size() > position) {
                String type = ids.get(position);
                // The map receives the table's value for that entry, not its key.
                String value = values.get(type);
                param.put(key, value);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing
        }
    }
}
