package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Facade for the renamed Compose holder platform.PlatformLocals: the Android/UI composition locals (LocalContext, LocalConfiguration, LocalDensity, LocalWindowInfo, LocalSoftwareKeyboardController),
 * each picked by what its callers cast the consumed value to.
 */
@SuppressWarnings("rawtypes")
public final class PlatformLocals {
    private PlatformLocals() {}

    public static final ProvidableCompositionLocal LOCAL_DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal context = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal keyboardController = androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();
}
