package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.ModifierCompanion = Modifier.Companion, the empty modifier a chain starts from (members named per call site by the cleaner). */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final Modifier.Companion Default = Modifier.Companion;
}
