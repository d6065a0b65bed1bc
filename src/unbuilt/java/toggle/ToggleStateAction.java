package toggle;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its one caller app/phone/code/PhoneVerifyScreens
 * (kind 5): the phone form's submit button click, rebuilt whenever the number's validity changes;
 * a valid number raises the confirm flag, whose dialog the form shows while it is true. Kind 5 is
 * the only kind any file builds. Stays in src/unbuilt/java beside its caller.
 */
public final class ToggleStateAction implements Function0 {
    /**
     * The validity is fixed when the action is built, so it is correct only because the caller
     * rebuilds the action when validity changes.
     */
    public final boolean enabled;
    public final MutableState state;
    public final int kind;

    public ToggleStateAction(boolean enabled, MutableState state, int kind) {
        this.enabled = enabled;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // With an invalid number the click does nothing; this action never sets the flag back to
        // false.
        if (this.enabled) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
