package com.valnolio.android.forum.tools;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Gap class: a TextWatcher that does nothing, for watchers that only override onTextChanged
 * (SpecificationTextWatcher, MarketTextWatcher, MultiTextWatcher, FormFieldWatcher).
 */
public class TextWatcherAdapter implements TextWatcher {

    /**
     * All three callbacks are empty, so a subclass overriding only onTextChanged needs no super
     * call.
     */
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
