package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder layout.ColorSource = BoxScopeInstance (the BoxScope an inlined Box hands its content) (members named per call site by the cleaner). */
public final class ColorSource {
    private ColorSource() {}

    public static final androidx.compose.foundation.layout.BoxScopeInstance INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    public static final androidx.compose.foundation.layout.BoxScopeInstance instance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    public static final androidx.compose.foundation.layout.BoxScopeInstance Default = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
}
