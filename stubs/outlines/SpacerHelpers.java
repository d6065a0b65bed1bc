package outlines;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed R8 outline holder outlines.SpacerHelpers: a Spacer of the given height
 * (Spacer(Modifier.height(dp))) followed by the fillMaxWidth(fraction) modifier of the next row.
 */
public final class SpacerHelpers {
    private SpacerHelpers() {}

    public static Modifier spacerThenFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier rowModifier, float fraction) {
        f0.c_2.h(composer, f0.f2_2.d(spacerModifier, height));
        return f0.f2_2.c(rowModifier, fraction);
    }
}
