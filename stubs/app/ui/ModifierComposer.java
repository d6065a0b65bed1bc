package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose holder app.ui.ModifierComposer = ComposedModifierKt.materializeModifier, as an
 * inlined Layout materializes its modifier.
 */
public final class ModifierComposer {
    private ModifierComposer() {}

    public static Modifier create(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
