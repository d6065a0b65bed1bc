/*
 * Stores a new text value in textState and then sets dialogShown to false, so picking a value also
 * closes the dialog; a null value fails at the getClass check before either state changes.
 */
package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextFieldValueSetter implements Function1 {
    public final MutableState textState;
    public final MutableState dialogShown;

    public TextFieldValueSetter(MutableState textState, MutableState showDialog) {
        this.textState = textState;
        this.dialogShown = showDialog;
    }

    @Override
    public final Object invoke(Object p0) {
        String value = (String) p0;
        value.getClass();
        this.textState.setValue(value);
        this.dialogShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
