package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Facade for the renamed coroutine dispatcher holder scheduling.CoroutineDispatchers (R8's copy of
 * kotlinx.coroutines.Dispatchers); only the member its callers read: io = Dispatchers.getIO().
 */
public final class CoroutineDispatchers {

    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
