package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Facade for the renamed Compose static holder platform.LocalScrollBinders (androidx.compose.ui.platform.CompositionLocalsKt
 * under the name this file gives it): the composition locals its callers consume.
 */
public final class LocalScrollBinders {
    private LocalScrollBinders() {}

    /** LocalSoftwareKeyboardController. */
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> BINDER =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();
}
