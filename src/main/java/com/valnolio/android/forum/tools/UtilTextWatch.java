package com.valnolio.android.forum.tools;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Gap class: the app's TextWatcher base. The fields' watchers extend it, override onTextChanged
 * (calling super first) and leave the other two callbacks to this class, which does nothing in them.
 */
public class UtilTextWatch implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * This is empty, so the super call that subclasses make first does nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
