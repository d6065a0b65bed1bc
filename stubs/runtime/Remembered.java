package runtime;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose holder runtime.Remembered: Composer.Companion.Empty, the sentinel that
 * rememberedValue() returns for a slot not yet written. Every field here is that same object.
 */
public final class Remembered {
    private Remembered() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
