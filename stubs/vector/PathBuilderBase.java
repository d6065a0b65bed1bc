package vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * Shared body of the renamed PathBuilder facades (path.PathBuilder, paths.PathBuilder, paths.VectorPathBuilder,
 * app.path.PathBuilder): R8 kept PathBuilder under those names (its int constructor argument selects nothing
 * the callers use); each op hands on to the real PathBuilder, and nodes is its live node list.
 */
public class PathBuilderBase {
    private final PathBuilder path = new PathBuilder();
    public final List<PathNode> nodes = path.getNodes();

    public PathBuilderBase(int unused) {
    }

    public void moveTo(float x, float y) { path.moveTo(x, y); }
    public void lineTo(float x, float y) { path.lineTo(x, y); }
    public void lineToRelative(float dx, float dy) { path.lineToRelative(dx, dy); }
    public void horizontalLineTo(float x) { path.horizontalLineTo(x); }
    public void horizontalLineToRelative(float dx) { path.horizontalLineToRelative(dx); }
    public void verticalLineTo(float y) { path.verticalLineTo(y); }
    public void verticalLineToRelative(float dy) { path.verticalLineToRelative(dy); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { path.curveTo(x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { path.reflectiveCurveTo(x1, y1, x2, y2); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void close() { path.close(); }
}
