package z1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Facade for the renamed Compose holder z1.a_2 = ComposedModifierKt: c(composer, modifier) = materializeModifier. */
public final class a_2 {
    private a_2() {}

    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
