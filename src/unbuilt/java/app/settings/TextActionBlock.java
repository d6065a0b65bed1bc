package app.settings;

public final class TextActionBlock implements rz.p_2 {
    public final String $description;
    public final boolean $isClickable;
    public final rz.a_2 $onValueChange;
    public final long $textStyle;
    public final float $title;
    public final int $value;

    public TextActionBlock(String str, boolean z, rz.a_2 function0, long j, float f, int i) {
        this.$description = str;
        this.$isClickable = z;
        this.$onValueChange = function0;
        this.$textStyle = j;
        this.$title = f;
        this.$value = i;
    }

    private Object showActionRow(j1.m_2 composer, int i) {
        SettingsScreenKt2.ActionRow(this.$description, this.$isClickable, this.$onValueChange, this.$textStyle, this.$title, composer, j1.s_2.C(this.$value | 1));
        return dz.s_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return showActionRow((j1.m_2) obj, (Integer) obj2);
    }
}
