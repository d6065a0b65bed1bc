package font;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder font.FontWeights: the FontWeight.Companion constant the
 * decompiled Text calls pass in their fontWeight slot. Member used in src/unbuilt (AccountEditScreens'
 * confirm-button labels): EMPHASIZED = FontWeight.Bold, as the other renamed weight holders' emphasized
 * constant (text.FontWeights.emphasized, fonts.FontWeights.EMPHASIS).
 */
public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight EMPHASIZED = FontWeight.Companion.getBold();
}
