package app.background2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap class of the project: R8 merged some of the app's own no-argument lambdas into this class.
 * Written from its one caller, SettingsContent kind 1 (the EDM setting's two choice rows, each
 * marked by the captured Boolean state): kind 21 is the enable row's click ({ state.value = true }),
 * kind 22 the disable row's click ({ state.value = false }).
 * Other kinds are used by no caller, so they are not written.
 */
public final class StateSetter implements Function0 {
    /**
     * Which assignment invoke performs; one instance serves exactly one row.
     */
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns Unit.INSTANCE because callers treat this object as a Kotlin () ->
        // Unit.
        switch (this.kind) {
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // A kind without a case fails loudly instead of doing nothing, so each new kind
                // needs its own case.
                throw new UnsupportedOperationException("StateSetter kind " + this.kind + " has no caller");
        }
    }
}
