package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;

/**
 * Facade for the renamed Compose static holder platform.LocalsHolder (androidx.compose.ui.platform.CompositionLocalsKt
 * under the name this file gives it): the composition locals its callers consume.
 */
public final class LocalsHolder {
    private LocalsHolder() {}

    /** LocalSoftwareKeyboardController. */
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> localScrollBinder =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();

    /** LocalFocusManager. */
    public static final ProvidableCompositionLocal<FocusManager> localModalState = CompositionLocalsKt.getLocalFocusManager();
}
