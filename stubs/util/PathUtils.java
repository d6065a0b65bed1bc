package util;

import android.text.TextUtils;

/**
 * Stand-in for PictureSelector's PictureMimeType path checks, a library that is not served here.
 * Only what the first-commit callers under this name use: app.video.VideoClickListener (the video preview's
 * player start, as the library's MediaPlayerEngine.onStarPlayer: isHasHttp for the surface's z-order,
 * isContent to pick the Context/Uri setDataSource).
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** PictureMimeType.isHasHttp: a non-empty path that starts with "http" (so also "https"). */
    public static boolean isHttpUrl(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("http");
    }

    /** PictureMimeType.isContent: a non-empty path that starts with "content://". */
    public static boolean isContentUri(String path) {
        return !TextUtils.isEmpty(path) && path.startsWith("content://");
    }
}
