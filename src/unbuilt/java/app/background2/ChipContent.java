/*
 * Captures the arguments of one PointerScope.Content call so that call can be replayed later from
 * a Composer. invoke takes the Composer as its first argument, requires a Number as its second but
 * ignores its value, and forwards the seven stored values unchanged, followed by the composer, the
 * adjusted flags and changed.
 */
package app.background2;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.FontSpec;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ChipContent implements Function2 {

    public final Function0 onClick;

    public final Modifier modifier;

    public final FontSpec colors;

    public final long start;

    public final long end;

    public final InteractionConfig interactionSource;

    public final ComposableLambda textStyle;

    public final int flags;

    public final int changed;

    public ChipContent(Function0 onClick, Modifier modifier, FontSpec colors, long start, long end,
                InteractionConfig interactionSource, ComposableLambda textStyle, int flags, int changed) {


        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.start = start;
        this.end = end;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {

        Composer composer = (Composer) p0;

        ((Number) p1).intValue();

        // Bit 0 is forced on before ComposeStates.updateChangedFlags derives the flags for the
        // call, so stored flags of 4 go in as 5; changed is forwarded exactly as stored.
        int changedFlags = ComposeStates.updateChangedFlags(this.flags | 1);

        PointerScope.Content(this.onClick, this.modifier, this.colors, this.start, this.end, this.interactionSource, this.textStyle, composer, changedFlags, this.changed);

        return Unit.INSTANCE;
    }
}
