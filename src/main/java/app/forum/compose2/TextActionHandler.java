/*
 * Turns one stored action code into the work done when a compose-screen control fires, reading or
 * resetting a shared Compose MutableState and handing a value to the onResult callback. The code
 * is fixed at construction, so one class serves several controls. The type held in valueState
 * depends on that code: cases 4 and 5 write a Boolean into it, case 1 and the default treat it as
 * a String, and the other cases pass it on unchanged.
 */
package app.forum.compose2;

import com.valnolio.android.forum.activities.messages.compose.MessageAction;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call returns Unit.INSTANCE, so it can be used wherever a Kotlin no-argument lambda is
 * expected.
 */
public final class TextActionHandler implements Function0 {
    public final int action;
    public final Function1 onResult;
    public final MutableState valueState;

    /**
     * Parameters are stored as given and never checked for null.
     */
    public TextActionHandler(Function1 onResult, MutableState valueState, int action) {
        this.action = action;
        this.onResult = onResult;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                onResult.invoke(this.valueState.getValue());
                return Unit.INSTANCE;
            case 1:
                // The text is read before the state is cleared, so the callback receives what was
                // typed and not the empty string written afterwards.
                String str = (String) this.valueState.getValue();
                onResult.invoke(str);
                this.valueState.setValue("");
                return Unit.INSTANCE;
            case 2:
                onResult.invoke(this.valueState.getValue());
                return Unit.INSTANCE;
            case 3:
                onResult.invoke(this.valueState.getValue());
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 send a fixed MessageAction, not the state's contents, and then set
                // the state to false; an open/closed flag such as a menu would be reset this way.
                onResult.invoke(MessageAction.TOGGLE_READ);
                this.valueState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                onResult.invoke(MessageAction.DELETE);
                this.valueState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Only non-blank input is passed on, trimmed.
                State state = this.valueState;
                if (!StringsKt.isBlank((String) state.getValue())) {
                    // For example "  hi  " is passed on as "hi", while "   " is dropped and the
                    // callback is not called.
                    String trimmed = StringsKt.trim((String) state.getValue()).toString();
                    onResult.invoke(trimmed);
                }
                return Unit.INSTANCE;
        }
    }
}
