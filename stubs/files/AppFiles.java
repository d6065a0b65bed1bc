package files;

import android.app.UiModeManager;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Facade for the renamed static holder files.AppFiles, an R8 merge of the image picker's value
 * helpers (the picker library is not served here) with one OMID device field. Only the members
 * called under this name:
 * parseInt / parseLong: a metadata string (MediaMetadataRetriever) as a number, 0 when it is null
 * or not a number; a decimal value keeps its whole part ("12.5" -> 12).
 * openInputStream: the content resolver's stream for the uri, null when it can't be opened.
 * formatTimestamp: the time as its decimal string (the DATE_TAKEN value of a new MediaStore row).
 * uiModeManager: the UI mode service the OMID device info reads (NotificationParams); the same
 * field is written under the name device.AppFiles (AbsOmController).
 */
public final class AppFiles {
    private AppFiles() {}

    public static UiModeManager uiModeManager;

    public static int parseInt(Object value) {
        try {
            return Integer.parseInt(wholePart(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(Object value) {
        try {
            return Long.parseLong(wholePart(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String wholePart(Object value) {
        if (value == null) {
            return "";
        }
        String text = value.toString().trim();
        int dot = text.lastIndexOf('.');
        return dot >= 0 ? text.substring(0, dot) : text;
    }

    public static InputStream openInputStream(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatTimestamp(long millis) {
        return String.valueOf(millis);
    }
}
