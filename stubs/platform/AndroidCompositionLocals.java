package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed Compose holder platform.AndroidCompositionLocals: the Android/UI composition locals (LocalContext, LocalConfiguration, LocalDensity, LocalWindowInfo, LocalSoftwareKeyboardController),
 * each picked by what its callers cast the consumed value to.
 */
@SuppressWarnings("rawtypes")
public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {}

    public static final ProvidableCompositionLocal LocalContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal localConfiguration = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
