package app.ui.compose2;

import j1.a1_2;

import w2.w_2;

import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

/**
 * Several kinds share one behavior. 0 and 6 read the value, 4 sets true, 2, 8 and 9 toggle, and
 * every other kind sets false.
 */
public final class StateToggleAction implements rz.a_2 {
    public final int kind;
    public final a1_2 state;

    public StateToggleAction(a1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        w_2 value;
        switch (this.kind) {
            case 0:
                value = (w_2) this.state.getValue();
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
                return dz.s_2.a;
            case 2:
                a1_2 mutableState = this.state;
                // Toggling unboxes the current value, so state must hold a non-null Boolean or
                // this throws NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return dz.s_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return dz.s_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return dz.s_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return dz.s_2.a;
            case 6:
                value = (w_2) this.state.getValue();
                if (value == null) {
                    e0.a_2.d("Required value was null.");
                    CallbackDispatcher.onMissingValue();
                    value = null;
                }
                return value;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return dz.s_2.a;
            case 8:
                a1_2 mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return dz.s_2.a;
            case 9:
                a1_2 mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return dz.s_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return dz.s_2.a;
        }
    }
}
