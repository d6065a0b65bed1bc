package app.path;

/** Facade for the renamed PathBuilder app.path.PathBuilder: see vector.PathBuilderBase. */
public final class PathBuilder extends vector.PathBuilderBase {
    public PathBuilder(int unused) {
        super(unused);
    }
}
