package typography;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Facade for the renamed Compose static holder typography.TextRanges: range(start, end) = TextRange(start, end)
 * (TextRange is a value class: Java holds it as its packed long).
 */
public final class TextRanges {
    private TextRanges() {}

    public static long range(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
