package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder material.ContentStyles: material3's internal
 * ProvideContentColorTextStyle, handed on to its Kotlin copy in ContentColorTextStyle.kt (the raw
 * Function2 takes the callers' ComposableLambda).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentStyles {
    private ContentStyles() {}

    /** ProvideContentColorTextStyle(contentColor, textStyle, content). */
    public static void ProvideContentColorTextStyle(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        ContentColorTextStyle.ProvideContentColorTextStyle(contentColor, textStyle, content, composer, changed);
    }
}
