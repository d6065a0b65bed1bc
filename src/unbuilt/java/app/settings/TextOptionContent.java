/*
 * Holds a settings item's text, colours, size, click callback, modifier, labels, flags and line
 * limit. Each time it is invoked as a composable lambda, it passes them on to
 * SettingsScreenKt2.SettingItem. The fields never change after construction, so every
 * recomposition draws the same item.
 */
package app.settings;

/**
 * Holds the SettingItem arguments so the item can be drawn later as a two-argument composable.
 */
public final class TextOptionContent implements kotlin.jvm.functions.Function2 {
    public final String contentDescription;
    public final int flags;
    public final int maxLines;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier style;
    public final String tag;
    public final String text;
    public final long textColor;
    public final long color;
    public final float fontSize;

    /**
     * textColor comes after tag, and maxLines is last. That matches SettingItem, where maxLines
     * follows the composer and the flag argument.
     */
    public TextOptionContent(String text, long color, float fontSize, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier style, String contentDescription, String tag, long textColor, int flags, int maxLines) {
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

    /**
     * composerObj must be a Composer and changedObj an Integer, or the casts throw. With flags 6,
     * the value handed to j1.s_2.C is 7.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is always set on the stored flags before they are passed on.
        SettingsScreenKt2.SettingItem(this.text, this.color, this.fontSize, this.onClick, this.style, this.contentDescription, this.tag, this.textColor, composer, j1.s_2.C(this.flags | 1), this.maxLines);
        return kotlin.Unit.INSTANCE;
    }
}
