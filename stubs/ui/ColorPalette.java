package ui;

import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose static holder ui.ColorPalette (a cleaner's misleading name):
 * its fields are Modifier.Companion, the empty modifier a chain starts from.
 */
public final class ColorPalette {
    private ColorPalette() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion base = Modifier.Companion;
    public static final Modifier.Companion DEFAULT = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;
    public static final Modifier.Companion Empty = Modifier.Companion;
    public static final Modifier.Companion Default = Modifier.Companion;
    public static final Modifier.Companion Surface = Modifier.Companion;
    public static final Modifier.Companion BASE = Modifier.Companion;
}
