/*
 * Handles text-field edits. Each new TextFieldValue is written into the shared state. Its plain
 * text is passed to onChange only when it differs from initialValue. All three variant values
 * follow the same steps.
 */
package app.forum;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextChangeListener implements Function1 {
    public final String initialValue;
    public final Function1 onChange;
    public final MutableState textState;
    public final int variant;

    /**
     * variant is stored but selects among identical branches, so any int behaves the same.
     */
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
                // The state is written before the comparison, so the field shows every edit,
                // including one that returns to the initial text.
                this.textState.setValue((TextFieldValue) obj);
                AnnotatedString point20 = ((TextFieldValue) obj).getAnnotatedString();
                // Example with initialValue "abc": typing "abcd" calls onChange("abcd"), while
                // reverting to "abc" updates the state and skips the callback. If initialValue is
                // null, every edit reaches onChange.
                if (!Intrinsics.areEqual(point20.getText(), this.initialValue)) {
                    this.onChange.invoke(point20.getText());
                }
                return Unit.INSTANCE;
            case 1:
                this.textState.setValue((TextFieldValue) obj);
                AnnotatedString point2 = ((TextFieldValue) obj).getAnnotatedString();
                if (!Intrinsics.areEqual(point2.getText(), this.initialValue)) {
                    this.onChange.invoke(point2.getText());
                }
                return Unit.INSTANCE;
            default:
                this.textState.setValue((TextFieldValue) obj);
                AnnotatedString point22 = ((TextFieldValue) obj).getAnnotatedString();
                if (!Intrinsics.areEqual(point22.getText(), this.initialValue)) {
                    this.onChange.invoke(point22.getText());
                }
                return Unit.INSTANCE;
        }
    }
}
