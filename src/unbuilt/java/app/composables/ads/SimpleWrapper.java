/*
 * Stores the arguments of one UiHelpers.HeaderText call and makes that call again with the given
 * composer. The flags word gets its low bit set before updateChangedFlags.
 */
package app.composables.ads;

public final class SimpleWrapper implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 content;
    public final int flags;
    public final int changed;
    /**
     * An int passed straight to HeaderText as its third argument.
     */
    public final int count;

    public SimpleWrapper(String text, kotlin.jvm.functions.Function0 onClick, int count, kotlin.jvm.functions.Function2 content, int flags, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.count = count;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The int given to invoke is dropped, and the stored flags and changed value are used;
        // flags 0 arrives as 1.
        UiHelpers.HeaderText(this.text, this.onClick, this.count, this.content, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1), this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
