package app.compose.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Facade for the renamed Compose static holder app.compose.platform.LocalContext (AndroidCompositionLocals_androidKt): its fields
 * are the Android composition locals LocalContext, LocalConfiguration, LocalResources and LocalView.
 */
public final class LocalContext {
    private LocalContext() {}

    public static final ProvidableCompositionLocal<android.view.View> localView = AndroidCompositionLocals_androidKt.getLocalView();
}
