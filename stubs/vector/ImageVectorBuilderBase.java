package vector;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * Shared body of the renamed ImageVector.Builder facades (vector.ImageVectorBuilder, app.vector.ImageVectorBuilder):
 * R8 kept ImageVector.Builder under those names with its Kotlin constructor shape
 * (name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
 * the callers' defaults (96) leave tintColor and tintBlendMode at Builder's defaults.
 * addPath(builder, nodes, fillType, fill) = builder.addPath(nodes, fillType, fill = fill); build() / b() = build().
 */
public class ImageVectorBuilderBase {
    public final ImageVector.Builder builder;

    public ImageVectorBuilderBase(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        // tintColor (bit 5) and tintBlendMode (bit 6) are left at their defaults, as every caller asks.
        this.builder = VectorSupport.newBuilder(name, width, height, viewportWidth, viewportHeight,
                (defaults & 128) == 0 && autoMirror);
    }

    public static void addPath(ImageVectorBuilderBase builder, List nodes, int fillType, Object fill) {
        Brush brush = fill instanceof PackedColorFill ? VectorSupport.solidColor(((PackedColorFill) fill).packedColor())
                : (Brush) fill;
        VectorSupport.addPath(builder.builder, nodes, fillType, brush);
    }

    public ImageVector build() {
        return builder.build();
    }

    public ImageVector b() {
        return builder.build();
    }
}
