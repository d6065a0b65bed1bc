/*
 * Runs when invoked and checks the text in the input state. Text that parses as an integer in
 * 1..maxPage goes to onValid as an Integer, and then onDone runs. Any other text sets the error
 * state to true and calls neither callback.
 */
package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.runtime.MutableState;

/** Accepts the typed page number if it lies in 1..maxPage, otherwise flags an error. */
public final class PageNumberValidator implements kotlin.jvm.functions.Function0 {
    public final MutableState input;
    public final MutableState error;
    public final int maxPage;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onValid;

    public PageNumberValidator(int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.maxPage = i;
        this.onValid = function1;
        this.onDone = function0;
        this.input = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object invoke() {
        // toIntOrNull yields null for non-numeric text or a number outside int range, so both fall
        // through to the error branch.
        Integer valueOf = kotlin.text.StringsKt.toIntOrNull((String) this.input.getValue());
        if (valueOf != null) {
            int intValue = valueOf;
            int i = this.maxPage;
            // With maxPage 5, "3" calls onValid(3) and then onDone, while "0" or "6" set the error
            // flag.
            if (1 <= intValue && intValue <= i) {
                this.onValid.invoke(valueOf);
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
        this.error.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
