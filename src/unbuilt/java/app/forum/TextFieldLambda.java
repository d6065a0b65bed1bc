/*
 * Captures the arguments for one CounterLabel call in a two-argument lambda, so that invoking it
 * later with a Composer renders the label with those stored values.
 */
package app.forum;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long textColor;
    public final long backgroundColor;
    public final Function0 onValueChange;

    /**
     * The constructor only copies its five named values into the fields, which are final and do
     * not change afterwards.
     */
    public TextFieldLambda(String text, boolean enabled, long textColor, long backgroundColor, Function0 onValueChange, int i) {
        this.text = text;
        this.enabled = enabled;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onValueChange = onValueChange;
    }

    /**
     * Renders CounterLabel with the captured values. The incoming flags in obj2 are ignored, and
     * the fixed set from changedFlags(24577) is passed instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer; any other type fails this cast with a ClassCastException.
        Composer composer = (Composer) obj;
        int changed = ComposeStates.changedFlags(24577);
        // The five captured fields are passed in constructor order, followed by the composer and
        // the fixed flags.
        SearchComposablesKt.CounterLabel(this.text, this.enabled, this.textColor, this.backgroundColor, this.onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
