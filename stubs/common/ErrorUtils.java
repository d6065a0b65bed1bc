package common;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Facade for the renamed RxJava holder common.ErrorUtils (app.compose.dialogs.ResultSubscriber's hand-made
 * subscribe path): throwIfFatal = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal (rethrows
 * VirtualMachineError, ThreadDeath and LinkageError as they are).
 */
public final class ErrorUtils {
    private ErrorUtils() {}

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
