package app.theme;

import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose static holder app.theme.ThemeModifier (app/compose3/ComposeLambda case 21):
 * EMPTY = the empty Modifier (Modifier.Companion) that the ad item gets.
 */
public final class ThemeModifier {
    public static final Modifier EMPTY = Modifier.Companion;

    private ThemeModifier() {
    }
}
