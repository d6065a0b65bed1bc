package com.valnolio.android.forum.tools;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Gap: the TextWatcher the screens extend, overriding only the callbacks they need; each callback
 * does nothing by default.
 */
public class UtilTextWatch implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
