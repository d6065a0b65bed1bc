package path;

/**
 * Facade for the renamed PathBuilder path.PathBuilder: see vector.PathBuilderBase. The cleaner also named two
 * 2-argument members reflectiveCurveToRelative / reflectiveCurveTo (ComposeSlotLambda's OpenInNew icon,
 * "l-9.83,9.83 1.41,1.41 L19,6.41"): with two arguments they are lineToRelative / lineTo.
 */
public final class PathBuilder extends vector.PathBuilderBase {
    public PathBuilder(int unused) {
        super(unused);
    }

    public void reflectiveCurveToRelative(float dx, float dy) { lineToRelative(dx, dy); }
    public void reflectiveCurveTo(float x, float y) { lineTo(x, y); }
}
