package app.dispatch4;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder app.dispatch4.TextWeight: FontWeight.Companion constants the decompiled Text
 * calls pass in their fontWeight slot (MEDIUM:Medium emphasis:Bold TITLE:Bold; an emphasised or heading weight is Bold, as in the app's Kotlin screens).
 */
public final class TextWeight {
    private TextWeight() {}

    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight emphasis = FontWeight.Companion.getBold();
    public static final FontWeight TITLE = FontWeight.Companion.getBold();
}
