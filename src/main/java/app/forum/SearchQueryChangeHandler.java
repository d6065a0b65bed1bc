/*
 * Handles two kinds of events for a search field, chosen by kind, and both kinds share the same
 * three state holders. Kind 0 receives the new query text, stores it, and recomputes canSearch.
 * Any other kind receives a Boolean and can only switch canSearch on. canSearch becomes true only
 * when the query is empty and the category list is not empty.
 */
package app.forum;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

public final class SearchQueryChangeHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState queryState;
    public final State categories;
    public final MutableState canSearch;

    public SearchQueryChangeHandler(MutableState queryState, State categories, MutableState canSearch, int kind) {
        this.kind = kind;
        this.queryState = queryState;
        this.categories = categories;
        this.canSearch = canSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException on a null text before any state is written.
                str.getClass();
                this.queryState.setValue(str);
                // Example: query "" with two categories gives true, and query "ab" gives false
                // whatever the list holds.
                Boolean z = str.length() == 0 && !((List) this.categories.getValue()).isEmpty();
                this.canSearch.setValue(z);
                return kotlin.Unit.INSTANCE;
            default:
                // Checks the query last stored in queryState, not the argument. A false argument,
                // or a failing check, leaves canSearch as it was.
                if (((Boolean) obj).booleanValue() && ((String) this.queryState.getValue()).length() == 0 && !((List) this.categories.getValue()).isEmpty()) {
                    this.canSearch.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
