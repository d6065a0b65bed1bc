/*
 * Stores the arguments of one UiHelpers.ImageCard call, including an int count, and makes that
 * call again whenever it is invoked with a composer. The constructor fixes every field, and invoke
 * only reads them.
 */
package app.composables.ads;

public final class ListItemWithCount implements kotlin.jvm.functions.Function2 {
    public final float spacing;
    public final float padding;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Change bits from the captured call. Bit 1 is ORed in on each invoke before the value goes
     * through updateChangedFlags.
     */
    public final int flags;
    public final int changed;
    public final int count;
    public final String title;
    public final String subtitle;

    public ListItemWithCount(String title, String subtitle, androidx.compose.ui.Modifier modifier, float spacing, float padding, int count, kotlin.jvm.functions.Function0 onClick, int flags, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.spacing = spacing;
        this.padding = padding;
        this.count = count;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Arguments go to ImageCard in constructor order. The changed value passed to invoke plays
        // no part; the stored flags and changed value are used, so flags 4 arrives as 5.
        UiHelpers.ImageCard(this.title, this.subtitle, this.modifier, this.spacing, this.padding, this.count, this.onClick, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1), this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
