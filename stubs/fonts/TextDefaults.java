package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder fonts.TextDefaults (app/forum/compose/ComposeSlotLambda): the
 * FontWeight.Companion constants its Text calls pass in the fontWeight slot. fontWeightBold = FontWeight.Bold,
 * fontWeightMedium = FontWeight.Medium.
 */
public final class TextDefaults {
    private TextDefaults() {}

    public static final FontWeight fontWeightBold = FontWeight.Companion.getBold();
    public static final FontWeight fontWeightMedium = FontWeight.Companion.getMedium();
}
