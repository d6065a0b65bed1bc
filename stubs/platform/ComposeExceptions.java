package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed Compose holder platform.ComposeExceptions: the Android/UI composition locals (LocalContext, LocalConfiguration, LocalDensity, LocalWindowInfo, LocalSoftwareKeyboardController),
 * each picked by what its callers cast the consumed value to.
 */
@SuppressWarnings("rawtypes")
public final class ComposeExceptions {
    private ComposeExceptions() {}

    public static final ProvidableCompositionLocal LOCAL_DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
}
