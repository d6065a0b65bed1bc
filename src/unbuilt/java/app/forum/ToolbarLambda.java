/*
 * Composable lambda that captures a label, width, content lambda, action callback and flag int,
 * and on each call passes them with the composer to SearchComposablesKt.urlWebView; its second
 * argument is ignored.
 */
package app.forum;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final String label;
    public final float width;
    public final Function2 content;
    public final Function0 onAction;
    /**
     * Stored unchanged; bit 0 is forced on only when invoke runs, so the stored value may lack it.
     */
    public final int flags;

    public ToolbarLambda(String str, float f, Function2 function2, Function0 function0, int i11) {
        this.label = str;
        this.width = f;
        this.content = function2;
        this.onAction = function0;
        this.flags = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards the stored arguments to KeywordTextField. Bit 0 is always set on flags before
        // they go through j1.s_2.C.
        SearchComposablesKt.urlWebView(this.label, this.width, this.content, this.onAction, (Composer) obj, j1.s_2.C(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
