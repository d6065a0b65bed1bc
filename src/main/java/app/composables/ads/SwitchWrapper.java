/*
 * Serves as a two-way replay wrapper. kind decides whether invoke calls UiHelpers.CardTitle or
 * UiHelpers.ToggleRow. The untyped value field is cast to whatever type the chosen target expects,
 * so a mismatched kind and value fails with a ClassCastException.
 */
package app.composables.ads;

import androidx.compose.material3.TopAppBarScrollBehavior;

public final class SwitchWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a Modifier when kind is 0, or a TopAppBarScrollBehavior for any other kind.
     */
    public final Object value;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int changed;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * 0 selects CardTitle; every other value, including negatives, falls to the ToggleRow branch.
     */
    public final int kind;

    public SwitchWrapper(String text, kotlin.jvm.functions.Function0 onClick, Object value, boolean enabled, kotlin.jvm.functions.Function2 content, int flags, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // value must be a Modifier here, because CardTitle takes it in the modifier
                // position.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                UiHelpers.CardTitle(this.text, this.onClick, modifier, this.enabled, this.content, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1), this.changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // value is cast to TopAppBarScrollBehavior here; in both branches the flags get
                // their low bit set before updateChangedFlags.
                TopAppBarScrollBehavior textStyle = (TopAppBarScrollBehavior) this.value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                UiHelpers.ToggleRow(this.text, this.onClick, textStyle, this.enabled, this.content, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1), this.changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
