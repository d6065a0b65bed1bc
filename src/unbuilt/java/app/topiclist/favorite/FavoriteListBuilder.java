/*
 * Fills a lazy list scope from a PagedSuccessState. It adds one item per entry in state.items,
 * each composed by TopicListItemContent with the retry, header, footer, AdTools and ui-state
 * values, and one extra item built around the view model when state.hasMore is true.
 * FavoriteStateContent makes and caches instances, building a new one when the state or any
 * captured value changes.
 */
package app.topiclist.favorite;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.State;

import java.util.List;

import app.ui3.ItemClickHandler;

import app.forum.compose.ComposeLambda;

import app.ui.topics.PagedSuccessState;
import app.ui.topics.FavoriteTopicsViewModel;

import h0.LazyListScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;

public final class FavoriteListBuilder implements Function1 {
    public final PagedSuccessState state;
    public final Function0 onRetry;
    public final Function1 header;
    public final Function1 footer;
    public final AdTools adTools;
    public final State uiState;
    public final FavoriteTopicsViewModel listState;

    public FavoriteListBuilder(PagedSuccessState state, Function0 onRetry, Function1 header, Function1 footer, AdTools adTools, State uiState, FavoriteTopicsViewModel listState) {
        this.state = state;
        this.onRetry = onRetry;
        this.header = header;
        this.footer = footer;
        this.adTools = adTools;
        this.uiState = uiState;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope LazyRow = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // Throws NullPointerException at once if the scope is null.
        LazyRow.getClass();
        PagedSuccessState state = this.state;
        List dataList = state.items;
        // The count is fixed when this runs, so a changed item list is picked up only through a
        // new builder.
        int size = dataList.size();
        ItemClickHandler contentTypes = new ItemClickHandler(8, dataList);
        TopicListItemContent itemContent = new TopicListItemContent(dataList, this.onRetry, this.header, this.footer, this.adTools, this.uiState);

        // The key is null, so items are identified by position; ItemClickHandler supplies each
        // item's content type.
        LazyRow.items(size, null, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent));
        // Example: 20 items with hasMore false yields exactly 20 entries; with hasMore true, a
        // 21st entry is added through LazyListScope.p.
        if (state.hasMore) {
            ComposeLambda footerContent = new ComposeLambda(13, this.listState);
            LazyListScope.p(LazyRow, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(304170462, true, footerContent), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
