package textui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose holder textui.PageSelectorContent: Label = material3 Text(String) in its
 * 17-slot form (no autoSize; R8 also dropped fontStyle, fontFamily, textDecoration, textAlign and onTextLayout,
 * whose default bits every call sets). Handed on to {@link f1.S8Text#text} (the 18-slot Text): the default
 * mask gets the autoSize slot put in at index 3, and $changed goes as 0 (uncertain: Compose then compares every
 * argument). Its one caller is app/ui/common/SettingsContentLambda's category tab label.
 */
public final class PageSelectorContent {
    private PageSelectorContent() {}

    public static void Label(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        int defaults18 = (defaults & 0b111) | 0b1000 | ((defaults >>> 3) << 4);
        f1.S8Text.text(text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null, null,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, 0, 0, defaults18);
    }
}
