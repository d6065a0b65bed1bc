package app.forum.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own (s9 r3), written from its one caller: the restart lambda that
 * app/forum/ui2/MessageComposeKt.KeywordChip (the search keyword chip) hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class KeywordChipUpdate implements Function2 {
    public final String keyword;
    public final Function1 onKeywordChange;
    public final Function0 onSearch;
    public final Function0 onClear;
    public final Function0 onDismiss;
    public final long containerColor;
    public final long contentColor;
    public final int changed;

    public KeywordChipUpdate(String keyword, Function1 onKeywordChange, Function0 onSearch, Function0 onClear, Function0 onDismiss, long containerColor, long contentColor, int changed) {
        this.keyword = keyword;
        this.onKeywordChange = onKeywordChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        MessageComposeKt.KeywordChip(keyword, onKeywordChange, onSearch, onClear, onDismiss, containerColor, contentColor, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
