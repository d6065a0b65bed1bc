/*
 * Stores the arguments of one searchTopBar call and, when invoked with a Composer, calls
 * TopBars.searchTopBar again with those same values. The replay forces the call to run rather than
 * reuse the earlier result.
 */
package screen;

import androidx.compose.material3.TopAppBarScrollBehavior;

/**
 * Restart block that replays searchTopBar with the same captured arguments when its scope is
 * recomposed.
 */
public final class SearchTopBarRestart implements kotlin.jvm.functions.Function2 {
    /**
     * Every field is final and set once in the constructor, so each replay passes exactly the
     * values captured at construction.
     */
    public final String text;
    public final String hint;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onMenu;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Both colors are held as long values and forwarded unchanged.
     */
    public final long containerColor;
    public final long contentColor;

    public SearchTopBarRestart(String text, String hint, kotlin.jvm.functions.Function1 onQueryChange,
            kotlin.jvm.functions.Function1 onFocusChange, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSearch,
            kotlin.jvm.functions.Function0 onMenu, kotlin.jvm.functions.Function0 onEnd, TopAppBarScrollBehavior scrollBehavior, long containerColor,
            long contentColor, int changedFlags) {
        this.text = text;
        this.hint = hint;
        this.onQueryChange = onQueryChange;
        this.onFocusChange = onFocusChange;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onMenu = onMenu;
        this.onEnd = onEnd;
        this.scrollBehavior = scrollBehavior;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; any other type makes this cast throw
        // ClassCastException.
        androidx.compose.runtime.Composer handle = (androidx.compose.runtime.Composer) o;
        // Flags are built from 1, the bit that composable bodies read as force, so the replayed
        // call runs rather than skipping.
        int flags = runtime.ComposeOps.updateChangedFlags(1);
        // The captured values go in constructor order, followed by the composer and the forced
        // flags.
        TopBars.searchTopBar(text, hint, this.onQueryChange, onFocusChange, onBack, onSearch, onMenu, onEnd,
                this.scrollBehavior, containerColor, contentColor, handle, flags);
        // The result is always Unit.
        return kotlin.Unit.INSTANCE;
    }
}
