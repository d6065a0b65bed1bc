/*
 * Zero-argument action that, depending on mode, either writes a fixed value into a MutableState or
 * runs a Function0 stored in it. Modes 1, 4 and 8 store true. Modes 0, 5 and 6, and any mode not
 * listed, store false. Modes 7 and 9 store null, and modes 2 and 3 read the state's value and
 * invoke it.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * Sets the held state, or invokes the callback it holds, depending on the mode.
 */
public final class StateSetterAction implements Function0 {
    public final int mode;
    /**
     * For modes 2 and 3 the state must hold a non-null Function0, or the cast or the call throws.
     */
    public final MutableState state;

    public StateSetterAction(MutableState state, int n) {
        this.mode = n;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                ((Function0) state.getValue()).invoke();
                break;
            case 3:
                ((Function0) state.getValue()).invoke();
                break;
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(null);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
