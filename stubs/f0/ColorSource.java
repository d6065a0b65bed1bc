package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder f0.ColorSource = BoxScopeInstance (the BoxScope an inlined Box hands its content) (members named per call site by the cleaner; DEFAULT.create() = matchParentSize(Modifier)). */
public final class ColorSource {
    private ColorSource() {}

    public static final androidx.compose.foundation.layout.BoxScopeInstance INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    public static final androidx.compose.foundation.layout.BoxScopeInstance instance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    /**
     * DEFAULT.create() (WishComposeKt.SelectableField's transparent clickable overlay inside the field's Box) =
     * BoxScopeInstance.matchParentSize(Modifier): R8 dropped the Modifier argument, which every call passed as the
     * constant Modifier.Companion.
     */
    public static final Default DEFAULT = new Default();

    public static final class Default {
        private Default() {}

        public Modifier create() {
            return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
        }
    }
}
