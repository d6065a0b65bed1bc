/*
 * Adapts the pager's four-argument page callback to OfflineComposables.showPageContent. The pager
 * supplies the scope, page number, composer and flags. The adapter adds the store, column count
 * and click handler it was built with, and returns Unit.
 */
package app.offline.compose;

import app.videos.VideoListViewModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.pager.PagerScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContentAdapter implements Function4 {

    public final VideoListViewModel store;
    public final int pageIndex;
    public final Function1 onClick;


    public ContentAdapter(final VideoListViewModel storeViewModel, final int pageIndex, final Function1 onClick) {
        this.store = storeViewModel;
        this.pageIndex = pageIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {

        final PagerScope pagerScope = (PagerScope) o;
        // Unboxing throws NullPointerException if the pager passes a null page number.
        final int n = (Integer) o2;
        final Composer composer = (Composer) o3;
        final int n2 = (Integer) o4;

        // Throws NullPointerException on a null scope; the scope is not used after this check.
        pagerScope.getClass();

        // n is the pager's page index, and this.pageIndex carries the column count, matching
        // showPageContent's (pageIndex, spanCount) order. 0x70 keeps only bits 4-6 of n2.
        OfflineComposables.showPageContent(this.store, n, this.pageIndex, this.onClick, composer, 0x70 & n2);
        return Unit.INSTANCE;
    }


}
