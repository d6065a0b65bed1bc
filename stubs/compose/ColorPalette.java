package compose;

import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose static holder compose.ColorPalette (a cleaner's misleading name):
 * its fields are Modifier.Companion, the empty modifier a chain starts from.
 */
public final class ColorPalette {
    private ColorPalette() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
