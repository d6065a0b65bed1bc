package d00;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Facade for the renamed static holder d00.l0_2 (R8's kotlinx.coroutines.Dispatchers): only the member
 * the project's files call. a = Dispatchers.getDefault() (as mapped before).
 */
public final class l0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private l0_2() {
    }
}
