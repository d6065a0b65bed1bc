/*
 * Two-valued option that ZoomableElement stores as its scroll gesture propagation setting.
 */
package app.zoom;

public enum ZoomLimit {
    ContentEdge,
    NotZoomed
}
