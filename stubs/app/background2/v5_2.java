package app.background2;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed material3 holder app.background2.v5_2 (ShapesKt): a = LocalShapes, the composition
 * local behind MaterialTheme.shapes (its one caller, app/category/ui/ForumCategoryContent, reads its `large`).
 */
public final class v5_2 {
    private v5_2() {}

    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
