/*
 * Two-argument Compose content lambda that passes its captured text, clickability, change
 * callback, long style value and float to SettingsScreenKt2.ToggleRow, together with the composer
 * it receives.
 */
package app.settings;

public final class TextBlockAction implements kotlin.jvm.functions.Function2 {
    public final String $description;
    public final boolean $isClickable;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final long $textStyle;
    public final float $title;

    public TextBlockAction(String str, boolean z, kotlin.jvm.functions.Function1 function1, long j, float f, int i) {
        this.$description = str;
        this.$isClickable = z;
        this.$onValueChange = function1;
        this.$textStyle = j;
        this.$title = f;
    }

    private Object showToggleRow(androidx.compose.runtime.Composer composer, int i) {
        // The incoming change-flags int is not used. A fixed value computed from 385 is passed in
        // its place, so ToggleRow gets the same flags on every call.
        SettingsScreenKt2.ToggleRow(this.$description, this.$isClickable, this.$onValueChange, this.$textStyle, this.$title, composer, j1.s_2.C(385));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return showToggleRow((androidx.compose.runtime.Composer) obj, (Integer) obj2);
    }
}
