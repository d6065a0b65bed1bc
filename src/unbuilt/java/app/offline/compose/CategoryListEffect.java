/*
 * Builds the content of the category grid: one cell per list element, drawn by ItemContentRenderer
 * with onItemClick. When showHeader is true, one more item is appended after those cells, built
 * from columnCount with onRefresh wrapped in a HeaderLambda. OfflineStateBody passes hasMore as
 * showHeader and a next-page loader as onRefresh.
 */
package app.offline.compose;

import app.forum.compose2.ItemContentRenderer;
import app.forum.lambdas.HeaderLambda;
import app.topiclist.ads.WorkSpecQuery;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CategoryListEffect implements Function1 {

    public final List items;
    public final boolean showHeader;
    public final Function1 onItemClick;
    public final int columnCount;
    public final kotlin.jvm.functions.Function0 onRefresh;


    public CategoryListEffect(final int columnCount, final List items, final kotlin.jvm.functions.Function0 onRefresh, final Function1 onItemClick, final boolean showHeader) {
        this.items = items;
        this.showHeader = showHeader;
        this.onItemClick = onItemClick;
        this.columnCount = columnCount;
        this.onRefresh = onRefresh;
    }


    @Override
    public final Object invoke(final Object o) {
        final androidx.compose.foundation.lazy.grid.LazyGridScope c = (androidx.compose.foundation.lazy.grid.LazyGridScope) o;
        // Null check on the grid scope: a null argument throws here.
        c.getClass();
        final ItemContentRenderer itemContentRenderer = new ItemContentRenderer(11, this.items, this.onItemClick);
        final List items = this.items;
        // The cell count is the list size read when this block runs. showCategoryList builds a new
        // instance when the list instance changes.
        final int size = this.items.size();
        c.items(size, null, null, new IndexedListAction(0, items), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, itemContentRenderer));
        if (this.showHeader) {
            i0.h_2.p(c, new WorkSpecQuery(this.columnCount, 18), new androidx.compose.runtime.internal.ComposableLambdaImpl(530918100, true, new HeaderLambda(2, this.onRefresh)));
        }
        return Unit.INSTANCE;
    }
}
