package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed Compose holder platform.Locals: the Android/UI composition locals (LocalContext, LocalConfiguration, LocalDensity, LocalWindowInfo, LocalSoftwareKeyboardController),
 * each picked by what its callers cast the consumed value to.
 */
@SuppressWarnings("rawtypes")
public final class Locals {
    private Locals() {}

    public static final ProvidableCompositionLocal context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
