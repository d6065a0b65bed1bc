package logging;

import app.log.Logger2;

/**
 * Facade for the renamed static holder logging.CrashLog: R8's copy of the app's logger static
 * {@code Logger.e(Throwable, String)}, built here as {@code app.log.Logger2.errorWithCause} (as
 * logging.CrashLogger.logError before). Its one caller is app/main/TaggedDelegate kind 5.
 */
public final class CrashLog {
    private CrashLog() {}

    public static void log(Throwable t, String message) {
        Logger2.errorWithCause(t, message);
    }
}
