package app.compose2;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.compose2.PageSelectorContent: show(value, content, composer, changed)
 * = material3 ProvideTextStyle(value, content) (as app.background2.TextComposable.withStyle; SlotLambda's restart
 * case passes the TextStyle and the content lambda through).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PageSelectorContent {
    private PageSelectorContent() {}

    public static void show(TextStyle value, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }
}
