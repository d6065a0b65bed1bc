/*
 * Stores the country-code list that the phone popup displays, filled by setCodes from a
 * PhoneCountryCodes bean; a null bean clears the list.
 */
package com.valnolio.android.forum.activities.authenticator;

import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.PhoneCountryCodes;

import java.util.ArrayList;

public class PhoneModel {
    private ArrayList<PhoneCountryCode> codes = null;

    public int getSize() {
        if (codes != null) {
            return codes.size();
        }
        return 0;
    }

    public PhoneCountryCode getCode(int position) {
        // With no list getSize is 0, so any position from 0 up returns null.
        if (getSize() <= position) {
            return null;
        }

        return codes.get(position);
    }

    public ArrayList<PhoneCountryCode> getCodes() {
        return codes;
    }

    public void setCodes(PhoneCountryCodes phoneCountryCodes) {
        this.codes = phoneCountryCodes != null ? phoneCountryCodes.getCodes() : null;
    }
}
