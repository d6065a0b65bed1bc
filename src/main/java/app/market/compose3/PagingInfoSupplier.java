/*
 * Polls a LazyListState and returns paging figures from its current layout on each call. Kind 0
 * returns a Quadruple of total count, last visible index, whether the list has left its top, and
 * whether it is near its end. Any other kind returns a Pair of last visible index and total count.
 */
package app.market.compose3;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PagingInfoSupplier implements Function0 {
    /**
     * Chooses which result invoke builds: only 0 gets the Quadruple, every other value the Pair.
     */
    public final int kind;
    public final LazyListState scrollState;

    public PagingInfoSupplier(LazyListState scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                LazyListState state = this.scrollState;
                LazyListLayoutInfo snapshot = state.getLayoutInfo();
                int totalItems = snapshot.getTotalItemsCount();
                List list = snapshot.getVisibleItemsInfo();
                LazyListItemInfo lastInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(list);
                // lastOrNull yields null for an empty visible list, so this path reports index 0
                // when nothing is shown.
                int lastIndex = lastInfo != null ? lastInfo.getIndex() : 0;
                return new Pair(lastIndex, totalItems);
            }
            case 0: {
                LazyListState state = this.scrollState;
                LazyListLayoutInfo snapshot = state.getLayoutInfo();
                int totalItems = snapshot.getTotalItemsCount();
                List list = snapshot.getVisibleItemsInfo();
                LazyListItemInfo lastInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(list);
                // Here an empty visible list gives -1 instead, so it can never pass the near-end
                // test.
                int lastIndex = lastInfo != null ? lastInfo.getIndex() : -1;
                int value = state.getFirstVisibleItemIndex();
                // True once the first visible item is past index 0 or partly scrolled off. An
                // unscrolled list never reports near-end; e.g. 20 items, last visible 16, scrolled
                // gives true.
                boolean hasScroll = value > 0 || state.getFirstVisibleItemScrollOffset() > 0;
                // Near the end once the last visible item is within four of the total.
                boolean nearEnd = hasScroll && totalItems > 0 && lastIndex >= totalItems - 4;
                return new Quadruple(totalItems, lastIndex, hasScroll, nearEnd);
            }
        }
    }
}
