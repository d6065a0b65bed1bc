package ioutil;

import java.io.Closeable;

/**
 * Facade for the renamed holder ioutil.IoUtils: the closeQuietly helper R8 moved here (Coil's
 * {@code Closeable.closeQuietly()}: close, rethrow a RuntimeException, drop any other exception).
 * Its one caller, ItemActionState's disk-cache editor, closes the sink it opened to create an
 * empty file.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
