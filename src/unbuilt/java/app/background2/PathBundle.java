/*
 * Bundles two GraphicsPath objects from Paths.create and a GraphicsPathMeasure over a new Android
 * PathMeasure, all built once in the constructor and held in final fields.
 */
package app.background2;

import android.graphics.PathMeasure;
import graphics.GraphicsPath;
import graphics.GraphicsPathMeasure;
import graphics.Paths;

public final class PathBundle {

    public final GraphicsPath path;

    public final GraphicsPathMeasure pathMeasure;

    public final GraphicsPath fillPath;

    public PathBundle() {

        GraphicsPath path = Paths.create();
        GraphicsPathMeasure pathMeasure = new GraphicsPathMeasure(new PathMeasure());
        GraphicsPath fillPath = Paths.create();

        this.path = path;
        this.pathMeasure = pathMeasure;
        this.fillPath = fillPath;
    }
}
