package ui;

import androidx.compose.ui.Modifier;

/** Facade for the renamed Compose holder ui.BaseModifier = Modifier.Companion, the empty modifier a chain starts from. */
public final class BaseModifier {
    private BaseModifier() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;
}
