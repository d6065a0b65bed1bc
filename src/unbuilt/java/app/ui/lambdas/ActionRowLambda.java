/*
 * Holds search-row values and, when invoked with a Composer and a boxed changed value, passes them
 * all to MemberComposables.hintTextField in constructor order. Nothing is drawn here directly, and
 * invoke returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards every stored value to MemberComposables.SearchBar. The changed argument must be a
 * non-null Integer but its value is ignored; SearchBar always receives C(3121).
 */
public final class ActionRowLambda implements Function2 {
    public final String query;
    public final Function1 onQueryChange;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onClear;
    public final kotlin.jvm.functions.Function0 onBack;
    public final long backgroundColor;
    public final long contentColor;

    public ActionRowLambda(String query, Function1 onQueryChange, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onClear, kotlin.jvm.functions.Function0 onBack,
            long backgroundColor, long contentColor, int flags) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onBack = onBack;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer, or this cast throws ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // This computed value replaces the caller's changed value, so hintTextField gets the same
        // value on every call.
        int updatedChanged = s_2.C(3121);
        MemberComposables.hintTextField(query, onQueryChange, this.onSearch, onClear, onBack, backgroundColor,
                contentColor, composer, updatedChanged);
        // Returning Unit satisfies Function2's Object result.
        return kotlin.Unit.INSTANCE;
    }
}
