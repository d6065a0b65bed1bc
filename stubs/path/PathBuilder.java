package path;

/**
 * Facade for the renamed PathBuilder path.PathBuilder: see vector.PathBuilderBase. The cleaner had named two
 * 2-argument calls reflectiveCurveToRelative / reflectiveCurveTo (ComposeSlotLambda's OpenInNew icon,
 * "l-9.83,9.83 1.41,1.41 L19,6.41"): with two arguments they are lineToRelative / lineTo, and the lines say so.
 */
public final class PathBuilder extends vector.PathBuilderBase {
    public PathBuilder(int unused) {
        super(unused);
    }
}
