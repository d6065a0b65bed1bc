package coroutines;

import java.util.concurrent.CancellationException;

/**
 * Facade for the renamed R8 holder coroutines.JobExceptions: cancellation(message, cause) =
 * kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause).
 */
public final class JobExceptions {
    private JobExceptions() {}

    public static CancellationException cancellation(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
