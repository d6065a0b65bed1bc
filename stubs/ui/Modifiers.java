package ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder ui.Modifiers = ComposedModifierKt.materializeModifier (members named per call site by the cleaner). */
public final class Modifiers {
    private Modifiers() {}


    public static Modifier materialize(Composer composer, Modifier modifier) {
        return LayoutInternals.materialize(composer, modifier);
    }
}
