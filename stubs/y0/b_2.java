package y0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stand-in for y0.b_2, Compose foundation's internal MinLinesConstrainer (Kotlin callers can't reach
 * internal classes): the cache key its companion's from() compares and reuses, a = layout direction,
 * b = resolved text style, c = density (copied), d = font family resolver; h = the last instance built.
 */
public final class b_2 {
    /**
     * No from() here updates h, unlike the library.
     */
    public static b_2 h;

    public final LayoutDirection a;
    public final TextStyle b;
    public final Density c;
    public final FontFamily.Resolver d;

    public b_2(LayoutDirection a, TextStyle b, Density c, FontFamily.Resolver d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
