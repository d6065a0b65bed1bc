/*
 * Collects the values of a house-listing form into one string map as the user edits them. Each
 * init method attaches a listener to one field under a fixed key. Text fields store their whole
 * current text on every change. Spinners map the selected position to a value through an ordered
 * value table. initRegion copies the province and district ids from the HouseStatus given to the
 * constructor. getParam returns the live map itself, so callers see later edits and can change
 * entries. A key exists only after its field has changed or been selected, or after initRegion has
 * run.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.valnolio.android.forum.activities.editor.dialog.adapter.HouseParkingSpinnerAdapter;
import com.valnolio.android.forum.activities.editor.dialog.adapter.HouseRentSpinnerAdapter;
import com.valnolio.android.forum.activities.editor.dialog.adapter.HouseStatusSpinnerAdapter;
import com.valnolio.android.forum.activities.editor.dialog.adapter.HouseTypeSpinnerAdapter;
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

    /**
     * Shared by every listener in this class, and it may hold null values, because initRegion
     * stores null ids.
     */
    private final HashMap<String, String> param = new HashMap<>();
    private final HouseStatus houseStatus;

    public HouseParamTools(HouseStatus houseStatus) {
        this.houseStatus = houseStatus;
    }

    public HashMap<String, String> getParam() {
        return param;
    }

    /**
     * The username is stored under the key "owner".
     */
    public void initUsername(EditText username) {
        username.addTextChangedListener(new TextListener("owner"));
    }

    public void initPhone(EditText phone) {
        phone.addTextChangedListener(new TextListener("phone"));
    }

    public void initLine(EditText line) {
        line.addTextChangedListener(new TextListener("line"));
    }

    public void initAddress(EditText address) {
        address.addTextChangedListener(new TextListener("address"));
    }

    public void initSize(EditText size) {
        size.addTextChangedListener(new TextListener("size"));
    }

    public void initFloor(EditText floor) {
        floor.addTextChangedListener(new TextListener("floor"));
    }

    public void initPrice(EditText price) {
        price.addTextChangedListener(new TextListener("price"));
    }

    public void initYear(EditText year) {
        year.addTextChangedListener(new TextListener("year"));
    }

    public void initType(M01Spinner type) {
        SelectListener listener = new SelectListener("type", HouseTypeSpinnerAdapter.values);
        type.setOnItemSelectedListener(listener);
    }

    public void initParking(M01Spinner type) {
        SelectListener listener = new SelectListener("parking", HouseParkingSpinnerAdapter.values);
        type.setOnItemSelectedListener(listener);
    }

    /**
     * Selections from this spinner are stored under the key "rent".
     */
    public void initRenk(M01Spinner type) {
        SelectListener listener = new SelectListener("rent", HouseRentSpinnerAdapter.values);
        type.setOnItemSelectedListener(listener);
    }

    /**
     * The status table depends on the listing type: "sale" uses the sale table, and any other
     * value, including null, uses the rent table.
     */
    public void initStatus(M01Spinner type, String newType) {
        LinkedHashMap<String, String> map = null;
        if("sale".equals(newType)) {
            map = HouseStatusSpinnerAdapter.valuesSale;
        } else {
            map = HouseStatusSpinnerAdapter.valuesRent;
        }

        SelectListener listener = new SelectListener("status", map);
        type.setOnItemSelectedListener(listener);
    }

    public void initRegion(TextView province, TextView district) {
        // When either view or the status is missing, both keys are still written, with null
        // values.
        if(province == null || district == null || houseStatus == null) {
            param.put("province_id", null);
            param.put("district_id", null);
            return ;
        }

        Address r = houseStatus.getProvince();
        String provinceId = null;
        // An id of zero or below counts as absent. For example, a province id of 0 stores null
        // under "province_id" while the province name is still shown.
        if(r != null && r.getProvinceId() > 0) {
            provinceId = String.valueOf(r.getProvinceId());
        }
        Mobile01UiTools.setText(province, (r == null) ? null :  r.getName());
        param.put("province_id", provinceId);

        r = houseStatus.getDistrict();
        String districtId = null;
        if(r != null && r.getDistrictId() > 0) {
            districtId = String.valueOf(r.getDistrictId());
        }

        Mobile01UiTools.setText(district, (r == null) ? null : r.getName());
        param.put("district_id", districtId);
    }

    private class SelectListener implements AdapterView.OnItemSelectedListener {

        private final String key;
        private final LinkedHashMap<String, String> values;

        public SelectListener(String key, LinkedHashMap<String, String> values) {
            this.key = key;
            this.values = values;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The key list is rebuilt on every selection from the table's insertion order.
            List<String> keys = null;
            if(values != null) {
                keys = new ArrayList<String>(values.keySet());
            }

            // Spinner position i selects the i-th key, so position 2 picks the third entry's
            // value. The adapter must list its items in the same order as the table. A position
            // past the end of the table is ignored, and the previous value stays in the map.
            if (keys != null && keys.size() > i) {
                String keyCode = keys.get(i);
                String value = values.get(keyCode);
                param.put(key, value);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    private class TextListener extends UtilTextWatch {

        private final String key;

        public TextListener(String key) {
            this.key = key;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            // Clearing the field stores an empty string; the key is not removed.
            String value = s.toString();
            param.put(key, value);
        }
    }

}
