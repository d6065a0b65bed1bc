/*
 * Serves as a no-argument callback that, when invoked, writes one fixed value chosen by its kind
 * into the MutableState it was built with and returns Unit. Kinds 0 to 28 store Boolean.TRUE,
 * Boolean.FALSE, null, one of several string literals or Unit.INSTANCE, and any other kind swaps
 * in a fresh PrimaryNotEditable. Repeated calls on one instance repeat the same write.
 */
package app.forum.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.background2.PrimaryNotEditable;

import androidx.compose.runtime.MutableState;

public final class StateValueSetter implements Function0 {
    /**
     * Fixed at construction, so one instance always performs the same branch of invoke.
     */
    public final int kind;
    /**
     * The stored type varies by kind (Boolean, String, null, Unit or PrimaryNotEditable), and
     * nothing here checks it against what readers of the state expect.
     */
    public final MutableState state;

    public StateValueSetter(MutableState valueState, int i) {
        this.kind = i;
        this.state = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6, 19 and 20 clear the state to null, so readers must accept a missing
                // value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 to 9 each write a different literal, so several setters can share one
                // state and the last one invoked wins.
                this.state.setValue("positive");
                return Unit.INSTANCE;
            case 8:
                this.state.setValue("neutral");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue("negative");
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                // Kinds 22 to 27 likewise write fixed strings into whatever state they were given.
                this.state.setValue("ASC");
                return Unit.INSTANCE;
            case 23:
                this.state.setValue("topictime");
                return Unit.INSTANCE;
            case 24:
                this.state.setValue("replytime");
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("topicview");
                return Unit.INSTANCE;
            case 26:
                this.state.setValue("replies");
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("DESC");
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;

            default:
                ((PrimaryNotEditable) this.state.getValue()).getClass();
                this.state.setValue(new PrimaryNotEditable());
                return Unit.INSTANCE;
        }
    }
}
