package logging;

/**
 * Facade for the renamed static holder logging.Logger: R8's outlined throw in the ZXing
 * MinimalEncoder copy of app/core2/ItemActionState (relaxNode's "Illegal mode " + mode), which
 * ZXing raises as an IllegalStateException.
 */
public final class Logger {
    private Logger() {}

    public static void report(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
