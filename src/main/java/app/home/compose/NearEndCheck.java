/*
 * Reports whether a lazy list has scrolled close enough to its end to start loading more. Each
 * call reads the list state's current layout and returns a Boolean. It compares the index of the
 * last visible item against the total item count minus five. When preloading is turned off, it
 * always returns false.
 */
package app.home.compose;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Every variant runs the same check, so the variant value never changes the result; preloadEnabled
 * acts as the on/off switch.
 */
public final class NearEndCheck implements Function0 {
    public final int variant;
    public final LazyListState listState;
    public final boolean preloadEnabled;

    public NearEndCheck(LazyListState listState, boolean preloadEnabled, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.preloadEnabled = preloadEnabled;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                LazyListLayoutInfo layoutInfo = this.listState.getLayoutInfo();
                int totalCount = layoutInfo.getTotalItemsCount();
                // lastOrNull yields null when nothing is laid out yet, such as on the first frame
                // or with an empty list.
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                boolean nearEnd = false;
                // With no visible item the index falls back to 0. With a total of 0 the threshold
                // becomes -5, so the check reports true for an empty list.
                int lastIndex = lastVisible != null ? lastVisible.getIndex() : 0;
                // True once the last visible item is within five items of the end.
                if (this.preloadEnabled) {
                    // Worked example: with 20 items the threshold is 15, so a last visible index
                    // of 15 or more returns true and 14 returns false. With 3 items the threshold
                    // is -2, so any short list counts as near the end.
                    totalCount -= 5;
                    if (lastIndex >= totalCount) {
                        nearEnd = true;
                    }
                }
                // When preloadEnabled is false the subtraction is skipped and false is returned
                // whatever the scroll position.
                return nearEnd;
            }
            case 1: {
                LazyListLayoutInfo layoutInfo2 = this.listState.getLayoutInfo();
                int totalCount2 = layoutInfo2.getTotalItemsCount();
                LazyListItemInfo lastVisible2 = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo2.getVisibleItemsInfo());
                boolean nearEnd2 = false;
                int lastIndex2 = lastVisible2 != null ? lastVisible2.getIndex() : 0;
                if (this.preloadEnabled) {
                    totalCount2 -= 5;
                    if (lastIndex2 >= totalCount2) {
                        nearEnd2 = true;
                    }
                }
                return nearEnd2;
            }
            case 2: {
                LazyListLayoutInfo layoutInfo3 = this.listState.getLayoutInfo();
                int totalCount3 = layoutInfo3.getTotalItemsCount();
                LazyListItemInfo lastVisible3 = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo3.getVisibleItemsInfo());
                boolean nearEnd3 = false;
                int lastIndex3 = lastVisible3 != null ? lastVisible3.getIndex() : 0;
                if (this.preloadEnabled) {
                    totalCount3 -= 5;
                    if (lastIndex3 >= totalCount3) {
                        nearEnd3 = true;
                    }
                }
                return nearEnd3;
            }
            default: {
                LazyListLayoutInfo layoutInfo4 = this.listState.getLayoutInfo();
                int totalCount4 = layoutInfo4.getTotalItemsCount();
                LazyListItemInfo lastVisible4 = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo4.getVisibleItemsInfo());
                boolean nearEnd4 = false;
                int lastIndex4 = lastVisible4 != null ? lastVisible4.getIndex() : 0;
                if (this.preloadEnabled) {
                    totalCount4 -= 5;
                    if (lastIndex4 >= totalCount4) {
                        nearEnd4 = true;
                    }
                }
                return nearEnd4;
            }
        }
    }
}
