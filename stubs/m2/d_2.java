package m2;

import java.util.List;

/**
 * Facade for the renamed ImageVector.Builder m2.d_2: see
 * vector.ImageVectorBuilderBase; a(builder, nodes, fillType, fill) = addPath, b() = build().
 */
public final class d_2 extends vector.ImageVectorBuilderBase {
    public d_2(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static void a(d_2 builder, List nodes, int fillType, Object fill) {
        addPath(builder, nodes, fillType, fill);
    }
}
