package app.forum.mapping;

import androidx.compose.ui.text.TextRangeKt;

/**
 * Facade for the renamed Compose static holder app.forum.mapping.d0_2 (ui-text TextRangeKt, R8 name):
 * b(start, end) = TextRange(start, end) (TextRange is a value class: Java holds it as its packed long).
 * Caller: app.forum.compose.TopicSearchContent (the search field starts with the cursor at the query's end).
 */
public final class d0_2 {
    private d0_2() {}

    public static long b(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
