package m2;

import java.util.List;

/**
 * Facade for the renamed ImageVector.Builder m2.ImageVectorBuilder (the cleaner's name for m2.d_2): see
 * vector.ImageVectorBuilderBase; a(builder, nodes, fillType, fill) = addPath, b() = build().
 */
public final class ImageVectorBuilder extends vector.ImageVectorBuilderBase {
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static void a(ImageVectorBuilder builder, List nodes, int fillType, Object fill) {
        addPath(builder, nodes, fillType, fill);
    }
}
