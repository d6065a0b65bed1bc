package app.gesture;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap class of the project: R8 merged several of the app's own one-argument lambdas into this
 * class. Written from its callers. Every kind a caller shows captures a MutableState and is the
 * value-change callback of a control that shows that same state, so it stores the new value in it
 * ({ state.value = it }):
 * 4 the quick-reply content field (app/async/ScreenContentLambda); 7 the settings toggle and 8 the
 * settings input dialog's text (app/settings/SettingsScreenKt); 9, 10, 11 the hot/latest/news sort
 * toggles (app/settings/SortOptionsContent).
 * Other kinds are used by no caller, so they are not written.
 */
public final class StateSetter implements Function1 {
    public final Object captured;
    public final int kind;

    public StateSetter(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                ((MutableState) this.captured).setValue(value);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StateSetter kind " + this.kind + " has no caller");
        }
    }
}
