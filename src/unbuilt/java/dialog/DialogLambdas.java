package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its one caller app/phone/code/PhoneVerifyScreens
 * (kind 14): the phone confirm dialog's onDismissRequest, remembered once and holding nothing, so
 * a tap outside or back does nothing; the dialog closes only through its own buttons, which clear
 * the confirm flag. Kind 14 is the only kind any file builds. Stays in src/unbuilt/java beside its
 * caller.
 */
public final class DialogLambdas implements Function0 {
    public final int kind;

    public DialogLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is never read, so any instance is the same no-op.
        return Unit.INSTANCE;
    }
}
