package typography;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Facade for the renamed Compose static holder typography.TextOverflowStyle: the FontWeight.Companion constant
 * the decompiled Text calls pass in their fontWeight slot (emphasis:Bold; an emphasised weight is Bold, as in
 * app.dispatch4.TextWeight and the app's Kotlin screens).
 */
public final class TextOverflowStyle {
    private TextOverflowStyle() {}

    public static final FontWeight emphasis = FontWeight.Companion.getBold();
}
