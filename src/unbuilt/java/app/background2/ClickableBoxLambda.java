/*
 * Holds the arguments of one ClickableBoxes.ClickableBox call, so that the call can be run again
 * later through the Function2 interface. The composer and a changed word are the only values
 * supplied at call time.
 */
package app.background2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import material.ClickableColors;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Replays ClickableBoxes.ClickableBox with the captured arguments in the same order. The
 * constructor's final int is not kept.
 */
public final class ClickableBoxLambda implements Function2 {
    public final Modifier modifier;
    public final ClickableColors colors;
    /**
     * The four long parameters j to j4 are stored in order. They are passed on in that same order,
     * between colors and title.
     */
    public final long backgroundColor;
    public final long borderColor;
    public final long disabledBackgroundColor;
    public final long disabledBorderColor;
    public final ComposableLambda title;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final Function0 onClick;
    public final PaddingValues contentPadding;
    public final ComposableLambda accessibilityInfo;
    public final ComposableLambda leadingIcon;
    public final float elevation;

    /**
     * Every argument is stored exactly as given, with no checks, so null values reach ClickableBox
     * unchanged.
     */
    public ClickableBoxLambda(Modifier modifier, ClickableColors colors, long j, long j2, long j3, long j4, ComposableLambda composableLambda, TextStyle textStyle, TextStyle textStyle2, Function0 function0, PaddingValues paddingValues, ComposableLambda composableLambda2, ComposableLambda composableLambda3, float elevation, int i) {
        this.modifier = modifier;
        this.colors = colors;
        this.backgroundColor = j;
        this.borderColor = j2;
        this.disabledBackgroundColor = j3;
        this.disabledBorderColor = j4;
        this.title = composableLambda;
        this.titleStyle = textStyle;
        this.subtitleStyle = textStyle2;
        this.onClick = function0;
        this.contentPadding = paddingValues;
        this.accessibilityInfo = composableLambda2;
        this.leadingIcon = composableLambda3;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flag 1 forces the body to execute. The incoming changed value is read but ignored, so no
        // argument is treated as unchanged.
        int changedFlags = ComposeStates.updateChangedFlags(1);
        ClickableBoxes.ClickableBox(this.modifier, this.colors, this.backgroundColor, this.borderColor, this.disabledBackgroundColor, this.disabledBorderColor, this.title, this.titleStyle, this.subtitleStyle, this.onClick, this.contentPadding, this.accessibilityInfo, this.leadingIcon, this.elevation, composer, changedFlags);
        // Always returns Unit.INSTANCE, since the replayed call yields no value to pass back
        // through Function2.
        return Unit.INSTANCE;
    }
}
