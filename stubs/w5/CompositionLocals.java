package w5;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed Compose holder w5.CompositionLocals: Glance's composition locals (androidx.glance: LocalSize, LocalContext),
 * each picked by what its callers cast the consumed value to.
 */
@SuppressWarnings("rawtypes")
public final class CompositionLocals {
    private CompositionLocals() {}

    public static final ProvidableCompositionLocal a = androidx.glance.CompositionLocalsKt.getLocalSize();
    public static final ProvidableCompositionLocal b = androidx.glance.CompositionLocalsKt.getLocalContext();
}
