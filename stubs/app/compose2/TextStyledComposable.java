package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed compose holder app.compose2.TextStyledComposable: {@code show} = material Text(String)
 * (17 parameters, no autoSize; its callers' $default 131058 and $changed 3072 count 17 slots, fontSize in slot 3).
 * R8's copy kept 12 of them (text, modifier, color, fontSize, one object slot every caller leaves null, taken
 * here as fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style); this shim puts the
 * dropped slots back as null and hands the caller's ints to {@link M2Text#text}, the real signature.
 */
public final class TextStyledComposable {
    private TextStyledComposable() {}

    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        M2Text.text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, null,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }
}
