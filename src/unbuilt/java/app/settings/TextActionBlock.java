/*
 * Draws one ActionRow from the stored description, clickable flag, click callback, text style and
 * float size, passed through in constructor order.
 */
package app.settings;

public final class TextActionBlock implements kotlin.jvm.functions.Function2 {
    public final String $description;
    public final boolean $isClickable;
    public final kotlin.jvm.functions.Function0 $onValueChange;
    public final long $textStyle;
    public final float $title;
    public final int $value;

    public TextActionBlock(String str, boolean z, kotlin.jvm.functions.Function0 function0, long j, float f, int i) {
        this.$description = str;
        this.$isClickable = z;
        this.$onValueChange = function0;
        this.$textStyle = j;
        this.$title = f;
        this.$value = i;
    }

    private Object showActionRow(androidx.compose.runtime.Composer composer, int i) {
        // The last argument is j1.s_2.C($value | 1), the stored $value with its lowest bit set, so
        // $value 4 gives C(5); the int invoke receives is ignored.
        SettingsScreenKt2.ActionRow(this.$description, this.$isClickable, this.$onValueChange, this.$textStyle, this.$title, composer, j1.s_2.C(this.$value | 1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return showActionRow((androidx.compose.runtime.Composer) obj, (Integer) obj2);
    }
}
