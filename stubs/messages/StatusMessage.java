package messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.compose.common.ErrorViewKt;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose static holder messages.StatusMessage (R8's name for compose/common's
 * ErrorView): EmptyContent = ErrorView(message, modifier, showRetryButton, onRetry), the callers'
 * $changed/$default ints passed on in their slots (as app.composables.ads.UiHelpers.EmptyContent).
 */
public final class StatusMessage {
    private StatusMessage() {}

    public static void EmptyContent(String message, Modifier modifier, boolean showRetryButton, Function0 onRetry, Composer composer, int changed, int defaults) {
        ErrorViewKt.ErrorView(message, modifier, showRetryButton, onRetry, composer, changed, defaults);
    }
}
