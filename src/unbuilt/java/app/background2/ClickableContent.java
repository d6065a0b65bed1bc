/*
 * Captures the eleven arguments of one ApiClient.Content call plus two int flag words, and replays
 * that call when invoked with a Composer. The first invoke argument must be a Composer and the
 * second a Number, whose value is read and discarded; the call always returns Unit.INSTANCE.
 */
package app.background2;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import foundation.ShapeStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.FontSpec;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import style.BorderSpec;
import androidx.compose.ui.Modifier;

public final class ClickableContent implements Function2 {

    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;

    public final long containerColor;

    public final ShapeStyle shape;

    public final BorderSpec border;

    public final FontSpec colors;

    public final long elevation;

    public final float minWidth;

    public final float minHeight;

    public final ComposableLambda contentPadding;

    /**
     * Flag word that invoke adjusts before forwarding, while changed below is forwarded as is.
     */
    public final int flags;

    public final int changed;

    public ClickableContent(boolean enabled, Function0 onClick, Modifier modifier, long containerColor, ShapeStyle shape, BorderSpec border, FontSpec colors, long elevation,
                     float minWidth, float minHeight, ComposableLambda contentPadding, int flags, int changed) {


        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.elevation = elevation;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.contentPadding = contentPadding;
        this.flags = flags;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {

        Composer composer = (Composer) p0;

        ((Number) p1).intValue();

        // flags is ORed with 1 before ComposeStates.updateChangedFlags, so bit 0 is always set in
        // what goes in, e.g. 6 becomes 7; changed passes through untouched as the last argument.
        int changedFlags = ComposeStates.updateChangedFlags(this.flags | 1);

        ApiClient.Content(this.enabled, this.onClick, this.modifier, this.containerColor, this.shape, this.border, this.colors, this.elevation, this.minWidth, this.minHeight, this.contentPadding, composer, changedFlags, this.changed);

        return Unit.INSTANCE;
    }
}
