package media;

/**
 * Stand-in for PictureSelector's LocalMedia (one picked image/video/audio), a library that is not
 * served here. Only what the first-commit callers under this name use: app.listeners.MarketClickListener
 * (the audio preview's play tap adds the media's path to the player's playlist). Nothing is read from the
 * media store: the stand-in only carries the path it is given.
 */
public class MediaItem {
    /** LocalMedia.path: the media's content path. */
    public String path;
}
