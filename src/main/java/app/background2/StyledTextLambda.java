/*
 * Captures every argument of one text composable call so the call can be replayed later. invoke
 * takes a Composer and an int it does not use, rebuilds the two change-flag words, and forwards
 * the stored values in their stored order to TextComposables.Text. Each field is set once in the
 * constructor and then only read.
 */
package app.background2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import u3.k;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function2;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import material.TextComposables;
import androidx.compose.ui.Modifier;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight textUnit;
    public final long letterSpacing;
    public final TextDecoration fontWeight;
    public final k fontStyle;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyle style;
    /**
     * changed and changed1 hold the caller's two change-flag words, and defaults holds the
     * default-argument mask; all three are used again on every replay.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public StyledTextLambda(String str, Modifier uiModifier, long j, long j2, FontWeight textUnit, long j3, TextDecoration fontWeight, k fontStyle, long j4, int i, boolean z, int i2, int i3, TextStyle textStyle, int i4, int i5, int i6) {
        this.text = str;
        this.modifier = uiModifier;
        this.color = j;
        this.fontSize = j2;
        this.textUnit = textUnit;
        this.letterSpacing = j3;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.style = textStyle;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set only in the first word before updating, which forces the replayed
        // call to run rather than skip; the second word is updated without it.
        int changedFlags = ComposeStates.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposeStates.updateChangedFlags(this.changed1);
        TextComposables.Text(this.text, this.modifier, this.color, this.fontSize, this.textUnit, this.letterSpacing, this.fontWeight, this.fontStyle, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
