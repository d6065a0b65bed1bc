package app.forum.mapping;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Facade for the renamed Compose static holder app.forum.mapping.SelectionRange: pack(start, end) = TextRange(start,
 * end) (TextRange is a value class: Java holds it as its packed long). zero stands for the read of TextRange's
 * companion that R8 left before a cursor is drawn (TopicListRenderer); the caller does not use the value: 0.
 */
public final class SelectionRange {
    private SelectionRange() {}

    public static final int zero = 0;

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
