/*
 * Captures the ten arguments of SearchComposablesKt.SearchResultsScreen in final fields so that
 * invoke, called with a Composer and an Integer, can repeat that call with exactly the same
 * values. Nothing here reassigns the fields after construction, so each invoke passes the state,
 * query, callbacks and adTools that the constructor received.
 */
package app.forum;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

/**
 * Restartable wrapper that calls SearchResultsScreen again with the same captured arguments.
 */
public final class SearchScreenContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final AdTools adTools;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function0 onClear;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final search.SearchViewModel state;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final String query;
    public final kotlin.jvm.functions.Function1 onSelectCategory;
    public final kotlin.jvm.functions.Function1 onSelectTopic;

    public SearchScreenContent(search.SearchViewModel state, String query, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function1 onSelectCategory, kotlin.jvm.functions.Function1 onSelectTopic, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function0 onClear, AdTools adTools, int i) {
        this.state = state;
        this.query = query;
        this.onSearch = onSearch;
        this.onSelectCategory = onSelectCategory;
        this.onSelectTopic = onSelectTopic;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onFocus = onFocus;
        this.onClear = onClear;
        this.adTools = adTools;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException here,
        // before anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 must be a non-null Integer, or this throws. The callee always receives
        // updateChangedFlags(1), whatever the caller passed.
        int changed = runtime.ComposeStates.updateChangedFlags(1);
        // Arguments go out in the constructor's parameter order, not the field declaration order,
        // with the composer and the recomputed flags last.
        SearchComposablesKt.SearchResultsScreen(this.state, this.query, this.onSearch, this.onSelectCategory, this.onSelectTopic, this.onRetry, this.onBack, this.onFocus, this.onClear, this.adTools, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
