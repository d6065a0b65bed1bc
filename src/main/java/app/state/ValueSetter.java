package app.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap class (no first-commit file holds it): the remembered state-writing lambda that app.profile.ThemedSurface
 * builds for its menu. Written from its only caller: kind 1 is the third button's onClick, which opens the
 * dropdown (expanded = true); kind 2 is the dropdown's onDismissRequest, which closes it (expanded = false).
 */
public final class ValueSetter implements Function0<Unit> {
    public final MutableState<Boolean> state;
    public final int kind;

    public ValueSetter(MutableState<Boolean> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Every kind other than 1 writes false, so kind 2 and any other value close the dropdown.
        // Repeated calls write the same value.
        state.setValue(kind == 1);
        return Unit.INSTANCE;
    }
}
