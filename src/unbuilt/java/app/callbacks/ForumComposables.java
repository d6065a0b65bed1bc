/*
 * Compose UI for paging through photo items, sharing them and showing download and save results.
 * ShareScreen reads three state holders from the view model's UI, download and save flows. It
 * shows a loading element, an empty message or ThreadList, then overlays ProfileActionButton,
 * RetryButton or LinkButton depending on the download and save states. ThreadList owns the pager
 * and several int and boolean states. It hands them to ThreadListPage as a bottom page bar and to
 * CategoryBanner for the current item. Every composable here starts a restart group, builds a
 * change mask, runs or skips its body, then registers a lambda that recomposes it with the same
 * arguments.
 */
package app.callbacks;

import android.content.Context;

import androidx.room.n0_2;

import com.valnolio.android.forum.R;

import kotlinx.coroutines.CoroutineScope;

import actions.ComposeLambda2;

import app.home.compose.DeferredContentLambda;

import app.items.ItemTypeFunction;

import f0.f2_2;
import f0.t_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.b7_2;
import app.background2.d5_2;
import app.background2.i6_2;
import app.background2.s8_2;
import app.background2.u_2;
import app.background2.x5_2;

import g2.b0_2;

import j0.e0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.util.List;

import k0.c0_2;

import photo.DownloadState;

import w.x_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ScrollState;

import z2.g1_2;
import z2.h0_2;

import z3.v_2;

/**
 * Holds only static members and, being abstract, is never instantiated; the ComposableLambda
 * fields are assigned once in the static initializer.
 */
public abstract class ForumComposables {

    /**
     * Passed together with thumbnailLambda as the two slot lambdas of the image call in FetchPage.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda bonusIconLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda thumbnailLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda pageIndicatorLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda dividerLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda;

    /**
     * retryIconLambda, retryLabelLambda and shareIconLambda fill the second, fifth and sixth
     * arguments of u_2.a in RetryButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda retryIconLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda retryLabelLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda shareIconLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda emptyIconLambda;

    /**
     * Used by LinkButton as the fifth argument of u_2.a, the slot that RetryButton fills with
     * retryLabelLambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyLabelLambda;

    /**
     * Builds one u_2.a element whose click handler and three content slots all capture the
     * download state and onClick. The two boolean flags of its v_2 argument are true except while
     * the state is a DownloadingState.
     */
    public static final void ProfileActionButton(DownloadState state, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-175998472);
        // Each argument owns a three-bit slot above bit 0: state in bits 1-3 and onClick in bits
        // 4-6. An unchanged state adds 2 and an unchanged onClick adds 16, so with i == 0 the mask
        // is 18.
        int changed = (impl.changed(state) ? 4 : 2) | i | (impl.changedInstance(onClick) ? 32 : 16);
        // Mask 19 keeps the force bit and the two low slot bits; a result of 18 means neither
        // argument differs and nothing forces the body, so it may be skipped.
        if (impl.shouldExecute((changed & 19) != 18, changed & 1)) {
            boolean isNotDownloading = !(state instanceof photo.DownloadingState);
            v_2 idle = new v_2(4, isNotDownloading, isNotDownloading);
            long l = b0_2.d(4281150765L);
            // (changed & 14) == 4 means state differs and (changed & 112) == 32 means onClick
            // differs; either one rebuilds the remembered click lambda.
            boolean invalid = (changed & 14) == 4 || ((changed & 112) == 32);
            Object value = impl.rememberedValue();
            // The empty sentinel marks a slot never filled, so the first composition always builds
            // the lambda.
            if (invalid || value == j1.l_2.a) {
                value = new app.compose.ComposeLambda(20, state, onClick);
                impl.updateRememberedValue(value);
            }
            // DownloadRetryContent is also the restart lambda below; here its two-argument form is
            // the content slot. The two ComposeCallbackLambda objects differ only by their index,
            // 0 or 1.
            u_2.a((kotlin.jvm.functions.Function0) value, t1.d_2.e(1581593664, new DownloadRetryContent(state, onClick), impl), null, null, t1.d_2.e(-1941648828, new ComposeCallbackLambda(state, 0), impl), t1.d_2.e(-1748717627, new ComposeCallbackLambda(state, 1), impl), null, l, 0L, 0L, 0L, 0.0f, idle, impl, 102432816, 0, 7836);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition;
        // otherwise the registered lambda re-invokes this method with the original flags i.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DownloadRetryContent(state, onClick, i));
        }
    }

    /**
     * Shows f1.o_2.a bound to checked and onToggle. A remembered block tied to the scroll state
     * from z.o_2.p and a converted size of 48 runs keyed on checked.
     */
    public static final void BonusSwitchRow(boolean checked, int checkedText, int uncheckedText, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onAutoOpenChanged, androidx.compose.runtime.Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1818327015);
        // Five arguments in five slots: checked 4/2, checkedText 32/16, uncheckedText 256/128,
        // onToggle 2048/1024, onAutoOpenChanged 16384/8192.
        int changed = i | (impl.changed(checked) ? 4 : 2) | (impl.changed(checkedText) ? 32 : 16) | (impl.changed(uncheckedText) ? 256 : 128) | (impl.changedInstance(onToggle) ? 2048 : 1024) | (impl.changedInstance(onAutoOpenChanged) ? 16384 : 8192);
        // 9362 is the sum of the five unchanged values (2+16+128+1024+8192); adding the force bit
        // gives the mask 9363.
        if (impl.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            ScrollState columnScope = z.o_2.p(impl);
            // The value read through the composition local g1_2.h converts 48 once per
            // composition; its result is a remember key below, so a different value rebuilds the
            // ScrollSyncEffect.
            float f = ((v3.c_2) impl.consume(g1_2.h)).a0(48);
            int checkedBits = changed & 14;
            // Only checked and checkedText are keys here; a new uncheckedText or either callback
            // alone keeps the old ScrollSyncEffect.
            boolean invalid = checkedBits == 4 | ((changed & 112) == 32) | impl.changed(columnScope) | impl.changed(f);
            Object value = impl.rememberedValue();
            if (invalid || value == j1.l_2.a) {
                value = new ScrollSyncEffect(checked, checkedText, columnScope, f, null);
                impl.updateRememberedValue(value);
            }
            s_2.e(impl, Boolean.valueOf(checked), (kotlin.jvm.functions.Function2) value);
            // The last mask passes checked's bits unchanged and shifts onToggle's slot down by 6
            // into f1.o_2.a's second slot: a changed onToggle, 2048, becomes 32.
            f1.o_2.a(checked, onToggle, null, 0L, null, null, null, 0L, 0.0f, 0.0f, t1.d_2.e(-1625828524, new SwitchRowContent(columnScope, uncheckedText, checkedText, onAutoOpenChanged), impl), impl, checkedBits | changed >> 6 & 112, 2044);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda2(checked, checkedText, uncheckedText, onToggle, onAutoOpenChanged, i));
        }
    }

    /**
     * Draws a b7_2.a container of size 64 whose content, i6_2, receives the banner item, the
     * enabled flag, the three click handlers and the color g2.u_2.e. The banner may be null,
     * because ThreadList passes getOrNull of the current page.
     */
    public static final void CategoryBanner(photo.PhotoItem banner, boolean enabled, kotlin.jvm.functions.Function0 onBonusClick, kotlin.jvm.functions.Function0 onAdRemoveClick, kotlin.jvm.functions.Function0 onAdClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1944087543);
        int changed = i | (impl.changed(banner) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16) | (impl.changedInstance(onBonusClick) ? 256 : 128) | (impl.changedInstance(onAdRemoveClick) ? 2048 : 1024) | (impl.changedInstance(onAdClick) ? 16384 : 8192) | (impl.changed(modifier) ? 131072 : 65536);
        // 74899 is 9363 plus the force-free check bit of the sixth slot (65536), covering all six
        // arguments.
        if (impl.shouldExecute((changed & 74899) != 74898, changed & 1)) {
            long j = g2.u_2.e;
            long colorAlpha = g2.u_2.b(0.5f, g2.u_2.b);
            b7_2.a(f2_2.d(f2_2.c(modifier, 1.0f), 64), null, colorAlpha, 0L, 0.0f, 0.0f, null, t1.d_2.e(-219079602, new i6_2(onAdRemoveClick, banner, onAdClick, onBonusClick, enabled, j), impl), impl, 12583296, 122);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeferredContentLambda(banner, enabled, onBonusClick, onAdRemoveClick, onAdClick, modifier, i, 2));
        }
    }

    /**
     * Central pager screen. It keeps the page index, the three ints that start at -1 and two
     * booleans, builds the PagerState from threadItems, and wires side effects and back handling
     * to preloadAd and the dismiss callback. Inside one layout node it shows either the a0.i_2
     * content or the a0.e_2 content, the page bar, and, when preloadAd is false, a CategoryBanner
     * for the current item.
     */
    public static final void ThreadList(List threadItems, int initialPage, boolean preloadAd, DownloadState adState, kotlin.jvm.functions.Function0 onAdClick, kotlin.jvm.functions.Function1 onDescriptionB, kotlin.jvm.functions.Function1 onDescriptionA, kotlin.jvm.functions.Function1 onAdButtonClick, kotlin.jvm.functions.Function0 onAdDismissClick, MutableState flipState, androidx.compose.runtime.Composer composer, int i) {
        int changed;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1865702200);
        // Unlike the methods above, a slot is only checked when the caller left it zero; a caller
        // that already knows an argument's state passes those bits in i, and the comparison is
        // skipped.
        if ((i & 6) == 0) {
            changed = i | (impl.changedInstance(threadItems) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= impl.changed(initialPage) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= impl.changed(preloadAd) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // Bit 4096 selects an identity comparison with changedInstance instead of equality
            // with changed for adState.
            changed |= ((i & 4096) == 0 ? impl.changed(adState) : impl.changedInstance(adState)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= impl.changedInstance(onAdClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            changed |= impl.changedInstance(onDescriptionB) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            changed |= impl.changedInstance(onDescriptionA) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            changed |= impl.changedInstance(onAdButtonClick) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            changed |= impl.changedInstance(onAdDismissClick) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            changed |= impl.changed(flipState) ? 536870912 : 268435456;
        }
        // 306783378 is the unchanged value 2 repeated in all ten slots; any slot that differs, or
        // the force bit, runs the body.
        if (impl.shouldExecute((changed & 306783379) != 306783378, changed & 1)) {
            Object[] objArr = new Object[0];
            // Mask 112 == 32 means initialPage changed, so the factory is rebuilt and seeded with
            // the new page; otherwise the old factory is kept.
            boolean invalid = (changed & 112) == 32;
            Object value = impl.rememberedValue();
            Object empty = j1.l_2.a;
            if (invalid || value == empty) {
                value = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initialPage);
                impl.updateRememberedValue(value);
            }
            // The empty key array and the factory go to w1.k.c, which yields the MutableIntState
            // that holds the current page index.
            androidx.compose.runtime.MutableIntState pagerIndexState = (androidx.compose.runtime.MutableIntState) w1.k.c(objArr, (kotlin.jvm.functions.Function0) value, impl, 0);
            Object value2 = impl.rememberedValue();
            if (value2 == empty) {
                // adShownState, prevIndexState and parallaxIndexState all start at -1 and have no
                // remember keys, so they live as long as this composition slot.
                value2 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                impl.updateRememberedValue(value2);
            }
            androidx.compose.runtime.MutableIntState adShownState = (androidx.compose.runtime.MutableIntState) value2;
            Object value3 = impl.rememberedValue();
            if (value3 == empty) {
                value3 = s_2.t(Boolean.FALSE);
                impl.updateRememberedValue(value3);
            }
            MutableState moreExpandedState = (MutableState) value3;
            Object value4 = impl.rememberedValue();
            if (value4 == empty) {
                value4 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                impl.updateRememberedValue(value4);
            }
            androidx.compose.runtime.MutableIntState prevIndexState = (androidx.compose.runtime.MutableIntState) value4;
            Object value5 = impl.rememberedValue();
            if (value5 == empty) {
                value5 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                impl.updateRememberedValue(value5);
            }
            androidx.compose.runtime.MutableIntState parallaxIndexState = (androidx.compose.runtime.MutableIntState) value5;
            int currentPage = pagerIndexState.getIntValue();
            boolean invalid2 = impl.changedInstance(threadItems);
            Object value6 = impl.rememberedValue();
            if (invalid2 || value6 == empty) {
                value6 = new app.compose4.PageCountLambda(7, threadItems);
                impl.updateRememberedValue(value6);
            }
            // The page count lambda is rebuilt only when a different list instance arrives, so an
            // in-place change to the same list keeps the old lambda.
            androidx.compose.foundation.pager.PagerState pagerState = c0_2.b(currentPage, (kotlin.jvm.functions.Function0) value6, impl, 0, 2);
            Object value7 = impl.rememberedValue();
            if (value7 == empty) {
                // Created once with no keys, so every callback below that captures it shares one
                // scope.
                value7 = s_2.m(impl);
                impl.updateRememberedValue(value7);
            }
            CoroutineScope coroutineScope = (CoroutineScope) value7;
            Integer valueOf = pagerState.getCurrentPage();
            // The block receives both pagerState and pagerIndexState; a new instance of either
            // rebuilds it, and the current page is its key.
            boolean invalid3 = impl.changed(pagerIndexState) | impl.changed(pagerState);
            Object value8 = impl.rememberedValue();
            if (invalid3 || value8 == empty) {
                value8 = new androidx.lifecycle.q_2(pagerState, pagerIndexState, null, 26);
                impl.updateRememberedValue(value8);
            }
            s_2.e(impl, valueOf, (kotlin.jvm.functions.Function2) value8);
            Integer valueOf2 = prevIndexState.getIntValue();
            boolean invalid4 = impl.changed(pagerState);
            Object value9 = impl.rememberedValue();
            if (invalid4 || value9 == empty) {
                value9 = new app.offline.OfflineSyncAction(pagerState, prevIndexState, null, 8);
                impl.updateRememberedValue(value9);
            }
            s_2.e(impl, valueOf2, (kotlin.jvm.functions.Function2) value9);
            Boolean valueOf3 = Boolean.valueOf(preloadAd);
            Integer valueOf4 = parallaxIndexState.getIntValue();
            // Mask 896 isolates preloadAd's slot; 256 in it means preloadAd differs from the last
            // composition.
            int preloadBits = changed & 896;
            boolean invalid5 = preloadBits == 256 | impl.changed(pagerState);
            Object value10 = impl.rememberedValue();
            if (invalid5 || value10 == empty) {
                value10 = new n0_2(preloadAd, pagerState, parallaxIndexState, null);
                impl.updateRememberedValue(value10);
            }
            kotlin.jvm.functions.Function2 preloadEffect = (kotlin.jvm.functions.Function2) value10;
            // Shifts preloadAd's slot down to the first-argument slot for a.a_2.a: a changed
            // preloadAd, 256, becomes 4.
            int preloadFlag = changed >> 6 & 14;
            s_2.f(valueOf3, valueOf4, preloadEffect, impl);
            boolean preloadChanged = preloadBits == 256;
            int dismissBits = changed & 234881024;
            // x5_2 is rebuilt when pagerIndexState, preloadAd or the dismiss callback changes.
            // Mask 234881024 is the ninth slot, and 67108864 in it means onAdDismissClick differs.
            boolean invalid6 = impl.changed(pagerIndexState) | preloadChanged | dismissBits == 67108864;
            Object value11 = impl.rememberedValue();
            if (invalid6 || value11 == empty) {
                value11 = new x5_2(preloadAd, onAdDismissClick, pagerIndexState, adShownState, moreExpandedState, 1);
                impl.updateRememberedValue(value11);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) value11;
            // Keys for PagerSideEffect: preloadAd (256), flipState in the tenth slot (536870912),
            // onAdDismissClick (67108864) and onAdClick in the fifth slot (16384).
            boolean invalid7 = preloadBits == 256 | (changed & 1879048192) == 536870912 | dismissBits == 67108864 | (changed & 57344) == 16384;
            Object value12 = impl.rememberedValue();
            if (invalid7 || value12 == empty) {
                value12 = new PagerSideEffect(flipState, preloadAd, onAdClick, onAdDismissClick, adShownState, prevIndexState, moreExpandedState);
                impl.updateRememberedValue(value12);
            }
            s_2.g((kotlin.jvm.functions.Function0) value12, impl);
            boolean invalid8 = dismissBits == 67108864;
            Object value13 = impl.rememberedValue();
            if (invalid8 || value13 == empty) {
                value13 = new BackPressAction(onAdDismissClick, adShownState, prevIndexState, 0);
                impl.updateRememberedValue(value13);
            }
            // The BackPressAction is registered with preloadAd as its boolean, with preloadFlag
            // carrying preloadAd's change bits.
            a.a_2.a(preloadAd, (kotlin.jvm.functions.Function0) value13, impl, preloadFlag);
            // Despite its name this is a condition: moreExpandedState is true and preloadAd is
            // false. It is the boolean for the second a.a_2.a registration.
            boolean invalid9 = (Boolean) moreExpandedState.getValue() && !preloadAd;
            boolean invalid10 = dismissBits == 67108864;
            Object value14 = impl.rememberedValue();
            if (invalid10 || value14 == empty) {
                value14 = new app.forum.compose.FlagResetAction(onAdDismissClick, moreExpandedState, 11);
                impl.updateRememberedValue(value14);
            }
            a.a_2.a(invalid9, (kotlin.jvm.functions.Function0) value14, impl, 0);
            Object value15 = impl.rememberedValue();
            if (value15 == empty) {
                value15 = s_2.t(Boolean.FALSE);
                impl.updateRememberedValue(value15);
            }
            MutableState menuExpandedState = (MutableState) value15;
            // Box node holding the pager, the grid and the page bar
            androidx.compose.ui.Modifier center = f2_2.c;
            MeasurePolicy then = f0.p_2.d(z1.b_2.a, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = z1.a_2.c(impl, center);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 createNode = y2.g_2.b;
            // Reuses the existing node on recomposition and only creates one while inserting; this
            // node must be closed by the endNode call after the last child.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(createNode);
            } else {
                impl.useNode();
            }
            // The setters push the measure policy, composition locals, key hash and modifier into
            // the node; the y2.g_2.h call sits between the key hash and the modifier.
            s_2.A(impl, then, y2.g_2.f);
            s_2.A(impl, locals, y2.g_2.e);
            s_2.A(impl, keyHash, y2.g_2.g);
            s_2.w(impl, y2.g_2.h);
            s_2.A(impl, composedModifier, y2.g_2.d);
            // The two calls get opposite booleans, !preloadAd and preloadAd, so for any value
            // exactly one of them receives true.
            w.l_2.b(!preloadAd, null, x_2.c(null, 3), x_2.d(null, 3), null, t1.d_2.e(-1511203814, new a0.i_2(16, pagerState, threadItems), impl), impl, 200064);
            w.l_2.b(preloadAd, null, x_2.c(null, 3), x_2.d(null, 3), null, t1.d_2.e(1755092739, new a0.e_2(threadItems, onAdDismissClick, parallaxIndexState, moreExpandedState), impl), impl, preloadFlag | 200064);
            // One-based page number for the bar: current page 0 of a five-item list gives
            // pageNumber 1 and totalPages 5.
            int currentPage2 = pagerState.getCurrentPage() + 1;
            int size = threadItems.size();
            Object value16 = impl.rememberedValue();
            if (value16 == empty) {
                // showMenu and hideMenu are e0_2 objects over menuExpandedState with indexes 16
                // and 17, remembered once with no keys.
                value16 = new e0_2(menuExpandedState, 16);
                impl.updateRememberedValue(value16);
            }
            kotlin.jvm.functions.Function0 showMenu = (kotlin.jvm.functions.Function0) value16;
            boolean invalid11 = (Boolean) menuExpandedState.getValue();
            Object value17 = impl.rememberedValue();
            if (value17 == empty) {
                value17 = new e0_2(menuExpandedState, 17);
                impl.updateRememberedValue(value17);
            }
            kotlin.jvm.functions.Function0 hideMenu = (kotlin.jvm.functions.Function0) value17;
            boolean invalid12 = impl.changedInstance(coroutineScope) | impl.changed(pagerState);
            Object value18 = impl.rememberedValue();
            if (invalid12 || value18 == empty) {
                // pageSelect captures the shared coroutine scope, the menu state and the pager; it
                // is rebuilt when the scope instance or pagerState changes.
                value18 = new b0.g_2(coroutineScope, menuExpandedState, pagerState, 18);
                impl.updateRememberedValue(value18);
            }
            kotlin.jvm.functions.Function1 pageSelect = (kotlin.jvm.functions.Function1) value18;
            androidx.compose.ui.Alignment barAlignment = z1.b_2.b;
            androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
            androidx.compose.ui.Modifier companion = z1.n_2.a;
            // Arguments go by position, not by parameter name: menuExpandedState becomes
            // hasCurrentPage, hideMenu becomes onJump and pageSelect becomes onError. 12607488
            // marks the fifth and eighth slots, showMenu and hideMenu, as never changing, since
            // both are remembered without keys. changed >> 3 & 7168 moves onAdClick's slot into
            // the fourth, onRefresh's.
            ThreadListPage(currentPage2, size, preloadAd, onAdClick, showMenu, function0, invalid11, hideMenu, pageSelect, f0.c_2.K(boxScope.align(companion, barAlignment), f0.c_2.d), impl, preloadBits | 12607488 | changed >> 3 & 7168);
            if (!preloadAd) {
                // Each branch opens a replace group, the empty else included, so the single
                // endReplaceGroup after the if always balances.
                impl.startReplaceGroup(-1092220429);
                // getOrNull returns null instead of throwing when the current page is outside
                // threadItems, for example with an empty list.
                photo.PhotoItem item = (photo.PhotoItem) kotlin.collections.CollectionsKt.getOrNull(threadItems, pagerState.getCurrentPage());
                boolean downloading = adState instanceof photo.DownloadingState;
                // Each PagerItemAction binds one callback to pagerState with its own index, 0, 1
                // or 2; each is rebuilt when its callback's slot says changed or pagerState
                // changes.
                boolean invalid13 = (changed & 458752) == 131072 | impl.changed(pagerState);
                Object value19 = impl.rememberedValue();
                if (invalid13 || value19 == empty) {
                    value19 = new PagerItemAction(onDescriptionB, pagerState, 0);
                    impl.updateRememberedValue(value19);
                }
                kotlin.jvm.functions.Function0 descriptionBClick = (kotlin.jvm.functions.Function0) value19;
                boolean invalid14 = (changed & 3670016) == 1048576 | impl.changed(pagerState);
                Object value20 = impl.rememberedValue();
                if (invalid14 || value20 == empty) {
                    value20 = new PagerItemAction(onDescriptionA, pagerState, 1);
                    impl.updateRememberedValue(value20);
                }
                kotlin.jvm.functions.Function0 descriptionAClick = (kotlin.jvm.functions.Function0) value20;
                boolean invalid15 = (changed & 29360128) == 8388608 | impl.changed(pagerState);
                Object value21 = impl.rememberedValue();
                if (invalid15 || value21 == empty) {
                    value21 = new PagerItemAction(onAdButtonClick, pagerState, 2);
                    impl.updateRememberedValue(value21);
                }
                // Passes flag 0, so CategoryBanner compares every argument itself.
                CategoryBanner(item, downloading, descriptionBClick, descriptionAClick, (kotlin.jvm.functions.Function0) value21, f0.c_2.K(boxScope.align(companion, z1.b_2.h), f0.c_2.f), impl, 0);
            } else {
                impl.startReplaceGroup(-1106315664);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original i, not the computed mask, so the next pass
            // repeats the same slot checks.
            scope.updateScope(new h0.b_2(threadItems, initialPage, preloadAd, adState, onAdClick, onDescriptionB, onDescriptionA, onAdButtonClick, onAdDismissClick, flipState, i));
        }
    }

    /**
     * Lays out a.a_2.c with GridCells.Fixed(3), giving three columns, with padding and spacing of
     * 4 on every side. The composer sits second in the argument list and the flags first, so
     * callers pass them in that order.
     */
    public static final void ForumSearchField(int i, androidx.compose.runtime.Composer composer, List list, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1683689964);
        int changed = i | (impl.changedInstance(list) ? 4 : 2) | (impl.changedInstance(function1) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            Context context = impl.consume(h0_2.b);
            androidx.compose.foundation.lazy.grid.GridCells.Fixed collapsibleConfig = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
            float f = 4;
            PaddingValues paddingValues = layout.Dps.paddingValues(f, f, f, f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g = f0.h_2.g(f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g2 = f0.h_2.g(f);
            // The item builder b0.g_2 is rebuilt when the list instance, the Context or function1
            // changes; a new modifier alone keeps it.
            boolean invalid = impl.changedInstance(list) | impl.changedInstance(context) | ((changed & 112) == 32);
            Object value = impl.rememberedValue();
            if (invalid || value == j1.l_2.a) {
                value = new b0.g_2(list, context, function1, 20);
                impl.updateRememberedValue(value);
            }
            // changed >> 3 & 112 moves the modifier's slot (896) into the second slot, because
            // modifier is the second argument of a.a_2.c.
            a.a_2.c(collapsibleConfig, modifier, null, paddingValues, g2, g, null, false, null, (kotlin.jvm.functions.Function1) value, impl, changed >> 3 & 112 | 1772544, 916);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WhisperListFragment(list, function1, modifier, i, 0));
        }
    }

    /**
     * Draws a b7_2.a bar of size 56 whose PageBarContent receives every argument plus the color
     * g2.u_2.e. It follows the same restart and skip order as ThreadList, checking only slots the
     * caller left zero.
     */
    public static final void ThreadListPage(int pageNumber, int totalPages, boolean isLoading, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onNext, boolean hasCurrentPage, kotlin.jvm.functions.Function0 onJump, kotlin.jvm.functions.Function1 onError, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        int changed;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-930393158);
        if ((i & 6) == 0) {
            changed = (impl.changed(pageNumber) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= impl.changed(totalPages) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= impl.changed(isLoading) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= impl.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= impl.changedInstance(onPrevious) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            changed |= impl.changedInstance(onNext) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            changed |= impl.changed(hasCurrentPage) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            changed |= impl.changedInstance(onJump) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            changed |= impl.changedInstance(onError) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            changed |= impl.changed(modifier) ? 536870912 : 268435456;
        }
        // 306783378 is ten unchanged slots of 2 each; any differing argument or the force bit
        // redraws the bar.
        if (impl.shouldExecute((changed & 306783379) != 306783378, changed & 1)) {
            long enabledColor = g2.u_2.e;
            long disabledColor = g2.u_2.b(0.5f, g2.u_2.b);
            b7_2.a(f2_2.d(f2_2.c(modifier, 1.0f), 56), null, disabledColor, 0L, 0.0f, 0.0f, null, t1.d_2.e(961330709, new PageBarContent(onRefresh, onNext, enabledColor, pageNumber, totalPages, onPrevious, hasCurrentPage, onJump, onError, isLoading), impl), impl, 12583296, 122);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreadListPageRestart(pageNumber, totalPages, isLoading, onRefresh, onPrevious, onNext, hasCurrentPage, onJump, onError, modifier, i));
        }
    }

    /**
     * Shows u_2.a with onClick as its click handler, a ForumContentRouter in the second slot,
     * emptyLabelLambda in the fifth and a ContentLambda over str in the sixth.
     */
    public static final void LinkButton(String str, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(24762035);
        int changed = i | (impl.changed(str) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16);
        if (impl.shouldExecute((changed & 19) != 18, changed & 1)) {
            long value = b0_2.d(4281150765L);
            androidx.compose.runtime.internal.ComposableLambda e = t1.d_2.e(-462565525, new app.async.ForumContentRouter(13, onClick), impl);
            androidx.compose.runtime.internal.ComposableLambda e2 = t1.d_2.e(383153350, new app.market.ui.ContentLambda(str, 11), impl);
            app.market.orders.ComposeActionLambda.class.getClass();
            // changed >> 3 & 14 moves onClick's slot (112) into the first slot, which holds
            // onClick: a changed onClick, 32, becomes 4.
            u_2.a(onClick, e, null, null, emptyLabelLambda, e2, null, value, 0L, 0L, 0L, 0.0f, null, impl, changed >> 3 & 14 | 102432816, 0, 16028);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.market.orders.ComposeActionLambda(str, onClick, i, 1));
        }
    }

    /**
     * Takes no arguments besides the flags, so only a nonzero i forces the body; called with 0, it
     * may be skipped on recomposition.
     */
    public static final void RetryButton(int i, androidx.compose.runtime.Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-165774790);
        if (impl.shouldExecute(i != 0, i & 1)) {
            v_2 idle = new v_2(4, false, false);
            long value = b0_2.d(4281150765L);
            Object value2 = impl.rememberedValue();
            if (value2 == j1.l_2.a) {
                // Remembered once with no keys, so every recomposition reuses the same click
                // object.
                value2 = new callbacks.NoOpCallback(14);
                impl.updateRememberedValue(value2);
            }
            // Both flags of v_2 are false here, whereas ProfileActionButton derives them from the
            // download state.
            u_2.a((kotlin.jvm.functions.Function0) value2, retryIconLambda, null, null, retryLabelLambda, shareIconLambda, null, value, 0L, 0L, 0L, 0.0f, idle, impl, 102432822, 3072, 7836);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.account.edit.ComposeScreenLambdas(i, 22));
        }
    }

    /**
     * Full-screen share view. It reads the view model's three flows, keeps chromeVisible and
     * isSaving as local flags, and runs one keyed block on the current download value and one on
     * the current save value. It then picks a content branch and adds up to three overlays in a
     * fixed order.
     */
    public static final void ShareScreen(photo.PhotoShareViewModel viewModel, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSaved, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.ui.Alignment boxAlignment = z1.b_2.e;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-502927268);
        int changed = i | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changedInstance(onDismiss) ? 32 : 16) | (impl.changedInstance(onSaved) ? 256 : 128);
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            // uiState drives the branch choice; downloadState and saveFlowState are read both as
            // effect keys and for the overlays.
            State uiState = s_2.k(viewModel.uiStateFlow, impl);
            MutableState downloadState = s_2.k(viewModel.downloadStateFlow, impl);
            MutableState saveFlowState = s_2.k(viewModel.saveStateFlow, impl);
            Context currentContext = impl.consume(h0_2.b);
            String shareTitle = e10.d_2.P(R.string.label_share, impl);
            Object value = impl.rememberedValue();
            Object empty = j1.l_2.a;
            if (value == empty) {
                // Built only when the slot is empty, so it keeps the onDismiss from the first
                // composition; a later onDismiss does not replace it. This holder is also passed
                // to ThreadList as flipState.
                value = s_2.t(onDismiss);
                impl.updateRememberedValue(value);
            }
            MutableState onDismissState = (MutableState) value;
            long primary = g2.u_2.b;
            long secondary = g2.u_2.e;
            Object value2 = impl.rememberedValue();
            if (value2 == empty) {
                value2 = s_2.t(Boolean.FALSE);
                impl.updateRememberedValue(value2);
            }
            MutableState chromeVisible = (MutableState) value2;
            Object value3 = impl.rememberedValue();
            if (value3 == empty) {
                value3 = s_2.t(Boolean.FALSE);
                impl.updateRememberedValue(value3);
            }
            MutableState isSaving = (MutableState) value3;
            DownloadState value4 = (DownloadState) downloadState.getValue();
            boolean invalid = impl.changed(downloadState);
            Object value5 = impl.rememberedValue();
            if (invalid || value5 == empty) {
                // Rebuilt when the downloadState holder changes; the block shares chromeVisible,
                // which gates the ProfileActionButton overlay.
                value5 = new app.forum.StateSyncJob(downloadState, chromeVisible, null, 1);
                impl.updateRememberedValue(value5);
            }
            s_2.e(impl, value4, (kotlin.jvm.functions.Function2) value5);
            photo.SaveState value6 = (photo.SaveState) saveFlowState.getValue();
            boolean invalid2 = impl.changed(saveFlowState) | impl.changedInstance(currentContext) | impl.changed(shareTitle) | impl.changedInstance(viewModel);
            Object value7 = impl.rememberedValue();
            if (invalid2 || value7 == empty) {
                // Captures context, share title, view model and both save-related states; isSaving
                // here is the flag that gates the RetryButton and LinkButton overlays.
                value7 = new ItemTypeFunction(currentContext, shareTitle, viewModel, saveFlowState, isSaving, null);
                impl.updateRememberedValue(value7);
            }
            s_2.e(impl, value6, (kotlin.jvm.functions.Function2) value7);
            androidx.compose.ui.Modifier background = z.o_2.e(f2_2.c, primary, b0_2.b);
            Object value8 = impl.rememberedValue();
            if (value8 == empty) {
                value8 = new e0_2(onDismissState, 15);
                impl.updateRememberedValue(value8);
            }
            // The e0_2 object over onDismissState, index 15, is attached to the background
            // modifier of the root node.
            androidx.compose.ui.Modifier modifier = gs.e_2.E(background, (kotlin.jvm.functions.Function0) value8);
            MeasurePolicy then = f0.p_2.d(z1.b_2.a, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = z1.a_2.c(impl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 createNode = y2.g_2.b;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(createNode);
            } else {
                impl.useNode();
            }
            s_2.A(impl, then, y2.g_2.f);
            s_2.A(impl, locals, y2.g_2.e);
            s_2.A(impl, keyHash, y2.g_2.g);
            s_2.w(impl, y2.g_2.h);
            s_2.A(impl, composedModifier, y2.g_2.d);
            // The ViewState is read once into uiState2, so all three instanceof checks see the
            // same value.
            photo.ViewState uiState2 = (photo.ViewState) uiState.getValue();
            boolean loading = uiState2 instanceof photo.LoadingState;
            androidx.compose.ui.Modifier colorPalette = z1.n_2.a;
            androidx.compose.foundation.layout.BoxScope error = t_2.a;
            if (loading) {
                impl.startReplaceGroup(-202152682);
                // The loading element is centered with the same alignment the empty message uses.
                d5_2.a(error.align(colorPalette, boxAlignment), secondary, 0.0f, 0L, 0, 0.0f, impl, 48, 60);
                impl.endReplaceGroup();
            } else if (uiState2 instanceof photo.EmptyState) {
                impl.startReplaceGroup(-201908092);
                String value10 = e10.d_2.P(R.string.title_bonus_empty, impl);
                androidx.compose.ui.Modifier f2 = error.align(colorPalette, boxAlignment);
                s8_2.b(value10, f2, secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 384, 0, 262136);
                impl.endReplaceGroup();
            } else {
                // Any ViewState other than LoadingState, EmptyState or LoadSuccess reaches this
                // throw. A new state type needs its own branch first.
                if (!(uiState2 instanceof photo.LoadSuccess)) {
                    throw com.google.android.recaptcha.internal.g1_2.unexpectedState(impl, -1807637321, false);
                }
                impl.startReplaceGroup(-201382859);
                photo.LoadSuccess success = (photo.LoadSuccess) uiState2;
                List photos = success.photos;
                int startPage = success.startPage;
                boolean gridMode = success.gridMode;
                // Reads the download holder again here rather than reusing value4 from above.
                DownloadState currentDownload = (DownloadState) downloadState.getValue();
                boolean invalid4 = impl.changedInstance(viewModel);
                Object value11 = impl.rememberedValue();
                if (invalid4 || value11 == empty) {
                    value11 = new ViewModelItemAction(viewModel, 0);
                    impl.updateRememberedValue(value11);
                }
                kotlin.jvm.functions.Function1 firstAction = (kotlin.jvm.functions.Function1) value11;
                boolean invalid5 = impl.changedInstance(viewModel);
                Object value12 = impl.rememberedValue();
                if (invalid5 || value12 == empty) {
                    value12 = new ViewModelItemAction(viewModel, 1);
                    impl.updateRememberedValue(value12);
                }
                kotlin.jvm.functions.Function1 secondAction = (kotlin.jvm.functions.Function1) value12;
                boolean invalid6 = impl.changedInstance(viewModel);
                Object value13 = impl.rememberedValue();
                if (invalid6 || value13 == empty) {
                    value13 = new media.bitmap.ComposeCallbackLambda(9, viewModel);
                    impl.updateRememberedValue(value13);
                }
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) value13;
                // Shifting by 9 maps ShareScreen's slots onto ThreadList's. onDismiss (112)
                // becomes 57344, the fifth slot, and onSaved (896) becomes 458752, the sixth.
                // 805306368 marks the tenth argument, onDismissState, as never changing.
                int changed2 = changed << 9;
                ThreadList(photos, startPage, gridMode, currentDownload, onDismiss, onSaved, firstAction, secondAction, dismissAction, onDismissState, impl, 57344 & changed2 | 805306368 | changed2 & 458752);
                impl.endReplaceGroup();
            }
            // The overlays follow the content in this order, so a later one draws above the
            // earlier ones.
            if ((Boolean) chromeVisible.getValue()) {
                impl.startReplaceGroup(-200554570);
                DownloadState value14 = (DownloadState) downloadState.getValue();
                boolean invalid7 = impl.changedInstance(viewModel);
                Object value15 = impl.rememberedValue();
                if (invalid7 || value15 == empty) {
                    value15 = new DialogDismissAction(viewModel, chromeVisible, 0);
                    impl.updateRememberedValue(value15);
                }
                ProfileActionButton(value14, (kotlin.jvm.functions.Function0) value15, impl, 0);
            } else {
                // All three empty branches share the key -208751156; only the non-empty branches
                // need distinct keys to tell their contents apart.
                impl.startReplaceGroup(-208751156);
            }
            impl.endReplaceGroup();
            // RetryButton needs both isSaving set and a SavedState; the next check needs isSaving
            // and an ErrorState. A single save state cannot satisfy both.
            if ((Boolean) isSaving.getValue() && (photo.SaveState) saveFlowState.getValue() instanceof photo.SavedState) {
                impl.startReplaceGroup(-200228450);
                RetryButton(0, impl);
            } else {
                impl.startReplaceGroup(-208751156);
            }
            impl.endReplaceGroup();
            if ((Boolean) isSaving.getValue() && (photo.SaveState) saveFlowState.getValue() instanceof photo.ErrorState) {
                impl.startReplaceGroup(-200092763);
                photo.SaveState saveResult = (photo.SaveState) saveFlowState.getValue();
                String message = saveResult.message;
                boolean invalid8 = impl.changedInstance(viewModel);
                Object value16 = impl.rememberedValue();
                if (invalid8 || value16 == empty) {
                    // Same DialogDismissAction class as the chrome overlay, but index 1 and the
                    // isSaving flag instead of chromeVisible.
                    value16 = new DialogDismissAction(viewModel, isSaving, 1);
                    impl.updateRememberedValue(value16);
                }
                LinkButton(message, (kotlin.jvm.functions.Function0) value16, impl, 0);
            } else {
                impl.startReplaceGroup(-208751156);
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.compose.ScreenLambda(i, 24, viewModel, onDismiss, onSaved));
        }
    }

    /**
     * Loads an image with the string user as the request data, through an e9.h_2 builder carrying
     * a User-Agent header. It is shown with a remembered zoom state applied to the modifier passed
     * as hasUnreadBookmarks. selectedKey is the change flag word, despite its name.
     */
    public static final void FetchPage(String user, androidx.compose.ui.Modifier hasUnreadBookmarks, androidx.compose.runtime.Composer composer, int selectedKey) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(357529889);
        int _selectedKey = (impl.changed(user) ? 4 : 2) | selectedKey;
        if (impl.shouldExecute((_selectedKey & 19) != 18, _selectedKey & 1)) {
            Context context = impl.consume(h0_2.b);
            d1.a_2 rectShape = new d1.a_2(5);
            x.t_2 clipFocus = new x.t_2(rectShape);
            float a = 5f;
            long unfocusColor = (long) 0;
            // The keys 5f, 0 and 1f are constants, so after the first composition they never
            // report a change. The v00.o_2 object is then rebuilt only when its slot is empty.
            boolean invalid = impl.changed(a);
            invalid |= impl.changed(unfocusColor);
            float scale = 1f;
            invalid |= impl.changed(scale);
            Object value = impl.rememberedValue();
            Object empty = j1.l_2.a;
            if (invalid || value == empty) {
                value = new v00.o_2(clipFocus);
                impl.updateRememberedValue(value);
            }
            v00.o_2 zoomState = (v00.o_2) value;
            boolean invalid2 = impl.changed(zoomState);
            Object value2 = impl.rememberedValue();
            if (invalid2 || value2 == empty) {
                // ZoomResetEffect is rebuilt when zoomState changes and runs keyed on user, so a
                // new user string restarts it.
                value2 = new ZoomResetEffect(zoomState, null, 0);
                impl.updateRememberedValue(value2);
            }
            s_2.e(impl, user, (kotlin.jvm.functions.Function2) value2);
            // Image request sent with a mobile browser user agent
            e9.h_2 builder = new e9.h_2(context);
            String user2 = user;
            builder.c = user2;
            builder.b();
            j9.f_2 imageView = builder.h;
            // Creates the header holder only when the builder has none, so a holder already
            // present keeps its entries.
            if (imageView == null) {
                imageView = new j9.f_2();
                builder.h = imageView;
            }
            imageView.a("User-Agent", "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Mobile Safari/537.36");
            // The modifier passed in gets the zoom state through v00.q_2.g before it reaches the
            // image call.
            u8.l_2.e(builder.a(), v00.q_2.g(hasUnreadBookmarks, zoomState), bonusIconLambda, thumbnailLambda, w2.h_2.b, impl);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.compose6.ReviewRankContent(user, hasUnreadBookmarks, selectedKey, 1));
        }
    }

    static {
        // Each ComposableLambdaImpl gets a fixed key, keeping its identity stable across
        // recompositions, and false as its tracked flag. The int handed to each content object
        // tells apart instances of the same content class.
        ComposeContentLambda bonusIconContent = new ComposeContentLambda(0);
        bonusIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2045362024, false, bonusIconContent);
        ComposeContentLambda thumbnailContent = new ComposeContentLambda(1);
        thumbnailLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2045857438, false, thumbnailContent);
        ComposeContentLambda pageIndicatorContent = new ComposeContentLambda(2);
        pageIndicatorLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-493576206, false, pageIndicatorContent);
        ComposeContentLambda dividerContent = new ComposeContentLambda(3);
        dividerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1341073028, false, dividerContent);
        app.category.ui.ComposeSlotContent headerContent = new app.category.ui.ComposeSlotContent(11);
        headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1283450776, false, headerContent);
        app.account.edit.ComposeScreenLambdas retryIconContent = new app.account.edit.ComposeScreenLambdas(18);
        retryIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1115145970, false, retryIconContent);
        app.account.edit.ComposeScreenLambdas retryLabelContent = new app.account.edit.ComposeScreenLambdas(19);
        retryLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1692784750, false, retryLabelContent);
        app.account.edit.ComposeScreenLambdas shareIconContent = new app.account.edit.ComposeScreenLambdas(20);
        shareIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1837194445, false, shareIconContent);
        app.category.ui.ComposeSlotContent emptyIconContent = new app.category.ui.ComposeSlotContent(12);
        emptyIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1570046542, false, emptyIconContent);
        app.account.edit.ComposeScreenLambdas emptyLabelContent = new app.account.edit.ComposeScreenLambdas(21);
        emptyLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(214009575, false, emptyLabelContent);
    }
}
