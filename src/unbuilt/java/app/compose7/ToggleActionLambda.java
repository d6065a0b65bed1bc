/*
 * Maps a selector to one of three loadList calls on the wish list view model. Selector 0 gives
 * loadList(true, true), 1 gives loadList(true, false), and any other value gives loadList(false,
 * false). StateContentLambda uses 0 for its dialog host, 1 for the error retry and 2 for the
 * success header.
 */
package app.compose7;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.wishlist2.WishListViewModel;

public final class ToggleActionLambda implements Function0 {
    public final int actionId;
    public final WishListViewModel handler;

    public ToggleActionLambda(WishListViewModel wishListViewModel, int actionId) {
        this.actionId = actionId;
        this.handler = wishListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                WishListViewModel wishListViewModel = this.handler;
                wishListViewModel.loadList(true, true);
                return Unit.INSTANCE;
            case 1:
                WishListViewModel wishListViewModel2 = this.handler;
                wishListViewModel2.loadList(true, false);
                return Unit.INSTANCE;
            default:
                this.handler.loadList(false, false);
                return Unit.INSTANCE;
        }
    }
}
