/*
 * Stores the arguments of one UiHelpers.InfoRow call and repeats that call each time it is invoked
 * with a composer. All fields are final and set once by the constructor, and invoke passes them on
 * unchanged except for the flags.
 */
package app.composables.ads;

public final class ListItemContent implements kotlin.jvm.functions.Function2 {
    public final String subtitle;
    public final float paddingEnd;
    public final float paddingStart;
    public final float paddingTop;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Change bits captured from the original call. invoke sets their lowest bit and passes the
     * result through updateChangedFlags before handing it to InfoRow.
     */
    public final int flags;
    public final int changed;
    public final String title;

    public ListItemContent(String title, String subtitle, androidx.compose.ui.Modifier modifier, float paddingStart, float paddingTop, float paddingEnd, kotlin.jvm.functions.Function0 onClick, int flags, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The int argument of invoke is unboxed but not used. The stored bits are used instead,
        // with the low bit set: for example, flags 6 becomes 7.
        UiHelpers.InfoRow(this.title, this.subtitle, this.modifier, this.paddingStart, this.paddingTop, this.paddingEnd, this.onClick, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1), this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
