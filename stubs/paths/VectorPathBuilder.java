package paths;

/** Facade for the renamed PathBuilder paths.VectorPathBuilder: see vector.PathBuilderBase. */
public final class VectorPathBuilder extends vector.PathBuilderBase {
    public VectorPathBuilder(int unused) {
        super(unused);
    }
}
