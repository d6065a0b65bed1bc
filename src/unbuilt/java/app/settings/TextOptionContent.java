package app.settings;

/**
 * Holds the SettingItem arguments so the item can be drawn later as a two-argument composable.
 */
public final class TextOptionContent implements rz.p_2 {
    public final String contentDescription;
    public final int flags;
    public final int maxLines;
    public final rz.a_2 onClick;
    public final z1.q_2 style;
    public final String tag;
    public final String text;
    public final long textColor;
    public final long color;
    public final float fontSize;

    public TextOptionContent(String text, long color, float fontSize, rz.a_2 onClick, z1.q_2 style, String contentDescription, String tag, long textColor, int flags, int maxLines) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.onClick = onClick;
        this.style = style;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.textColor = textColor;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        j1.m_2 composer = (j1.m_2) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is always set on the stored flags before they are passed on.
        SettingsScreenKt2.SettingItem(this.text, this.color, this.fontSize, this.onClick, this.style, this.contentDescription, this.tag, this.textColor, composer, j1.s_2.C(this.flags | 1), this.maxLines);
        return dz.s_2.a;
    }
}
