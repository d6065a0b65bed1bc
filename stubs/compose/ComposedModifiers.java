package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import layout.LayoutInternals;

/**
 * Facade for the renamed Compose holder compose.ComposedModifiers: materialize =
 * ComposedModifierKt.materializeModifier (through layout.LayoutInternals, as ui.ComposedModifiers).
 */
public final class ComposedModifiers {
    private ComposedModifiers() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return LayoutInternals.materialize(composer, modifier);
    }
}
