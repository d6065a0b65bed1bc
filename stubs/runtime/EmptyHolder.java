package runtime;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose holder runtime.EmptyHolder: Composer.Companion.Empty, the sentinel that
 * rememberedValue() returns for a slot not yet written. Every field here is that same object.
 */
public final class EmptyHolder {
    private EmptyHolder() {}

    public static final Object empty = Composer.Companion.getEmpty();
}
