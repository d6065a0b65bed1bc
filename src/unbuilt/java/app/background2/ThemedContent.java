/*
 * Captures a color, a click callback and two flags, and when invoked with a Composer hands all
 * four to PositionCalculator.render, returning Unit.
 */
package app.background2;

public final class ThemedContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final boolean selected;

    /**
     * The trailing int parameter is accepted but not stored in any field.
     */
    public ThemedContent(long color, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean selected, int i) {
        this.color = color;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p;
        ((Integer) p1).getClass();
        // The incoming int is only type-checked. A fixed value from j1.s_2.C(1) is passed on
        // instead.
        PositionCalculator.render(color, onClick, this.enabled, this.selected, composer, j1.s_2.C(1));
        return kotlin.Unit.INSTANCE;
    }
}
