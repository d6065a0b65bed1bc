package errors;

/**
 * Facade for the renamed R8 outline holder errors.ErrorUtils (BidActivity, BidLogActivity): fail throws
 * IllegalArgumentException, as ViewModelProvider does for "Local and anonymous classes can not be ViewModels"
 * (kotlin.jvm.internal.Intrinsics.throwIllegalArgument; same as errors.Errors.fail).
 */
public final class ErrorUtils {
    private ErrorUtils() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
