package composeruntime;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose holder composeruntime.ComposerEmpty2: Composer.Companion.Empty, the sentinel that
 * rememberedValue() returns for a slot not yet written. Every field here is that same object.
 */
public final class ComposerEmpty2 {
    private ComposerEmpty2() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
