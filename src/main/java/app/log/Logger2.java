/*
 * Static facade over one shared JsonLogger. debug, warn and error forward the message and detail
 * arguments at the matching android.util.Log priority with no throwable, errorWithCause also
 * passes its throwable, and info goes through the logger's own info method.
 */
package app.log;

import android.util.Log;

public abstract class Logger2 {
    public static final JsonLogger logger = new JsonLogger(0);

    public static void debug(final String message, final Object... details) {
        logger.log(Log.DEBUG, null, message, details);
    }

    public static void error(final String message, final Object... details) {
        logger.log(Log.ERROR, null, message, details);
    }

    public static void errorWithCause(final Throwable t, final String message, final Object... details) {
        logger.log(Log.ERROR, t, message, details);
    }

    public static void info(final String message) {
        logger.info(message);
    }

    public static void warn(final String message, final Object... details) {
        logger.log(Log.WARN, null, message, details);
    }
}
