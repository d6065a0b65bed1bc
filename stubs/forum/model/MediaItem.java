package forum.model;

/**
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity.LocalMedia), a library
 * that is not served here. Only the fields its one caller reads and writes: app.dispatch4.MultiHandler's
 * system-picker result (path = getPath/setPath, originalPath = getRealPath).
 */
public class MediaItem {
    /** The media's path or content uri (LocalMedia.path). */
    public String path;
    /** The media's real file path (LocalMedia.realPath). */
    public String originalPath;
}
