/*
 * Plain holder for media width, height, duration and orientation, with a toString that prints
 * those fields.
 */
package forum.model;

public final class MediaExtraInfo {

    public int width;
    public int height;
    public long duration;
    public String orientation;

    @Override
    public String toString() {
        return "MediaExtraInfo{" +
                "videoThumbnail='" + null + '\'' +
                ", width=" + this.width +
                ", height=" + this.height +
                ", duration=" + this.duration +
                ", orientation='" + this.orientation + '\'' +
                '}';
    }

}
