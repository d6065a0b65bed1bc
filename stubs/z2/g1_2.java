package z2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Facade for the renamed Compose static holder z2.g1_2 (androidx.compose.ui.platform.CompositionLocalsKt;
 * z2 = androidx.compose.ui.platform): the composition locals its callers consume.
 */
public final class g1_2 {
    private g1_2() {}

    /** LocalGraphicsContext. */
    public static final ProvidableCompositionLocal<GraphicsContext> g = CompositionLocalsKt.getLocalGraphicsContext();

    /** LocalDensity (callers cast it to Density and call toPx). */
    public static final ProvidableCompositionLocal<Density> h = CompositionLocalsKt.getLocalDensity();

    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal<LayoutDirection> n = CompositionLocalsKt.getLocalLayoutDirection();

    /** LocalScrollCaptureInProgress (the lazy list drops sticky items while it is true). */
    public static final CompositionLocal<Boolean> w = CompositionLocalsKt.getLocalScrollCaptureInProgress();
}
