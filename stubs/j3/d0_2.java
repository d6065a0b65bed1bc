package j3;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Facade for the renamed static holder j3.d0_2 (androidx.compose.ui.text; j3 = androidx.compose.ui.text):
 * b = TextRange(start, end) (packed as long), h = resolveDefaults(style, layoutDirection).
 */
public final class d0_2 {
    private d0_2() {
    }

    public static long b(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static TextStyle h(TextStyle style, LayoutDirection layoutDirection) {
        return TextStyleKt.resolveDefaults(style, layoutDirection);
    }
}
