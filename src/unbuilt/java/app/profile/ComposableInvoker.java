/*
 * Adapts a composable call to the two-argument Function2 shape. The constructor captures eleven
 * TabRowContent arguments plus two flag ints, and invoke casts its first argument to the Composer
 * and forwards everything to ForumComposables.TabRowContent; the second invoke argument is
 * ignored.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeStates;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda that calls {@code ForumComposables.TabRowContent} with the captured arguments.
 */
public final class ComposableInvoker implements Function2 {

    // Lambdas passed to `ForumComposables.TabRowContent`
    private final Function0 header;
    private final Function0 body;
    private final Function0 footer;
    // Configuration flags
    private final boolean enabled;
    private final boolean visible;
    private final Function0 leading;
    private final Function0 trailing;
    private final Function0 icon;
    private final Function0 label;
    private final Function0 hint;
    private final Function0 action;
    // Composition flags (used for recomposition skipping logic)
    private final int paddingStart;
    private final int paddingEnd;

    /**
     * Stores every argument as given, without null checks.
     */
    public ComposableInvoker(Function0 header, Function0 body, Function0 footer, boolean enabled, boolean visible,
                             Function0 leading, Function0 trailing, Function0 icon, Function0 label, Function0 hint,
                             Function0 action, int paddingStart, int paddingEnd) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.enabled = enabled;
        this.visible = visible;
        this.leading = leading;
        this.trailing = trailing;
        this.icon = icon;
        this.label = label;
        this.hint = hint;
        this.action = action;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public Object invoke(Object slot, Object key) {
        Composer composer = (Composer) slot;
        // paddingStart has its lowest bit set before it passes through updateChangedFlags, while
        // paddingEnd passes through unchanged; for example a stored 0 becomes 1 and a stored 6
        // becomes 7.
        int i = ComposeStates.updateChangedFlags(paddingStart | 1);
        int j = ComposeStates.updateChangedFlags(paddingEnd);

        ForumComposables.TabRowContent(header, body, footer, enabled, visible,
                leading, trailing, icon, label, hint, action,
                composer, i, j);

        // TabRowContent's own result is not used; this lambda always yields Unit.
        return Unit.INSTANCE;
    }
}
