/*
 * Zero-argument callback that passes the stored int, boxed as an Integer, to onValue, then runs
 * onDone and returns Unit. Both kind branches do the same work, and any kind other than 0 falls to
 * the default branch.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfflineComposeCallback implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final int value;
    public final Function0 onDone;

    public OfflineComposeCallback(Function1 onValue, int value, Function0 onDone, int i) {
        this.kind = i;
        this.onValue = onValue;
        this.value = value;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.onDone;
        Object obj2 = this.onValue;
        Object obj3 = this.value;
        switch (i) {
            case 0:
                // onValue always runs before onDone, so onDone sees whatever onValue changed.
                Integer num = (Integer) obj3;
                ((Function1) obj2).invoke(num);
                ((Function0) obj).invoke();
                break;
            default:
                Integer num2 = (Integer) obj3;
                ((Function1) obj2).invoke(num2);
                ((Function0) obj).invoke();
                break;
        }
        return unit;
    }
}
