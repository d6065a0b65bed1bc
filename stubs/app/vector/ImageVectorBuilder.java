package app.vector;

/** Facade for the renamed ImageVector.Builder app.vector.ImageVectorBuilder: see vector.ImageVectorBuilderBase. */
public final class ImageVectorBuilder extends vector.ImageVectorBuilderBase {
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }
}
