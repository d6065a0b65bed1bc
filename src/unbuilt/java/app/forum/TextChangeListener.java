package app.forum;

import app.forum.mapping.Point2;
import checks.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.MutableState;
import text.TextFieldStateHolder;

/**
 * Stores each new text field state, then reports the text to onChange only when it differs from
 * initialValue. All variants behave the same.
 */
public final class TextChangeListener implements Function1 {
    public final String initialValue;
    public final Function1 onChange;
    public final MutableState textState;
    public final int variant;

    public TextChangeListener(String str, Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.initialValue = str;
        this.onChange = function1;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The state is updated before the callback, so onChange already sees the new
                // holder in textState.
                this.textState.setValue((TextFieldStateHolder) obj);
                Point2 point20 = ((TextFieldStateHolder) obj).state;
                // The comparison is against the value captured at construction, not the previous
                // text. Every edit that differs from it fires onChange, even when the text
                // repeats.
                if (!Intrinsics.areEqual(point20.text, this.initialValue)) {
                    this.onChange.invoke(point20.text);
                }
                return Unit.INSTANCE;
            case 1:
                this.textState.setValue((TextFieldStateHolder) obj);
                Point2 point2 = ((TextFieldStateHolder) obj).state;
                if (!Intrinsics.areEqual(point2.text, this.initialValue)) {
                    this.onChange.invoke(point2.text);
                }
                return Unit.INSTANCE;
            default:
                this.textState.setValue((TextFieldStateHolder) obj);
                Point2 point22 = ((TextFieldStateHolder) obj).state;
                if (!Intrinsics.areEqual(point22.text, this.initialValue)) {
                    this.onChange.invoke(point22.text);
                }
                return Unit.INSTANCE;
        }
    }
}
