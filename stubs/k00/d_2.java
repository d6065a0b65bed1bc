package k00;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Facade for the renamed static holder k00.d_2 (R8's DefaultIoScheduler): only the member the
 * project's files call. c = Dispatchers.getIO() (as mapped before).
 */
public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private d_2() {
    }
}
