/*
 * Mutable record of one fling: a fixed zoom factor, a running flag and a timestamp that starts at
 * 0.
 */
package app.zoom;

public final class FlingState {
    public final float zoomFactor;
    public boolean running;
    public long timestamp = 0;

    public FlingState(float zoomFactor) {
        this.zoomFactor = zoomFactor;
    }
}
