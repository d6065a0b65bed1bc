package interop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose holder interop.ViewHosts (app/settings/SettingsScreenKt2's WebView host):
 * hostView(factory, modifier, update, composer, changed, default) = AndroidView(factory, modifier, update), the
 * caller's $changed/$default ints passed through (the same call as interop.AndroidViews.androidView).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewHosts {
    private ViewHosts() {}

    public static void hostView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
            int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
