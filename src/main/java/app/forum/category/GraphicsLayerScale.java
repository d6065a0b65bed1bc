/*
 * A graphics-layer block that, when enabled, draws its layer slightly enlarged with a shadow and a
 * given alpha; drawCategoryRow builds it from the row's isSelected flag and textAlpha.
 */
package app.forum.category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerScale implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final float alpha;

    public GraphicsLayerScale(float f, int i, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind value takes the same path. With enabled false the scope is left untouched, so
        // the layer keeps its defaults. With it true, alpha 0.8 for example gives an 80% opaque
        // layer at 102% size with shadow elevation 8.
        int kind = this.kind;
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        switch (kind) {
            case 0:
                if (enabled) {
                    graphicsLayer.setAlpha(this.alpha);
                    graphicsLayer.setScaleX(1.02F);
                    graphicsLayer.setScaleY(1.02F);
                    graphicsLayer.setShadowElevation(8.0F);
                }
                return Unit.INSTANCE;
            default:
                if (enabled) {
                    graphicsLayer.setAlpha(this.alpha);
                    graphicsLayer.setScaleX(1.02F);
                    graphicsLayer.setScaleY(1.02F);
                    graphicsLayer.setShadowElevation(8.0F);
                }
                return Unit.INSTANCE;
        }
    }
}
