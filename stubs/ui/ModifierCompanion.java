package ui;

import androidx.compose.ui.Modifier;

/** Facade for the renamed Compose holder ui.ModifierCompanion = Modifier.Companion, the empty modifier a chain starts from. */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
