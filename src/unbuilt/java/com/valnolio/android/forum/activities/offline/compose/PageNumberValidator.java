package com.valnolio.android.forum.activities.offline.compose;

import j1.a1_2;

/** Accepts the typed page number if it lies in 1..maxPage, otherwise flags an error. */
public final class PageNumberValidator implements rz.a_2 {
    public final a1_2 input;
    public final a1_2 error;
    public final int maxPage;
    public final rz.a_2 onDone;
    public final rz.l_2 onValid;

    public PageNumberValidator(int i, rz.l_2 function1, rz.a_2 function0, a1_2 mutableState, a1_2 mutableState2) {
        this.maxPage = i;
        this.onValid = function1;
        this.onDone = function0;
        this.input = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object invoke() {
        Integer valueOf = b00.q_2.o0((String) this.input.getValue());
        // A null result flags an error the same as an out-of-range number.
        if (valueOf != null) {
            int intValue = valueOf;
            int i = this.maxPage;
            // Bounds are inclusive: with maxPage 5, a value of 1 or 5 passes and 0 or 6 flags an
            // error. A maxPage below 1 rejects every value.
            if (1 <= intValue && intValue <= i) {
                // onValid runs before onDone. The error flag is not reset here on success.
                this.onValid.invoke(valueOf);
                this.onDone.invoke();
                return dz.s_2.a;
            }
        }
        this.error.setValue(Boolean.TRUE);
        return dz.s_2.a;
    }
}
