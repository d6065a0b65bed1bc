package app.forum.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder app.forum.lambdas.WhisperListFragment (an R8 copy of material3's internal
 * ProvideContentColorTextStyle, which ActionInvoker restarts): hands on to
 * material.ContentStyles.ProvideContentColorTextStyle.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WhisperListFragment {
    private WhisperListFragment() {}

    /** ProvideContentColorTextStyle(contentColor, textStyle, content). */
    public static void provideStyle(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        material.ContentStyles.ProvideContentColorTextStyle(contentColor, textStyle, content, composer, changed);
    }
}
