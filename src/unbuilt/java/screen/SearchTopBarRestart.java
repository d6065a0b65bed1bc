package screen;

import androidx.compose.material3.TopAppBarScrollBehavior;

/**
 * Restart block that replays searchTopBar with the same captured arguments when its scope is
 * recomposed.
 */
public final class SearchTopBarRestart implements functions.Callback2 {
    public final String text;
    public final String hint;
    public final functions.Callback1 onQueryChange;
    public final functions.Callback1 onFocusChange;
    public final functions.Callback0 onBack;
    public final functions.Callback0 onSearch;
    public final functions.Callback0 onMenu;
    public final functions.Callback0 onEnd;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final long containerColor;
    public final long contentColor;

    public SearchTopBarRestart(String text, String hint, functions.Callback1 onQueryChange,
            functions.Callback1 onFocusChange, functions.Callback0 onBack, functions.Callback0 onSearch,
            functions.Callback0 onMenu, functions.Callback0 onEnd, TopAppBarScrollBehavior scrollBehavior, long containerColor,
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
        runtime.ComposerHandle handle = (runtime.ComposerHandle) o;
        // Flags are built from 1, the bit that composable bodies read as force, so the replayed
        // call runs rather than skipping.
        int flags = runtime.ComposeOps.updateChangedFlags(1);
        TopBars.searchTopBar(text, hint, this.onQueryChange, onFocusChange, onBack, onSearch, onMenu, onEnd,
                this.scrollBehavior, containerColor, contentColor, handle, flags);
        return results.UnitResult.INSTANCE;
    }
}
