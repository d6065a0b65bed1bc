package app.forum.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its caller: the restart block that
 * MessageComposeKt.KeywordChip hands to endRestartGroup; no first-commit file holds it. On
 * recomposition it calls KeywordChip again with the same arguments and the caller's changed flags
 * marked as forced. Stays beside its caller until MessageComposeKt is built.
 */
public final class KeywordChipUpdate implements Function2<Composer, Integer, Unit> {
    private final String keyword;
    private final Function1 onKeywordChange;
    private final Function0 onSearch;
    private final Function0 onClear;
    private final Function0 onDismiss;
    private final long containerColor;
    private final long contentColor;
    private final int changed;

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
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the force bit, so 0b0110 becomes 0b0111. The colors are passed as the raw
        // long values stored.
        MessageComposeKt.KeywordChip(keyword, onKeywordChange, onSearch, onClear, onDismiss, containerColor, contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
