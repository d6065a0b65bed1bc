package logging;

/**
 * Facade for the renamed static holder logging.Errors (the first commit's logging.Logger, fail its report):
 * R8's outlined throw in the ZXing MinimalEncoder copy of app/core2/ItemActionState (relaxNode's "Illegal mode " + mode), which
 * ZXing raises as an IllegalStateException.
 */
public final class Errors {
    private Errors() {}

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
