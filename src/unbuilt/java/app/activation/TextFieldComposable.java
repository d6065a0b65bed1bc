/*
 * Stores ten values and callbacks plus a flags int when constructed, and each invoke with a
 * Composer forwards them in constructor order to ActivationComposables.showActivationSection,
 * followed by that Composer and the flags with bit 0 set, passed through s_2.C. The stored fields
 * are final and never reassigned.
 */
package app.activation;

import androidx.compose.runtime.Composer;
import j1.s_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Deferred call that re-invokes ActivationComposables.showActivationSection with the captured
 * values and callbacks.
 */
public final class TextFieldComposable implements Function2 {
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final boolean enabled;
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Modifier modifier;
    public final int firstValue;
    public final int flags;

    /**
     * Callbacks and modifier are stored as given, with no null checks here, and are only handed on
     * when invoke runs.
     */
    public TextFieldComposable(int firstValue, int secondValue, int thirdValue, int fourthValue, boolean enabled, String text, Function1 onTextChange, Function0 onFirstClick, Function0 onSecondClick, Modifier modifier, int flags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.enabled = enabled;
        this.text = text;
        this.onTextChange = onTextChange;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        Composer composer = (Composer) object;
        ((Integer) n).intValue();
        // The second argument is unboxed but ignored. The captured flags get bit 0 set before
        // s_2.C, so flags 4 become 5.
        int changedFlags = s_2.C(this.flags | 0x1);
        // The caller's composer and the derived changedFlags follow the stored arguments, after
        // modifier.
        ActivationComposables.showActivationSection(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.enabled, this.text, this.onTextChange, this.onFirstClick, this.onSecondClick, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
