package app.market.cart;

import collections.CollectionsKt;

import functions.Function0;

import java.util.List;

import lazylist.PageInfo;
import lazylist.PagerHolder;

/** 提供清單首個可見項目索引與項目數 */
public final class ItemCountProvider implements Function0 {
  public final PagerHolder listState;
  public final int kind;
  public ItemCountProvider(final PagerHolder listState, int kind) {
    this.kind = kind;
    this.listState = listState;
  }

  @Override
  public final Object invoke() {
    // Kind 0 gives the first visible page's index, or -1 when the list shows no pages. Kind 1 and
    // any other kind give currentPage.
    switch (this.kind) {
      case 0:
        PageInfo item = (PageInfo) CollectionsKt.firstOrNull((List) this.listState.pageInfo().pages);
        if (item == null) {
          return -1;
        }

        return item.index;

      case 1:

        return this.listState.pageInfo().currentPage;

      default:

        return this.listState.pageInfo().currentPage;
    }
  }
}
