/*
 * Supplies the rows of the favorites list for a SuccessState: one lazy item per entry of
 * favoritesData.items, each composed by a FavoriteItemList built over that same list.
 * FavoriteScreenContent remembers an instance and hands it to PriceFormatter.d as the item
 * builder.
 */
package app.topiclist.favorite;

import android.content.Context;

import actions.ListItemGetter;

import app.profile.MultiCaseLambda;

import app.account.edit.ComposeScreenLambdas;

import app.ui.topics.SuccessState;
import app.ui.topics.TopicsViewModel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Item builder for a SuccessState. The row count and both list lambdas read the same items list,
 * so the count and the indexes come from one list.
 */
public final class FavoriteListContent implements kotlin.jvm.functions.Function1 {
    /**
     * Passed on to FavoriteItemList as its data, where a changed instance rebuilds that row's
     * DragScrollHandler.
     */
    public final SuccessState favoritesData;
    public final Context context;
    public final TopicsViewModel viewModel;
    /**
     * From here on, the seven holders reach FavoriteItemList by position and become selectedIndex,
     * focusedIndex, sizeState, onSelect, onLongPress, onDelete and onMore there, so the names here
     * do not match the roles there; keep the argument order when changing either side.
     */
    public final MutableIntState onItemClick;
    public final MutableIntState onItemLongClick;
    public final MutableFloatState onSelect;
    public final MutableFloatState onScroll;
    public final MutableIntState onRefresh;
    public final MutableState onRetry;
    public final MutableState onLoadMore;

    public FavoriteListContent(SuccessState favoritesData, Context context, TopicsViewModel viewModel, MutableIntState onItemClick, MutableIntState onItemLongClick, MutableFloatState onSelect, MutableFloatState onScroll, MutableIntState onRefresh, MutableState onRetry, MutableState onLoadMore) {
        this.favoritesData = favoritesData;
        this.context = context;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelect = onSelect;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        // Throws NullPointerException at once if no scope is passed.
        LazyRow.getClass();
        // items must be a List, or the casts below throw. An empty list gives a count of 0.
        Object itemsList = this.favoritesData.items;

        // Each call makes a new FavoriteItemList and new key and content-type lambdas; the key
        // lambda captures the raw items value while the others receive it cast to List.
        LazyRow.items(((List) itemsList).size(),
                new MultiCaseLambda(12, new ComposeScreenLambdas(9), itemsList),
                new ListItemGetter(4, (List) itemsList),
                (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new FavoriteItemList((List) itemsList,
                        this.context,
                        this.favoritesData,
                        this.viewModel,
                        this.onItemClick,
                        this.onItemLongClick,
                        this.onSelect,
                        this.onScroll,
                        this.onRefresh,
                        this.onRetry,
                        this.onLoadMore)));
        return kotlin.Unit.INSTANCE;
    }
}
