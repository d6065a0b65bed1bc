package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.Alignments = Alignment.Companion (members named per call site by the cleaner). */
public final class Alignments {
    private Alignments() {}

    public static final Alignment TopStart = Alignment.Companion.getTopStart();
}
