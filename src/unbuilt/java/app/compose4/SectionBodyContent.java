/*
 * Renders a pager section's tab row as a Compose Function2 lambda, picking one of five layouts by
 * index. Each branch skips when the composer reports nothing to redo. Otherwise it reads the
 * current page from the shared PagerState, wraps an IndicatorDrawer and a CategoryListContent in
 * composable lambdas that both get that same PagerState, and passes them with the stored colors to
 * u_2.l or u_2.m. All fields are final and set only in the constructor. ListingsPanelContent
 * creates instances with index 0 to 2 and gives its Pager the same PagerState, so the tab row and
 * the pages share it.
 */
package app.compose4;

import app.dispatch3.EventScreen;
import market.listings2.ListingsComposables;
import app.compose7.KeyedContentFunction;

import kotlin.Unit;

import f0.f2_2;

import app.background2.u_2;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function2;

import z1.n_2;
import androidx.compose.ui.Modifier;

/**
 * Builds a section's pager tab row for index. Case 3 passes 4 to IndicatorDrawer and
 * CategoryListContent, and the default passes 5, so this class's index and theirs differ past 2.
 */
public final class SectionBodyContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 3 each have their own case, and any other value,
     * negative or large, takes the default.
     */
    public final int index;
    /**
     * Shared with the caller's pager. invoke reads its current page on every composing call and
     * hands the same object to both the header and the body lambda.
     */
    public final PagerState lazyState;
    /**
     * Passed unchanged to u_2.l or u_2.m in every branch. It is never given to the header or body
     * lambdas.
     */
    public final long containerColor;
    /**
     * Given both to CategoryListContent and to u_2.l or u_2.m, so both receive the same value in
     * every branch.
     */
    public final long contentColor;
    public final List items;
    /**
     * Holds a CoroutineScope that invoke only forwards to CategoryListContent.
     */
    public final kotlinx.coroutines.CoroutineScope onItemClick;

    /**
     * Stores the arguments as given, with no checks. A null lazyState therefore fails only later,
     * with a NullPointerException when invoke calls getCurrentPage.
     */
    public SectionBodyContent(int index, long containerColor, long contentColor, kotlinx.coroutines.CoroutineScope onItemClick, List items, PagerState lazyState) {
        this.index = index;
        this.lazyState = lazyState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /**
     * composerObj must be a ComposerImpl and changedObj an Integer at runtime, or the casts in
     * each branch throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // builds the tab row of the selected section's pager
        switch (this.index) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // valid is false only when the low two bits are exactly 2. For example,
                    // changed 2 or 6 gives false, and 0, 1 or 3 gives true. Together with flags,
                    // shouldExecute decides between composing and skipping.
                    boolean valid = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        PagerState lazy = this.lazyState;
                        // The page count comes from lazy.k() at each call. The indicator and the
                        // body lambdas receive the same lazy object.
                        int count = lazy.getCurrentPage();
                        // The same f2_2.d modifier with 50 is built in cases 2, 3 and the default.
                        // Case 1 passes null in its place.
                        Modifier modifier = f2_2.d(n_2.a, 50);
                        // Each t1.d_2.e call in this class uses an integer distinct from every
                        // other call's, and case 0 gives IndicatorDrawer index 0.
                        androidx.compose.runtime.internal.ComposableLambda headerLambda = t1.d_2.e(-63055874, new IndicatorDrawer(lazy, 0), impl);
                        long contentColor;
                        // contentColor is assigned inside the argument list, so
                        // CategoryListContent and u_2.l get the same value.
                        androidx.compose.runtime.internal.ComposableLambda bodyLambda = t1.d_2.e(-705826347, new CategoryListContent(0, contentColor = this.contentColor, this.onItemClick, this.items, lazy), impl);
                        // Cases 0 and 2 and the default call u_2.l and differ only in their
                        // indices and divider argument. Cases 1 and 3 call u_2.m instead.
                        u_2.l(count, modifier, null, this.containerColor, contentColor, 0, headerLambda, ForumComposables.composableSingleton, 0.0f, bodyLambda, impl, 819658800, 260);
                    } else {
                        // On the skip path no lambdas are created and no u_2 call is made, so the
                        // previously composed tab row stays as it was.
                        impl.skipToGroupEnd();
                    }
                    // Every branch returns Unit.INSTANCE, whether it composed or skipped.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean valid = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        PagerState lazy = this.lazyState;
                        // Case 1 builds no height modifier, unlike cases 0, 2, 3 and the default.
                        int count = lazy.getCurrentPage();
                        androidx.compose.runtime.internal.ComposableLambda headerLambda = t1.d_2.e(-822499148, new IndicatorDrawer(lazy, 1), impl);
                        long contentColor;
                        androidx.compose.runtime.internal.ComposableLambda bodyLambda = t1.d_2.e(-1194118434, new CategoryListContent(1, contentColor = this.contentColor, this.onItemClick, this.items, lazy), impl);
                        // Only this case passes null for both the modifier and the divider slot.
                        u_2.m(count, null, this.containerColor, contentColor, headerLambda, null, bodyLambda, impl, 1597440, 34);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean valid = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        PagerState lazy = this.lazyState;
                        int count = lazy.getCurrentPage();
                        Modifier modifier = f2_2.d(n_2.a, 50);
                        // Case 2 mirrors case 0 apart from its lambda keys, its index 2 and
                        // EventScreen.divider in the divider slot.
                        androidx.compose.runtime.internal.ComposableLambda headerLambda = t1.d_2.e(-2015395885, new IndicatorDrawer(lazy, 2), impl);
                        long contentColor;
                        androidx.compose.runtime.internal.ComposableLambda bodyLambda = t1.d_2.e(252795420, new CategoryListContent(2, contentColor = this.contentColor, this.onItemClick, this.items, lazy), impl);
                        u_2.l(count, modifier, null, this.containerColor, contentColor, 0, headerLambda, EventScreen.divider, 0.0f, bodyLambda, impl, 819658800, 260);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean valid = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        PagerState lazy = this.lazyState;
                        int count = lazy.getCurrentPage();
                        Modifier modifier = f2_2.d(n_2.a, 50);
                        // From this case on, the index given to IndicatorDrawer and
                        // CategoryListContent is no longer this.index. Case 3 passes 4 to both.
                        androidx.compose.runtime.internal.ComposableLambda headerLambda = t1.d_2.e(1006142433, new IndicatorDrawer(lazy, 4), impl);
                        long contentColor;
                        androidx.compose.runtime.internal.ComposableLambda bodyLambda = t1.d_2.e(-1651023369, new CategoryListContent(4, contentColor = this.contentColor, this.onItemClick, this.items, lazy), impl);
                        // Unlike case 1, this u_2.m call passes the height modifier and
                        // MemberComposables.divider, with 0 as the last argument.
                        u_2.m(count, modifier, this.containerColor, contentColor, headerLambda, new androidx.compose.runtime.internal.ComposableLambdaImpl(-740143626, false, new KeyedContentFunction(3)), bodyLambda, impl, 1794096, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean valid = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        PagerState lazy = this.lazyState;
                        int count = lazy.getCurrentPage();
                        Modifier modifier = f2_2.d(n_2.a, 50);
                        // The default always passes 5, whatever this.index holds. For example,
                        // index 7 and index -1 both give IndicatorDrawer and CategoryListContent
                        // index 5.
                        androidx.compose.runtime.internal.ComposableLambda headerLambda = t1.d_2.e(375515874, new IndicatorDrawer(lazy, 5), impl);
                        long contentColor;
                        androidx.compose.runtime.internal.ComposableLambda bodyLambda = t1.d_2.e(-1066407111, new CategoryListContent(5, contentColor = this.contentColor, this.onItemClick, this.items, lazy), impl);
                        // The divider slot gets ListingsComposables.firstLambda here, where case 0
                        // uses ForumComposables.composableSingleton and case 2 uses
                        // EventScreen.divider.
                        u_2.l(count, modifier, null, this.containerColor, contentColor, 0, headerLambda, ListingsComposables.firstLambda, 0.0f, bodyLambda, impl, 819658800, 260);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
