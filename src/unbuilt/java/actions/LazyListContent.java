/*
 * Fills a LazyListScope with rows built from items, in one of two layouts chosen by which
 * constructor was used. Kind 0 shows at most the first ten entries with LeaderboardItemContent and
 * gives no item keys. Kind 1 shows every entry with CountryCodeItem and keys from
 * IndexedKeyLambda. padding, onItemClick and color go to the row content in both layouts.
 */
package actions;

import app.phone.code.CountryCodeItem;
import app.compose7.KeyedContentFunction;

import java.util.List;

import app.forum.compose.IndexedListAccessor;


public final class LazyListContent implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object items;
    public final float padding;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final long color;

    /**
     * Taking the float before the callback selects kind 1; the other constructor, which takes the
     * callback first, selects kind 0.
     */
    public LazyListContent(List items, float padding, kotlin.jvm.functions.Function1 onItemClick, long color) {
        this.kind = 1;
        this.items = items;
        this.padding = padding;
        this.onItemClick = onItemClick;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
                lazyColumn.getClass();
                // Only the first 10 entries are shown
                List listTakeFirst = kotlin.collections.CollectionsKt.take((Iterable) this.items, 10);
                // take returns fewer entries when the list is shorter, so 25 items give 10 rows, 4
                // items give 4, and an empty list gives none.
                int size = listTakeFirst.size();
                IndexedListAccessor contentType = new IndexedListAccessor(12, listTakeFirst);
                LeaderboardItemContent itemContent = new LeaderboardItemContent(listTakeFirst, this.onItemClick, padding, color);
                lazyColumn.items(size, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
                break;
            }
            default: {
                List list2 = (List) this.items;
                androidx.compose.foundation.lazy.LazyListScope lazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                lazyColumn2.getClass();
                KeyedContentFunction keySelector = new KeyedContentFunction(15);
                int size2 = list2.size();
                // Keys let each row keep its state with its entry when entries are added or moved;
                // kind 0 passes null instead, so its rows are tracked by position only.
                IndexedKeyLambda key = new IndexedKeyLambda(keySelector, list2, 0);
                IndexedListAccessor contentType2 = new IndexedListAccessor(24, list2);
                CountryCodeItem itemContent2 = new CountryCodeItem(list2, padding, this.onItemClick, color, list2);
                lazyColumn2.items(size2, key, contentType2, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent2));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public LazyListContent(List items, kotlin.jvm.functions.Function1 onItemClick, float padding, long color) {
        this.kind = 0;
        this.items = items;
        this.onItemClick = onItemClick;
        this.padding = padding;
        this.color = color;
    }
}
