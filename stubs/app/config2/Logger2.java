package app.config2;

import android.util.Log;

/**
 * Stand-in for the Firebase Analytics measurement logger (the app's renamed app.config2.Logger2;
 * firebase-analytics is not served here). It has one channel per priority (verbose, debug, info,
 * notice, warning, error), and each channel writes its message, followed by the values it is given,
 * to Logcat under the tag "FA". safeArg and safeId wrap a value that may be shown in logs; the
 * wrapper prints the value itself. getLogTag() answers the tag.
 */
public final class Logger2 {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel notice = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);
    // The library's channels under the names other callers use: its error, warning and debug channels
    // come in a plain, a client and a service flavour that differ only in where the library also
    // reports them; here each writes to Logcat at its priority.
    public final Channel errorLog = error;
    public final Channel internalError = error;
    public final Channel warningLog = warning;
    public final Channel warningClientLog = warning;
    public final Channel warningServiceLog = warning;
    public final Channel infoLog = info;
    public final Channel debugLog = debug;
    public final Channel debugClientLog = debug;
    public final Channel debugServiceLog = debug;
    public final Channel verboseLog = verbose;

    /** The Logcat tag the channels write under. */
    public String getLogTag() {
        return "FA";
    }

    public static Object safeArg(String value) {
        return value == null ? null : new SafeValue(value);
    }

    public static Object safeId(String value) {
        return safeArg(value);
    }

    /** One priority's channel; the method names are the app's names for the library's log calls. */
    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            write(message);
        }

        public void log(String message, Object value) {
            write(message, value);
        }

        public void logArg(String message, Object value) {
            write(message, value);
        }

        public void logValue(String message, Object value) {
            write(message, value);
        }

        public void logValues(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logPair(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logTriple(String message, Object first, Object second, Object third) {
            write(message, first, second, third);
        }

        public void logWithArg(String message, Object value) {
            write(message, value);
        }

        /** The two values come before the message, as in logPair. */
        public void logWithTwoArgs(Object first, Object second, String message) {
            write(message, first, second);
        }

        public void logWithThreeArgs(String message, Object first, Object second, Object third) {
            write(message, first, second, third);
        }

        private void write(String message, Object... values) {
            StringBuilder text = new StringBuilder(String.valueOf(message));
            String separator = ": ";
            for (Object value : values) {
                if (value != null) {
                    text.append(separator).append(value);
                    separator = ", ";
                }
            }
            Log.println(priority, "FA", text.toString());
        }
    }

    private static final class SafeValue {
        private final String value;

        SafeValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
