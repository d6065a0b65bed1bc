/*
 * A Kotlin no-argument callback that resets one piece of the fragment's UI state: mode 0 clears
 * contentState, and any other mode lowers flagState, returning Unit as Function0 requires.
 */
package app.messages.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetAction implements Function0 {

    public final int mode;
    public final WebViewMessagesFragment fragment;

    public ResetAction(WebViewMessagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.fragment.contentState.setValue(null);
                break;
            default:
                this.fragment.flagState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
