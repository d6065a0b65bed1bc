package app.dispatch4;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder app.dispatch4.TextColors (members called across src/unbuilt:
 * only app/market/cart/MarketScreens' seller name, in a Text fontWeight slot): e = FontWeight.Bold, as the
 * same R8 field e of app.dispatch4.k (FontWeight's companion) reads elsewhere.
 */
public final class TextColors {
    private TextColors() {}

    public static final FontWeight e = FontWeight.Companion.getBold();
}
