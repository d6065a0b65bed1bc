/*
 * Turns a LazyListState into a no-argument function whose result depends on kind. Kind 0 gives the
 * index of the first visible item, or -1 when nothing is visible; any other kind gives the total
 * item count.
 */
package app.market.cart;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

/** 提供清單首個可見項目索引與項目數 */
public final class ItemCountProvider implements Function0 {
  public final LazyListState listState;
  public final int kind;
  public ItemCountProvider(final LazyListState listState, int kind) {
    this.kind = kind;
    this.listState = listState;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Layout info is read again on every call, so each result reflects the latest layout
        // rather than the layout at construction.
        LazyListItemInfo item = (LazyListItemInfo) CollectionsKt.firstOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
        if (item == null) {
          return -1;
        }

        return item.getIndex();

      case 1:

        return this.listState.getLayoutInfo().getTotalItemsCount();

      default:

        return this.listState.getLayoutInfo().getTotalItemsCount();
    }
  }
}
