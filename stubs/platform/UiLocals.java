package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

/**
 * Facade for the renamed Compose static holder platform.UiLocals (androidx.compose.ui.platform.CompositionLocalsKt
 * under the name this file gives it): the composition locals its callers consume.
 */
public final class UiLocals {
    private UiLocals() {}

    /** LocalSoftwareKeyboardController. */
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> localKeyboard =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();

    /** LocalDensity. */
    public static final ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
}
