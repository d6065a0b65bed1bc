package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed Compose holder platform.ContextLocals: the Android/UI composition locals (LocalContext, LocalConfiguration, LocalDensity, LocalWindowInfo, LocalSoftwareKeyboardController),
 * each picked by what its callers cast the consumed value to.
 */
@SuppressWarnings("rawtypes")
public final class ContextLocals {
    private ContextLocals() {}

    public static final ProvidableCompositionLocal CONTEXT = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
