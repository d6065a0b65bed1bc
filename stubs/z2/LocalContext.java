package z2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Facade for the renamed Compose static holder z2.LocalContext (AndroidCompositionLocals_androidKt): its fields
 * are the Android composition locals LocalContext, LocalConfiguration, LocalResources and LocalView.
 */
public final class LocalContext {
    private LocalContext() {}

    public static final ProvidableCompositionLocal<android.content.Context> current = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.res.Configuration> CONFIGURATION = AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
