package paths;

/** Facade for the renamed PathBuilder paths.PathBuilder: see vector.PathBuilderBase. */
public final class PathBuilder extends vector.PathBuilderBase {
    public PathBuilder(int unused) {
        super(unused);
    }
}
