package j1;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose holder j1.l_2: Composer.Companion.Empty, the sentinel that
 * rememberedValue() returns for a slot not yet written. Every field here is that same object.
 */
public final class l_2 {
    private l_2() {}

    public static final Object a = Composer.Companion.getEmpty();
}
