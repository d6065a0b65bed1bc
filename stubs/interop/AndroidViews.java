package interop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose holder interop.AndroidViews: androidView(factory, modifier, update, composer,
 * changed, default) = AndroidView(factory, modifier, update), the caller's $changed/$default ints passed through
 * (the same holder as viewinterop.AndroidViews.render).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AndroidViews {
    private AndroidViews() {}

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed,
            int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
