package z2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Facade for the renamed Compose static holder z2.h0_2 (AndroidCompositionLocals_androidKt): its fields
 * are the Android composition locals LocalContext, LocalConfiguration, LocalResources and LocalView.
 */
public final class h0_2 {
    private h0_2() {}

    public static final ProvidableCompositionLocal<android.content.res.Configuration> a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<android.content.Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.res.Resources> c = AndroidCompositionLocals_androidKt.getLocalResources();
    public static final ProvidableCompositionLocal<android.view.View> f = AndroidCompositionLocals_androidKt.getLocalView();
}
