/*
 * Runs one fixed operation on a single MutableState, chosen by kind and exposed as a no-argument
 * function: it either reads the state as LayoutCoordinates or writes a Boolean to it. kind and
 * state are set at construction, so each instance does the same thing on every invoke.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

/**
 * Several kinds share one behavior. 0 and 6 read the value, 4 sets true, 2, 8 and 9 toggle, and
 * every other kind sets false.
 */
public final class StateToggleAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values outside 0 to 9 fall to default, so kind 42, for
     * example, writes false.
     */
    public final int kind;
    /**
     * Must hold LayoutCoordinates, possibly null, for kinds 0 and 6, and a Boolean for the others.
     * Kinds 2, 8 and 9 also need that Boolean to be non-null.
     */
    public final MutableState state;

    public StateToggleAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinates value;
        // The read kinds return the LayoutCoordinates or null, and the write kinds return Unit, so
        // callers get a value only from kinds 0 and 6.
        switch (this.kind) {
            case 0:
                value = (LayoutCoordinates) this.state.getValue();
                // Null is reported through e0.a_2.d and CallbackDispatcher.onMissingValue. If
                // neither throws, null is returned.
                if (value == null) {
                    e0.a_2.d("Required value was null.");
                    CallbackDispatcher.onMissingValue();
                    value = null;
                }
                return value;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.state;
                // Toggling unboxes the current value, so state must hold a non-null Boolean or
                // this throws NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Kind 4 is the only branch that writes true directly. A toggle from false also
                // yields true.
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                value = (LayoutCoordinates) this.state.getValue();
                if (value == null) {
                    e0.a_2.d("Required value was null.");
                    CallbackDispatcher.onMissingValue();
                    value = null;
                }
                return value;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 9:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
