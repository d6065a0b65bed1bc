package text;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder text.FontWeights: FontWeight.Companion constants the decompiled Text
 * calls pass in their fontWeight slot (bold:Bold emphasized:Bold heading:Bold medium:Medium regular:Normal; an emphasised or heading weight is Bold, as in the app's Kotlin screens).
 */
public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight emphasized = FontWeight.Companion.getBold();
    public static final FontWeight heading = FontWeight.Companion.getBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight regular = FontWeight.Companion.getNormal();
}
