package app.settings;

/**
 * Draws one ToggleRow from the stored text, flag, callback, style and size.
 */
public final class TextBlockAction implements rz.p_2 {
    public final String $description;
    public final boolean $isClickable;
    public final rz.l_2 $onValueChange;
    public final long $textStyle;
    public final float $title;

    public TextBlockAction(String str, boolean z, rz.l_2 function1, long j, float f, int i) {
        this.$description = str;
        this.$isClickable = z;
        this.$onValueChange = function1;
        this.$textStyle = j;
        this.$title = f;
    }

    /**
     * The last argument is always j1.s_2.C(385), whatever int invoke receives.
     */
    private Object showToggleRow(j1.m_2 composer, int i) {
        SettingsScreenKt2.ToggleRow(this.$description, this.$isClickable, this.$onValueChange, this.$textStyle, this.$title, composer, j1.s_2.C(385));
        return dz.s_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return showToggleRow((j1.m_2) obj, (Integer) obj2);
    }
}
