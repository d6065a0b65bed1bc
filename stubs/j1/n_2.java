package j1;

import androidx.compose.runtime.ComposerKt;

/**
 * Facade for the renamed Compose static holder j1.n_2 (runtime error helper): b(message) hands on to
 * ComposerKt.composeImmediateRuntimeError, which throws the runtime's "Compose Runtime internal error"
 * IllegalStateException with the message.
 */
public final class n_2 {
    private n_2() {
    }

    public static void b(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
