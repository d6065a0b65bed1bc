package app.ui.compose2;

/**
 * Gap of the project's own, written from its only caller, ComposableUtils.DrawThemedIcon:
 * the R8-merged restart lambdas of DrawThemedIcon. Kind 1 is registered when the theme attribute
 * resolves to no drawable, kind 0 after the icon is drawn; both recompose DrawThemedIcon with the
 * captured attribute and colour.
 */
public final class ThemedIconRecompose implements kotlin.jvm.functions.Function2 {
    public final int attr;
    /**
     * The caller's first changed bits, kept so that a restart passes the same information back.
     */
    public final int changed;
    public final int kind;
    public final long color;

    public ThemedIconRecompose(int attr, int changed, int kind, long color) {
        this.attr = attr;
        this.changed = changed;
        this.kind = kind;
        this.color = color;
    }

    /**
     * Both kinds re-run DrawThemedIcon with the captured attribute and colour. The runtime's
     * changed argument is unboxed and ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
            default:
                // Bit 0 makes DrawThemedIcon run its body on restart instead of skipping.
                ComposableUtils.DrawThemedIcon(this.attr, this.color, composer, runtime.ComposeStates.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
