package typography;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose holder typography.TextDefaults: the FontWeight.Companion values
 * its callers pass as a Text fontWeight (medium = FontWeight.Medium, semiBold = FontWeight.SemiBold).
 */
public final class TextDefaults {
    private TextDefaults() {}

    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
}
