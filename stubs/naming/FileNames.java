package naming;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the renamed static holder naming.FileNames: the image picker's (PictureSelector,
 * not served here) DateUtils.getCreateFileName(prefix), which names a new camera capture by its
 * prefix and the current time to the millisecond. The callers use it under two names:
 * create (app.main.TaggedDelegate, "IMG_") and newName (app.dispatch5.TaskHandler, "VID_").
 */
public final class FileNames {
    private FileNames() {}

    /** E.g. "IMG_" at 2026-12-13 21:30:05.123 gives "IMG_20261213213005123". */
    public static String create(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(System.currentTimeMillis());
    }

    public static String newName(String prefix) {
        return create(prefix);
    }
}
