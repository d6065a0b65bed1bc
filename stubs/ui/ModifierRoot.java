package ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder ui.ModifierRoot = Modifier.Companion, the empty modifier a chain starts from (members named per call site by the cleaner). */
public final class ModifierRoot {
    private ModifierRoot() {}

    public static final Modifier.Companion INSTANCE = Modifier.Companion;
}
