package ha;

import java.util.List;

/**
 * Facade for the renamed PathBuilder ha.b_2, androidx.compose.ui.graphics.vector.PathBuilder
 * with R8's member names, worked out against the material icons the file builds (Filled.Download,
 * Filled.Image): h = moveTo, f = lineTo, g = lineToRelative, d = horizontalLineTo, e = horizontalLineToRelative,
 * k = verticalLineTo, l = verticalLineToRelative, b = curveTo, c = curveToRelative, i = reflectiveCurveTo,
 * j = reflectiveCurveToRelative, a() = close (checked against Filled.CheckCircle too); the field a = its node list.
 */
public final class b_2 extends vector.PathBuilderBase {
    public final List a = nodes;

    public b_2(int unused) {
        super(unused);
    }

    public void h(float x, float y) { moveTo(x, y); }
    public void f(float x, float y) { lineTo(x, y); }
    public void g(float dx, float dy) { lineToRelative(dx, dy); }
    public void d(float x) { horizontalLineTo(x); }
    public void e(float dx) { horizontalLineToRelative(dx); }
    public void k(float y) { verticalLineTo(y); }
    public void l(float dy) { verticalLineToRelative(dy); }
    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void b(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }
    public void i(float x1, float y1, float x2, float y2) { reflectiveCurveTo(x1, y1, x2, y2); }
    public void j(float dx1, float dy1, float dx2, float dy2) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void a() { close(); }
}
