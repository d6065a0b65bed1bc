package runtime;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose holder runtime.ComposerEmpty_androidKt: Composer.Companion.Empty, the sentinel
 * that rememberedValue() returns for a slot not yet written (as runtime.ComposerEmpty).
 */
public final class ComposerEmpty_androidKt {
    private ComposerEmpty_androidKt() {}

    public static final Object empty = Composer.Companion.getEmpty();
}
