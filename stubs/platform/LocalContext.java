/*
 * Nine static fields alias three composition locals, where the real
 * AndroidCompositionLocals_androidKt exposes each one through a getter such as getLocalContext;
 * every Context field here therefore holds the same local object.
 */
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Facade for the renamed Compose static holder platform.LocalContext (AndroidCompositionLocals_androidKt): its fields
 * are the Android composition locals LocalContext, LocalConfiguration, LocalResources and LocalView.
 */
public final class LocalContext {
    private LocalContext() {}

    public static final ProvidableCompositionLocal<android.content.Context> current = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.Context> key = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.Context> context = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.Context> local = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.res.Configuration> configuration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<android.content.res.Configuration> Current = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<android.content.res.Configuration> INSTANCE = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<android.content.res.Resources> RESOURCES = AndroidCompositionLocals_androidKt.getLocalResources();
}
