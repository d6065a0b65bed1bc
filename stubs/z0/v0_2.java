package z0;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose static holder z0.v0_2, R8's merge of the foundation text-selection
 * composables (z0 = androidx.compose.foundation.text.selection). Members, from all their call sites:
 * b(modifier, content) = SelectionContainer(modifier, content) (app/market/orders/MarketReviewScreensKt wraps
 * the order detail in it and passes null for the defaulted modifier); c(modifier, selection, onSelectionChange,
 * children) = SelectionContainer(modifier, selection, onSelectionChange, children) (its restart, in
 * app/forum/lambdas/CallbackInvoker, with z0.w_2 = Selection); e(modifier, iconVisible, isLeft) =
 * SelectionHandleIcon (the handle icon that SelectionHandle's content, app/market/orders/ComposeContentLambda
 * kind 4, draws).
 */
public final class v0_2 {
    private v0_2() {}

    public static void b(Modifier modifier, Function2 content, Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier == null ? Modifier.Companion : modifier, content, composer, changed,
                modifier == null ? 1 : 0);
    }

    public static void c(Modifier modifier, Selection selection, Function1 onSelectionChange, Function2 children,
            Composer composer, int changed) {
        SelectionContainerKt.SelectionContainer(modifier, selection, onSelectionChange, children, composer, changed, 0);
    }

    public static void e(Modifier modifier, Function0 iconVisible, boolean isLeft, Composer composer, int changed) {
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, iconVisible, isLeft, composer, changed);
    }
}
