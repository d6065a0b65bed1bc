// Stand-in for wc.b_2, the shrinker's name for PictureSelector's PictureMimeType checks
// (PictureSelector is not served here), with only the members androidx.room.r0_2 (the sandbox-file
// loader copy) calls. Its choose modes 1, 2 and 3 (image, video, audio) test w, x and s; the video
// and audio branches read a duration, the image branch does not. u is left out: no caller shows
// which check it is. d is the merged holder's lazily built CheckCircle icon cache that
// app.callbacks.DownloadStatusContent reads and fills.
package wc;

public final class b_2 {
    public static androidx.compose.ui.graphics.vector.ImageVector d;

    private b_2() {
    }

    /** isHasImage: the mime type names an image. */
    public static boolean w(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    /** isHasVideo: the mime type names a video. */
    public static boolean x(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** isHasAudio: the mime type names an audio file. */
    public static boolean s(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }
}
