package app.gesture;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own: R8-merged one-argument lambdas that write the value they are
 * given into the state they captured; no first-commit file holds the class. Written kind by kind
 * from the callers that construct it:
 * - 2: ReportScreen's message field, whose change handler "writes into messageState";
 * - 3: the orders screen's ConfirmDialog callback, which captures only the selected-order state;
 * - 23, 24, 25: the sign-in screen's email, password and phone fields (the built SignInScreen.kt,
 *   the earlier version of that screen, has onValueChange = { email = it } / { password = it } /
 *   { phone = it }).
 * Left out: kind 5 (app/actions/LambdaDispatcher kind 9 hands it a read-only State for
 * ScrollModifier.track; nothing shows what it does with the value), so it has no body here.
 */
public final class SyncStateHolder implements Function1 {
    public final int kind;
    public final Object state;

    public SyncStateHolder(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
            case 3:
            case 23:
            case 24:
            case 25:
                ((MutableState) this.state).setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SyncStateHolder kind " + this.kind + " has no body: no caller shows it");
        }
    }
}
