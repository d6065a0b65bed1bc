package j1;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose holder j1.SlotMarker: Composer.Companion.Empty, the sentinel that
 * rememberedValue() returns for a slot not yet written. Every field here is that same object.
 */
public final class SlotMarker {
    private SlotMarker() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
