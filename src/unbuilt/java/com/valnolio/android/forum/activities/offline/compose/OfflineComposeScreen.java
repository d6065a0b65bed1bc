/*
 * Two-argument composable lambda that builds one piece of a screen, chosen by kind, from three
 * untyped objects and a long. Most cases follow one path. ComposerImpl.shouldExecute decides from
 * the incoming flags whether to run. If it runs, a click callback is read from the remembered slot
 * or rebuilt when its inputs changed, then handed with a content lambda to a composable helper;
 * otherwise the group is skipped. The long is passed unchanged to content lambdas or the icon
 * call. The default branch lays out one tab per category, wired to a pager and a coroutine scope.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import app.composables.ads.UiHelpers;

import app.forum.compose.ComposeBlock;
import app.forum.compose.MenuItemContent;

import forum.ComposableLambda;

import functions.DispatchLambda;

import app.gesture.ExcludeTagCallback;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.offline.OfflineListViewModel;

import orders.OrderCallback;

import app.reporting.AppSettingsUiState;

import app.settings.LaunchAction;

import app.settings.CategoryLabel;

import market.store.StoreViewModel;

import offline.OfflineTopicGroup;

import java.util.Iterator;
import java.util.List;

public final class OfflineComposeScreen implements Function2 {
    /**
     * Values 0 to 7 have their own cases; anything else, including the 8 set by the pager
     * constructor, takes the default tab branch.
     */
    public final int kind;
    /**
     * first, second and third are cast per case, so each kind must be built with objects of the
     * types that case expects, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestamp;

    /**
     * Builds the tab-row variant: the default branch reads categories from third, the pager from
     * first and the scope from second, matching the order stored here.
     */
    public OfflineComposeScreen(androidx.compose.runtime.MutableState categories, androidx.compose.foundation.pager.PagerState pagerState, kotlinx.coroutines.CoroutineScope scope, long timestamp) {
        this.kind = 8;
        this.third = categories;
        this.first = pagerState;
        this.second = scope;
        this.timestamp = timestamp;
    }

    // The kind chosen at construction selects which screen part this lambda composes.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.ui.Modifier modifier = z1.n_2.a;
        long m = this.timestamp;
        // Each case compares its remembered slot with this value to decide whether to build and
        // store a fresh callback.
        Object empty = j1.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.third;
        switch (i) {
            case 0: {
                OfflineListViewModel viewModel = (OfflineListViewModel) obj4;
                OfflineTopicGroup group = (OfflineTopicGroup) obj3;
                androidx.compose.runtime.MutableState showItemMenu = (androidx.compose.runtime.MutableState) obj5;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                // For flags 2, changed is false and skip is 0; for flags 3, changed is true and
                // skip is 1. Each other case repeats this same test.
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // The non-short-circuit | makes both changed checks run, so each input is
                    // recorded in the composer even when the first check already reports a change.
                    boolean inputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(group);
                    Object onClick = composerImpl.rememberedValue();
                    // The callback is rebuilt when the view model instance or the group differs
                    // from last time, or when the slot still holds the initial value. showItemMenu
                    // is captured but not compared.
                    if (inputsChanged || onClick == empty) {
                        onClick = new OfflineActionCallback(viewModel, group, showItemMenu, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    f1.u_2.q((Function0) onClick, null, false, null, null, null, t1.d_2.e(-1722055972, new OfflineButtonContent(m, 4), composerImpl),
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Function2 showTopicSave = (Function2) obj4;
                androidx.compose.runtime.MutableState showItemMenu = (androidx.compose.runtime.MutableState) obj5;
                androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // Only showTopicSave is checked, so a callback built with earlier showItemMenu
                    // or menuState objects stays in use until showTopicSave changes.
                    boolean inputsChanged = composerImpl.changed(showTopicSave);
                    Object onClick = composerImpl.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new OrderCallback(showTopicSave, showItemMenu, menuState, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    f1.u_2.q((Function0) onClick, null, false, null, null, null, t1.d_2.e(-126314822, new OfflineButtonContent(m, 12), composerImpl),
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function0 showSignup = (Function0) obj4;
                androidx.compose.runtime.State uiState = (androidx.compose.runtime.MutableState) obj5;
                androidx.compose.runtime.MutableState showSignupGuide = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // The branch follows the login flag of the current AppSettingsUiState. Reading
                    // getValue during composition ties this group to later changes of that state.
                    if (((AppSettingsUiState) uiState.getValue()).isLogin) {
                        // Each branch opens a replace group with its own key, so switching between
                        // logged-in and logged-out does not pass one branch's remembered callback
                        // to the other.
                        composerImpl.startReplaceGroup(-1831064046);
                        Object onClick = composerImpl.rememberedValue();
                        // No input is compared, so the y8_2 callback built from showSignupGuide
                        // with tag 8 is created once and reused while this branch stays composed.
                        if (onClick == empty) {
                            onClick = new app.background2.y8_2(showSignupGuide, 8);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        f1.u_2.h((Function0) onClick, null, false, null, null, t1.d_2.e(-470110955, new MenuItemContent(m, 18), composerImpl),
                                composerImpl, 1572870, 62);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1830563055);
                        // When isLogin is false, the caller's showSignup callback is used directly
                        // with MenuItemContent tag 19 as content, and nothing is remembered.
                        f1.u_2.h(showSignup, null, false, null, null, t1.d_2.e(-1398572770, new MenuItemContent(m, 19), composerImpl), composerImpl,
                                1572864, 62);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Function0 onClick = (Function0) obj4;
                androidx.compose.material3.TopAppBarScrollBehavior itemState = (androidx.compose.material3.TopAppBarScrollBehavior) obj3;
                Context context = (Context) obj5;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // No callback is remembered here. The caller's onClick and the scroll behavior
                    // go straight to UiHelpers.ToggleRow, with the text from e10.d_2.P for
                    // R.string.home_menu_friend.
                    UiHelpers.ToggleRow(e10.d_2.P(R.string.home_menu_friend, composerImpl), onClick, itemState, false,
                            t1.d_2.e(-1678811639, new ComposableLambda(context, m, 4), composerImpl), composerImpl, 27648, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Function1 onScrollChanged = (Function1) obj4;
                Function0 listState = (Function0) obj3;
                androidx.compose.runtime.MutableState lastVisibleItem = (androidx.compose.runtime.MutableState) obj5;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // The callback depends on onScrollChanged and listState; lastVisibleItem is
                    // captured as the same MutableState object but not compared.
                    boolean inputsChanged = composerImpl.changed(onScrollChanged) | composerImpl.changed(listState);
                    Object onClick = composerImpl.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        // The argument order here is listState, lastVisibleItem, onScrollChanged
                        // with tag 26; case 6 uses the same class with another order and tag 29.
                        onClick = new ExcludeTagCallback(listState, lastVisibleItem, onScrollChanged, 26);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    f1.u_2.q((Function0) onClick, null, false, null, null, null, t1.d_2.e(1964440640, new OfflineButtonContent(m, 23), composerImpl),
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) obj4;
                String contentDescription = (String) obj3;
                Integer iconRes = (Integer) obj5;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // Icon sources are tried in order: a non-null ImageVector wins, then a
                    // non-null resource id. With neither, only an empty group is composed. For a
                    // null icon with iconRes set, the second branch builds its icon through
                    // DispatchLambda.
                    if (icon != null) {
                        composerImpl.startReplaceGroup(1723331614);
                        f1.w2_2.b(icon, contentDescription, null, this.timestamp, composerImpl, 0, 4);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (iconRes != null) {
                            composerImpl.startReplaceGroup(1723337738);
                            // The factory is rebuilt when the resource id or the description
                            // changes, so a new description for the same icon still yields a fresh
                            // DispatchLambda.
                            boolean inputsChanged = composerImpl.changed(iconRes) | composerImpl.changed(contentDescription);
                            Object factory = composerImpl.rememberedValue();
                            if (inputsChanged || factory == empty) {
                                factory = new DispatchLambda(15, iconRes, contentDescription);
                                composerImpl.updateRememberedValue(factory);
                            }
                            y3.j_2.a((Function1) factory, f0.f2_2.k(modifier, 20), null, composerImpl, 48, 4);
                        } else {
                            // With no icon at all, a group with its own key is still opened, so
                            // the shared endReplaceGroup below has a matching start.
                            composerImpl.startReplaceGroup(1876068215);
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Function1 onChange = (Function1) obj4;
                androidx.compose.runtime.MutableState lastVisibleScrollPosition = (androidx.compose.runtime.MutableState) obj5;
                androidx.compose.runtime.MutableState lastVisibleIndex = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // Only onChange is compared; the two MutableStates go into ExcludeTagCallback
                    // but are not checked for change.
                    boolean inputsChanged = composerImpl.changed(onChange);
                    Object onClick = composerImpl.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ExcludeTagCallback(onChange, lastVisibleScrollPosition, lastVisibleIndex, 29);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    f1.u_2.q((Function0) onClick, null, false, null, null, null, t1.d_2.e(-791355714, new OfflineButtonContent(m, 24), composerImpl),
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Function0 onClick = (Function0) obj4;
                StoreViewModel storeViewModel = (StoreViewModel) obj3;
                androidx.compose.runtime.State settings = (androidx.compose.runtime.State) obj5;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // No remembered callback: the caller's onClick goes straight to
                    // UiHelpers.CardTitle, with the flag true and content from ComposeBlock tag 10
                    // holding the store view model, the settings state and the long.
                    UiHelpers.CardTitle(e10.d_2.P(R.string.market_store_setting_title, composerImpl), onClick, null, true,
                            t1.d_2.e(423713143, new ComposeBlock(storeViewModel, settings, this.timestamp, 10), composerImpl), composerImpl, 27648, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.State categories = (androidx.compose.runtime.MutableState) obj5;
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) obj4;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i2 = (Integer) obj2;
                boolean changed = (i2 & 3) != 2;
                int skip = i2 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skip)) {
                    // Walks the category list with a running index. For categories A, B and C with
                    // pager page 1, only B gets selected as true, and each tab's click callback
                    // captures its own index.
                    Iterator iterator = ((List) categories.getValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index can only be negative after the counter wraps past
                        // Integer.MAX_VALUE. That branch ends in a throw and never reaches the tab
                        // code.
                        if (index < 0) {
                            com.bumptech.glide.f_2.k0();
                            throw null;
                        }
                        Category category = (Category) next;
                        boolean selected = pagerState.getCurrentPage() == index;
                        androidx.compose.ui.Modifier tabModifier = f0.f2_2.d(modifier, 50);
                        // Remembered slots are taken in loop order, so the slot at position k
                        // holds the LaunchAction built for index k. It is rebuilt when the scope
                        // instance or the pager state changes.
                        boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(pagerState) | composerImpl.changed(index);
                        Object onClick = composerImpl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new LaunchAction(scope, pagerState, index, 9);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        f1.p7_2.b(selected, (Function0) onClick, tabModifier, false,
                                t1.d_2.e(499311223, new CategoryLabel(category, pagerState, index, this.timestamp, 1), composerImpl), 0L, 0L, composerImpl,
                                24960, 488);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Parameter types match cases 1, 2 and 6, where first is a function and the other two are
     * MutableStates. Note that third comes before second in the parameter list.
     */
    public OfflineComposeScreen(Function function, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState second, long timestamp, int kind) {
        this.kind = kind;
        this.first = function;
        this.third = third;
        this.second = second;
        this.timestamp = timestamp;
    }

    /**
     * General form for any kind; the caller supplies objects matching the casts of the chosen
     * case.
     */
    public OfflineComposeScreen(int kind, long timestamp, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
    }

    /**
     * Fixes kind 5, whose branch reads the vector from first, the description from second and the
     * resource id from third, as stored here.
     */
    public OfflineComposeScreen(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, long timestamp, Integer iconRes) {
        this.kind = 5;
        this.first = icon;
        this.second = contentDescription;
        this.timestamp = timestamp;
        this.third = iconRes;
    }
}
