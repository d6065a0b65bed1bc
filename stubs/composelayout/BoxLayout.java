package composelayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.LayoutInternals;

/**
 * Facade for the renamed Compose static holder composelayout.BoxLayout (as layout.BoxLayout):
 * measurePolicy = the box measure policy (alignment, propagateMinConstraints); box = Box(modifier).
 */
public final class BoxLayout {
    private BoxLayout() {}

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return LayoutInternals.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutInternals.box(modifier, composer, changed);
    }
}
