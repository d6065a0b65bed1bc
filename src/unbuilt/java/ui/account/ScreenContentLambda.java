/*
 * Captures every argument of one LoginScreenKt.InputField call so the call can be repeated: invoke
 * takes a Composer and an Integer and calls InputField again with the stored values and that
 * composer.
 */
package ui.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final Function0 onLongClick;
    public final String title;
    public final Function1 state;
    public final String label;
    public final boolean visible;
    public final int count;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters arrive in InputField's argument order, which invoke repeats exactly, not in the
     * order the fields are declared.
     */
    public ScreenContentLambda(String str, Function1 function1, String str2, int i, Modifier uiModifier, boolean z, boolean z2, Function0 function0, boolean z3, Function0 function02, int i2, int i3) {
        this.title = str;
        this.state = function1;
        this.label = str2;
        this.count = i;
        this.modifier = uiModifier;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.selected = z3;
        this.onLongClick = function02;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags sees it, e.g. changedFlags 6
        // becomes 7; defaultFlags passes through unchanged.
        LoginScreenKt.InputField(this.title, this.state, this.label, this.count, this.modifier, this.enabled, this.visible, this.onClick, this.selected, this.onLongClick, composer, ComposeStates.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
