package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder fonts.FontWeights: the FontWeight.Companion constants the
 * decompiled Text calls pass in their fontWeight slot. Members used in src/unbuilt:
 * REGULAR = FontWeight.Normal; EMPHASIS = FontWeight.Bold (a selected label's weight, as the app's Kotlin
 * screens write {@code if (isSelected) FontWeight.Bold else FontWeight.Normal}); MEDIUM = FontWeight.Medium;
 * BOLD = FontWeight.Bold; TITLE = FontWeight.Bold (the white event title over its gradient).
 */
public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight REGULAR = FontWeight.Companion.getNormal();
    public static final FontWeight EMPHASIS = FontWeight.Companion.getBold();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight TITLE = FontWeight.Companion.getBold();
}
