/*
 * Two-argument composable lambda that holds one int and two untyped objects and forwards them to a
 * single composable call chosen by kind. Most cases pass the int on, as an index or combined with
 * 1, and pass the two objects as the callee's inputs, then return Unit. Cases 5 and 9 run their
 * own skip check through ComposerImpl.shouldExecute before drawing. The first constructor always
 * sets kind 0, and the other three take kind as an argument, so callers must pair each kind with
 * objects of the types its case casts to.
 */
package com.valnolio.android.forum.activities.offline.compose;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.LeaderboardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import leaderboard.LeaderboardRows;

import resources.StringResUtils;

public final class OfflineComposeLambda2 implements Function2 {
    public final int kind;
    /**
     * Serves per case as an item index, a page number compared with the pager's current page, or a
     * value combined with 1 before it goes to j1.s_2.C.
     */
    public final int intArg;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 0 whatever flags holds; flags is not stored, and intArg, first and second feed
     * SavedPageMissingView.
     */
    public OfflineComposeLambda2(int intArg, int flags, Function0 first, androidx.compose.ui.Modifier second) {
        this.kind = 0;
        this.intArg = intArg;
        this.first = first;
        this.second = second;
    }

    // The kind chosen at construction selects which composable call this lambda forwards to.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.intArg;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                Function0 onClick = (Function0) obj4;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj3;
                // On the next line the flags value itself is unused, but the cast still throws
                // ClassCastException for a non-Integer, and getClass throws NullPointerException
                // if the argument is null.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Case 0 passes the literal 385 to j1.s_2.C, not anything derived from the stored
                // int or the incoming flags.
                OfflinePageUi.SavedPageMissingView(i2, onClick, modifier, composer, j1.s_2.C(385));
                return unit;
            }
            case 1: {
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) obj4;
                Function2 content = (Function2) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // i2 | 1 forces the lowest bit on: an intArg of 4 becomes 5, while 5 stays 5.
                f1.s8_2.a(textStyle, content, composer, j1.s_2.C(i2 | 1));
                return unit;
            }
            case 2: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) obj4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The stored int is the item index and second is the item key when the provider is
                // asked to compose that item; cases 4 and 8 do the same.
                itemProvider.Item(i2, obj3, composer, j1.s_2.C(1));
                return unit;
            }
            case 3: {
                LeaderboardItem row = (LeaderboardItem) obj4;
                Function1 handleAction = (Function1) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The row, the stored int and the action handler go to
                // LeaderboardRows.renderLeaderboardItem in that order.
                LeaderboardRows.renderLeaderboardItem(row, i2, handleAction, composer, j1.s_2.C(1));
                return unit;
            }
            case 4: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) obj4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                itemProvider.Item(i2, obj3, composer, j1.s_2.C(1));
                return unit;
            }
            case 5: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) obj4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Unlike cases 2, 4 and 8, this case checks the change flags itself and, when it
                // runs, passes 0 as the item's flags instead of a value from j1.s_2.C.
                boolean changed = (intValue & 3) != 2;
                int skip = 1 & intValue;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    itemProvider.Item(i2, obj3, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                androidx.compose.runtime.ProvidedValue value = (androidx.compose.runtime.ProvidedValue) obj4;
                Function2 content = (Function2) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                j1.s_2.a(value, content, composer, j1.s_2.C(i2 | 1));
                return unit;
            }
            case 7: {
                androidx.compose.runtime.ProvidedValue[] values = (androidx.compose.runtime.ProvidedValue[]) obj4;
                Function2 content = (Function2) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                j1.s_2.b(values, content, composer, j1.s_2.C(i2 | 1));
                return unit;
            }
            case 8: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) obj4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                itemProvider.Item(i2, obj3, composer, j1.s_2.C(1));
                return unit;
            }
            case 9: {
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) obj4;
                String text = (String) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int skip = 1 & intValue;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // The tab whose index equals the pager's current page is drawn bold in
                    // R.color.new_green_color, and every other tab is drawn at normal weight in
                    // the theme's subtitleTextColor attribute. For intArg 2 with current page 2,
                    // the bold green branch is taken; with current page 0, the normal subtitle
                    // branch is.
                    androidx.compose.ui.text.font.FontWeight fontWeight = pagerState.getCurrentPage() == i2 ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                    f1.s8_2.b(text, null,
                            pagerState.getCurrentPage() == i2 ? StringResUtils.colorRes(composerImpl, 1806268676, R.color.new_green_color, composerImpl, false)
                            : StringResUtils.attrColor(composerImpl, 1806271238, R.attr.subtitleTextColor, composerImpl, false), 0L, fontWeight, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262074);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) obj4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                lambda.invoke(obj3, composer, j1.s_2.C(i2) | 1);
                return unit;
            }
            default: {
                androidx.compose.animation.core.Transition content = (androidx.compose.animation.core.Transition) obj4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Any kind above 10 reaches this branch, which treats first as a Transition and
                // asks it to animate to second as its target state.
                content.animateTo$animation_core(obj3, composer, j1.s_2.C(i2 | 1));
                return unit;
            }
        }
    }

    /**
     * Stores kind and the three values as given; the next two constructors produce the same field
     * layout from other argument orders.
     */
    public OfflineComposeLambda2(Object first, int intArg, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
    }

    /**
     * The extra int argument is accepted but not stored, so the result matches the four-argument
     * constructor above.
     */
    public OfflineComposeLambda2(Object first, int intArg, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
    }

    /**
     * Same fields again, with second before the int in the argument list.
     */
    public OfflineComposeLambda2(Object first, Object second, int intArg, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }
}
