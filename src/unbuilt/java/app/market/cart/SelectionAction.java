/*
 * A Function0 that reloads the cart through CartViewModel.loadItems, with the two boolean
 * arguments picked by mode. Mode 0 passes (true, true), mode 1 passes (true, false), and any other
 * mode passes (false, false).
 */
package app.market.cart;

import app.cart.load.CartViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * 依模式重新載入購物車資料
 */
public final class SelectionAction implements Function0 {
  public final int mode;
  public final CartViewModel owner;
  public SelectionAction(final CartViewModel owner, int kind) {
    this.mode = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        this.owner.loadItems(true, true);
        break;
      case 1:
        this.owner.loadItems(true, false);
        break;
      default:
        this.owner.loadItems(false, false);
    }

    return Unit.INSTANCE;
  }
}
