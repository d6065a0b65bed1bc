package app.market.compose3;

import core.Pair;

import kotlin.jvm.functions.Function0;

import lazylist.LayoutInfo;
import lazylist.LazyScrollState;
import lazylist.ScrollStateSnapshot;

import lists.CollectionUtilsKt;

import java.util.List;

/**
 * Kind 0 returns a Quadruple of total, last visible index, scrolled and near-end. Any other kind
 * returns a Pair of last visible index and total.
 */
public final class PagingInfoSupplier implements Function0 {
    public final int kind;
    public final LazyScrollState scrollState;

    public PagingInfoSupplier(LazyScrollState scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                LazyScrollState state = this.scrollState;
                ScrollStateSnapshot snapshot = state.layoutInfo();
                int totalItems = snapshot.totalItemsCount;
                List list = (List) snapshot.visibleItemsInfo;
                LayoutInfo lastInfo = (LayoutInfo) CollectionUtilsKt.lastOrNull(list);
                // With no visible items this branch reports index 0, while kind 0 reports -1.
                int lastIndex = lastInfo != null ? lastInfo.index : 0;
                return new Pair(lastIndex, totalItems);
            }
            case 0: {
                LazyScrollState state = this.scrollState;
                ScrollStateSnapshot snapshot = state.layoutInfo();
                int totalItems = snapshot.totalItemsCount;
                List list = (List) snapshot.visibleItemsInfo;
                LayoutInfo lastInfo = (LayoutInfo) CollectionUtilsKt.lastOrNull(list);
                int lastIndex = lastInfo != null ? lastInfo.index : -1;
                int value = state.firstVisibleIndex();
                // The list counts as scrolled only when the first visible item is not index 0 or
                // is offset by more than zero.
                boolean hasScroll = value > 0 || state.firstVisibleOffset() > 0;
                // Near the end once the last visible item is within four of the total.
                boolean nearEnd = hasScroll && totalItems > 0 && lastIndex >= totalItems - 4;
                return new Quadruple(totalItems, lastIndex, hasScroll, nearEnd);
            }
        }
    }
}
