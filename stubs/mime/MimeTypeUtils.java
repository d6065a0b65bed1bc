// Facade for mime.MimeTypeUtils, a second R8 holder name of PictureSelector's PictureMimeType checks (PictureSelector is not
// served here), with only the members app.market.adapter.CheckoutAdapter calls; each hands on to the same check in
// app.util4.EmptyStateUtils (PictureMimeType.isHasVideo / isHasAudio).
package mime;

import app.util4.EmptyStateUtils;

public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static boolean isVideoMimeType(String mimeType) {
        return EmptyStateUtils.isVideoMimeType(mimeType);
    }

    public static boolean isAudioMimeType(String mimeType) {
        return EmptyStateUtils.isAudioMimeType(mimeType);
    }
}
