package app.dispatch4;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder app.dispatch4.FontWeights: FontWeight.Companion constants the decompiled Text
 * calls pass in their fontWeight slot (EMPHASIS:Bold normal:Normal; an emphasised or heading weight is Bold, as in the app's Kotlin screens).
 */
public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight EMPHASIS = FontWeight.Companion.getBold();
    public static final FontWeight normal = FontWeight.Companion.getNormal();
}
