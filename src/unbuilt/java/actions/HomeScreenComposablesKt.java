/*
 * Builds the home screen's Compose UI by calling the runtime directly. Every public method opens a
 * restart group and turns its arguments into a change-bit word, with one bit group per argument
 * filled by changed or changedInstance. It then either emits layout nodes or calls skipToGroupEnd,
 * and when endRestartGroup returns a scope, it registers a restart lambda holding its arguments
 * and the caller's changed word so the runtime can rerun that method alone. Click handlers, list
 * content, launched tasks and MutableState flags are cached in remembered slots and rebuilt when
 * the values they are keyed on are reported changed. The sections cover a two-column grid with a
 * user-info header, topic pagers with page dots, titled item lists, ad views, category rows and
 * titles, a profile header and a VIP banner. showUserProfileSection is the one method that calls
 * another here, invoking showMenuEntry four times and shifting each callback's change bits into
 * the slot showMenuEntry expects.
 */
package actions;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.room.q0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryHeadline;
import com.valnolio.android.forum.bean.TopicItem;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.p5_2;
import app.background2.s8_2;

import ig.t1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.NestedScrollInteropConnection;

/**
 * 首頁 Compose 元件函式
 */
public abstract class HomeScreenComposablesKt {

    /**
     * Both holders are created once with fixed keys. listItemLambda supplies the content of the
     * onLoginClick button in showUserProfileSection.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda listItemLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda;

    static {
        // The two holders get the fixed keys -1472407595 and 1313324850, with false as the second
        // argument of ComposableLambdaImpl. Because the keys are constants, every composition sees
        // the same group identity for each lambda. ComposeLambdaSwitch is built with tag 9.
        app.compose.ComposeLambdaSwitch headerSwitch = new app.compose.ComposeLambdaSwitch(9);
        headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1472407595, false, headerSwitch);
        // ComposeSlotLambda is built with tag 28. The resulting listItemLambda is created once in
        // the static initializer and shared by every call of showUserProfileSection, not rebuilt
        // per composition.
        app.forum.compose.ComposeSlotLambda itemSlot = new app.forum.compose.ComposeSlotLambda(28);
        listItemLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1313324850, false, itemSlot);
    }

    /**
     * Renders one category's headline through SectionHeader. The title comes from the headline's
     * category name, the header's click action is a remembered ActionSwitch over headline and the
     * consumed context, and each item row is an ItemRowContent built from onClick with tag 1.
     * headline must be non-null, because getItems() is called on it before any check.
     */
    public static final void showCategoryHeadline(CategoryHeadline headline, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The key -284796565 identifies this restart group. Both exits, the early null-items
        // return and the normal end, call endRestartGroup, so the group is always closed before
        // returning.
        composerImpl.startRestartGroup(-284796565);
        // Each argument sets one bit pair: 4 if h() reports it as different, else 2. The mask 0x13
        // with 18 (2|16) makes the second Q argument false only when both headline and onClick are
        // unchanged and bit 0 is clear.
        int flags = (composerImpl.changedInstance(headline) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        ScopeUpdateScope scopeUpdate;
        CategoryHeadlineContent restart;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd. That leaves the
        // nodes from the previous run in place and does not touch their remembered slots.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The value consumed from z2.h0_2.b is held as a Context. It is captured by the title
            // action and also compared below, so a different instance rebuilds that action.
            Context context = composerImpl.consume(z2.h0_2.b);
            // getItems is read once. A null list takes the early exit below, while an empty list
            // still goes on to SectionHeader.
            ArrayList items = headline.getItems();
            // With null items, no header is drawn and the method returns early. The restart lambda
            // is tagged 0 instead of the 1 set at the end.
            if (items == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new CategoryHeadlineContent(headline, onClick, changed, 0);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            // getCategory() must be non-null here; only a null name is covered, by falling back to
            // "".
            String title = headline.getCategory().getName();
            if (title == null) {
                title = "";
            }
            // The two checks are joined with | rather than ||, so both changedInstance calls run
            // on every pass. Each call reads and writes its own slot, and short-circuiting would
            // leave later slot reads misaligned.
            boolean invalid = composerImpl.changedInstance(headline) | composerImpl.changedInstance(context);
            // rememberedValue returns the object stored in the next slot. When that object is
            // replaced, updateRememberedValue writes the new one into the same slot before any
            // other slot is read.
            Object onTitleClick = composerImpl.rememberedValue();
            // The title click lambda is rebuilt when headline or context changes, or when the slot
            // read holds j1.l_2.a. Otherwise the previous instance is reused.
            if (invalid || onTitleClick == j1.l_2.a) {
                onTitleClick = new app.action.ActionSwitch(10, headline, context);
                composerImpl.updateRememberedValue(onTitleClick);
            }
            // SectionHeader receives the title, the headline's items, the cached title action and
            // a ComposableLambda keyed -1701181382 around ItemRowContent(onClick, 1). The flag
            // word 1572864 is 0x180000, the fixed content bits. Unlike the news section, no
            // argument change bits are forwarded.
            app.composables.ads.UiHelpers.SectionHeader(title, items, null, (kotlin.jvm.functions.Function0) onTitleClick, 0.0F, 0.0F,
                    t1.d_2.e(-1701181382, new ItemRowContent(onClick, 1), composerImpl), composerImpl, 1572864);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart holds the caller's changed word rather than the computed flags, together
        // with headline, onClick and tag 1.
        restart = new CategoryHeadlineContent(headline, onClick, changed, 1);
        scopeUpdate.updateScope(restart);
    }

    /**
     * viewModel.getClass() throws NullPointerException for a null viewModel before any composer
     * work begins.
     */
    public static final void showAdBanner(homemenu.MenuViewModel viewModel, AdTools adTools, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        viewModel.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-671866565);
        // The modifier slot is always forced to 0x180, so within the 0x93 mask it always
        // contributes 0x80. The comparison with 146 (0x92) therefore depends only on viewModel,
        // adTools and bit 0.
        int flags = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(adTools) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier resultModifier;
        // Example: the same viewModel (2), the same adTools (16) and the forced 0x180 give 0x192,
        // which is 0x92 = 146 after the 0x93 mask, so the body is skipped unless bit 0 is set. A
        // new adTools turns 16 into 32, the masked value becomes 0x82, and the body runs.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // menuState is the MutableState that j1.s_2.k returns for viewModel.menuStateFlow. It
            // is not read directly here. It reaches the grid through SwitchLambda, and its
            // comparison with changed() helps decide whether that lambda is rebuilt.
            MutableState menuState = j1.s_2.k(viewModel.menuStateFlow, composerImpl);
            Context context = composerImpl.consume(z2.h0_2.b);
            Activity activity;
            // A context that is not an Activity leaves activity null. That null then reaches both
            // the launched task and the grid content.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // contentBody is the color resolved from R.attr.background. It goes, together with the
            // rectangle shape, into z.o_2.e to build colorModifier for the grid.
            long contentBody = app.composables.ads.UiHelpers.attrColor(R.attr.background, composerImpl);
            // The same gridState instance is handed to the second launched task and to the grid
            // call, so both refer to one state object.
            androidx.compose.foundation.lazy.grid.LazyGridState gridState = i0.z_2.a(composerImpl);
            Object cached = composerImpl.rememberedValue();
            // empty holds j1.l_2.a so that all four remembered-slot checks below compare against
            // one local.
            Object empty = j1.l_2.a;
            // The user-info flag is created once as false and then reused from the slot. While it
            // is true the header is shown, and its dismiss action resets it through
            // StateValueSetter.
            if (cached == empty) {
                cached = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(cached);
            }
            MutableState shouldShowUserInfo = (MutableState) cached;
            if ((Boolean) shouldShowUserInfo.getValue()) {
                // The two branches open replace groups with different keys. The remembered
                // onDismiss slot therefore exists only inside the shown branch and is not read by
                // the hidden one. The shared endReplaceGroup closes whichever group was opened.
                composerImpl.startReplaceGroup(-1028774917);
                Object onDismiss = composerImpl.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new app.forum.compose.StateValueSetter(shouldShowUserInfo, 10);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                // UserInfoHeader is passed the cached dismiss action and the flag word 6.
                app.profile.ForumComposables.UserInfoHeader((kotlin.jvm.functions.Function0) onDismiss, composerImpl, 6);
            } else {
                composerImpl.startReplaceGroup(-1030660089);
            }
            composerImpl.endReplaceGroup();
            // activity may be null here. changedInstance treats a null that follows a stored null
            // as unchanged, so a host context that stays non-Activity does not rebuild the task
            // for that reason.
            boolean taskInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
            Object cachedTask = composerImpl.rememberedValue();
            // The task is rebuilt whenever viewModel or activity changes. Both launched tasks are
            // keyed only on the constant kotlin.Unit.INSTANCE and are passed in as new instances.
            if (taskInvalid || cachedTask == empty) {
                // Within this method, only this task and the dismiss setter hold
                // shouldShowUserInfo. The task also receives viewModel, activity, a null fourth
                // argument and tag 24.
                androidx.room.o_2 task = new androidx.room.o_2(viewModel, activity, shouldShowUserInfo, null, 24);
                composerImpl.updateRememberedValue(task);
                cachedTask = task;
            }
            kotlin.jvm.functions.Function2 slot = (kotlin.jvm.functions.Function2) cachedTask;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            j1.s_2.e(composerImpl, unit, slot);
            // gridState is compared with f() rather than h(). A change to it rebuilds the second
            // task.
            boolean scrollInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(gridState);
            Object scrollTask = composerImpl.rememberedValue();
            if (scrollInvalid || scrollTask == empty) {
                // q0_2 is built from viewModel, gridState, a null third argument and tag 20.
                scrollTask = new q0_2(viewModel, gridState, null, 20);
                composerImpl.updateRememberedValue(scrollTask);
            }
            j1.s_2.e(composerImpl, unit, (kotlin.jvm.functions.Function2) scrollTask);
            // The grid uses two columns. Its content lambda is rebuilt when menuState, viewModel,
            // activity or adTools changes.
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
            androidx.compose.ui.graphics.Shape rectangle = g2.b0_2.b;
            // Despite its name, paddedModifier is z1.n_2.a itself. colorModifier is built on it,
            // and the same object later becomes resultModifier.
            androidx.compose.ui.Modifier paddedModifier = z1.n_2.a;
            androidx.compose.ui.Modifier colorModifier = z.o_2.e(paddedModifier, contentBody, rectangle);
            // menuState goes through changed(), which compares with equals. viewModel, activity
            // and adTools go through changedInstance, which compares by reference. All four calls
            // run because they are joined with |.
            boolean contentInvalid = composerImpl.changed(menuState) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity)
                    | composerImpl.changedInstance(adTools);
            Object gridContent = composerImpl.rememberedValue();
            if (contentInvalid || gridContent == empty) {
                // SwitchLambda receives menuState, viewModel, activity, adTools and tag 4, and
                // becomes the grid's content function.
                app.async.SwitchLambda forumClickLambda = new app.async.SwitchLambda(menuState, viewModel, activity, adTools, 4);
                composerImpl.updateRememberedValue(forumClickLambda);
                gridContent = forumClickLambda;
            }
            // The grid call receives the two-column spec, colorModifier, gridState and the cached
            // content function, followed by the flag words 0 and 1016.
            a.a_2.c(columns, colorModifier, gridState, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) gridContent,
                    composerImpl, 0, 1016);
            // After a full run the restart captures the plain modifier, not the caller's. Only the
            // skipped branch keeps the modifier that was passed in.
            resultModifier = paddedModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda is ScreenContentLambda with tag 10, carrying the caller's changed
            // word, viewModel, adTools and resultModifier.
            scopeUpdate.updateScope(new app.async.ScreenContentLambda(changed, 10, viewModel, adTools, resultModifier));
        }
    }

    /**
     * Shows a scrolling list whose content comes from AdListContent, built from homeData, the
     * consumed context, adTools and visibility. homeData is not null-checked here. It is only
     * compared and then handed to AdListContent and the restart lambda.
     */
    public static final void showAdSection(homemenu.HomeData homeData, boolean visibility, AdTools adTools, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1894634688);
        // homeData owns bits 0xe, visibility 0x70 and adTools 0x380. visibility is a boolean, so
        // it goes through changed(), which compares values. The other two go through
        // changedInstance.
        int flags = changed | (composerImpl.changedInstance(homeData) ? 4 : 2) | (composerImpl.changed(visibility) ? 32 : 16)
                | (composerImpl.changedInstance(adTools) ? 256 : 128);
        // Example: the same homeData (2), a changed visibility (32) and the same adTools (128)
        // give 0xA2. 0xA2 & 0x93 is 0x82, not 146, so the body runs.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            // NestedScrollInteropConnection is the Compose type that links nested scrolling with a
            // View parent. The one from z2.f0_2.x is combined with f2_2.c by s2.f_2.a into
            // boxModifier, which is the first argument of the list call.
            NestedScrollInteropConnection scrollConnection = z2.f0_2.x(composerImpl);
            androidx.compose.ui.Modifier boxModifier = s2.f_2.a(f2_2.c, scrollConnection, null);
            androidx.compose.foundation.layout.PaddingValues columnPadding = f0.c_2.g(0.0F, 16, 7);
            // (flags & 0x70) == 32 means visibility was reported changed. Flipping it alone
            // rebuilds AdListContent, even if homeData, context and adTools are the same.
            boolean invalid = composerImpl.changedInstance(homeData) | composerImpl.changedInstance(context) | (flags & 0x70) == 32
                    | composerImpl.changedInstance(adTools);
            // All four checks are joined with |, so each comparison keeps its slot even when an
            // earlier one already reports a change.
            Object listContent = composerImpl.rememberedValue();
            if (invalid || listContent == j1.l_2.a) {
                // AdListContent takes tag 0 first, then homeData, context, adTools and visibility.
                // The list content therefore closes over the visibility value of the run that
                // built it.
                AdListContent content = new AdListContent(0, homeData, context, adTools, visibility);
                composerImpl.updateRememberedValue(content);
                listContent = content;
            }
            // The list call receives boxModifier, columnPadding and the cached content function,
            // with 384 and 506 as flag words.
            t1_2.d(boxModifier, null, columnPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composerImpl,
                    384, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ContentLambda captures homeData, visibility, adTools, the caller's changed word and
            // tag 0.
            scopeUpdate.updateScope(new ContentLambda(homeData, visibility, adTools, changed, 0));
        }
    }

    /**
     * Splits topics into pages of two and shows them in a pager, with one dot per page below it
     * when there is more than one page. Each page renders through ListItemRenderer with tag 0,
     * pairs and onClick. The dots read pagerState's current page to pick their color.
     */
    public static final void showTopicPairs(List topics, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(472838245);
        // topics owns bits 0xe and onClick 0x70. Both are compared by reference, so a list mutated
        // in place is reported unchanged.
        int flags = changed | (composerImpl.changedInstance(topics) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // pairs holds lists that are cast per element below. The pager's page count and the
            // dot count both come from pairs.size(), not from topics.size().
            ArrayList pairs = (ArrayList) kotlin.collections.CollectionsKt.windowed(topics, 2, 2, true);
            // windowed builds a new list on each call, so pairs is a new instance every time this
            // branch runs, and this check reports a change each time.
            boolean invalid = composerImpl.changedInstance(pairs);
            Object pageCount = composerImpl.rememberedValue();
            if (invalid || pageCount == j1.l_2.a) {
                // The page count provider is rebuilt whenever pairs is a different instance than
                // last time.
                pageCount = new ListSizeProvider(0, pairs);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The pager state is created from the remembered page-count provider, which is handed
            // over as a Function0 rather than as a number.
            androidx.compose.foundation.pager.PagerState pagerState = k0.c0_2.b(0, (kotlin.jvm.functions.Function0) pageCount, composerImpl, 0, 3);
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier fillModifier = f2_2.c(baseModifier, 1.0F);
            float padding = 4;
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.B(fillModifier, 0.0F, padding, 1);
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            // Long.hashCode folds the 64-bit composite key hash into an int by XOR-ing its two
            // halves. That int is what the hash setter stores on the node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            // startReusableNode opens the column's node group. During insertion, createNode builds
            // a node from constructor; on recomposition, useNode takes the existing node. The
            // column is closed by the endNode after the dot row.
            composerImpl.startReusableNode();
            // Both branches must be followed by the same setter calls: measure policy, locals,
            // hash key, scope block, then modifier. Changing that order changes what each setter
            // receives.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            j1.s_2.A(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            j1.s_2.A(composerImpl, hashKey, setHash);
            kotlin.jvm.functions.Function1 setScopeBlock = y2.g_2.h;
            j1.s_2.w(composerImpl, setScopeBlock);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materialized, setModifier);
            androidx.compose.ui.Modifier pagerModifier = f2_2.c(baseModifier, 1.0F);
            // The pager receives pagerState, pagerModifier and a ComposableLambda keyed -528447154
            // around ListItemRenderer(0, pairs, onClick). showTopicItems passes tag 1 with the
            // flat topics list, so each tag goes with one kind of list.
            sf.b_2.a(0.0F, 0, 48, 16380, null, null, null, composerImpl, null, pagerState, null,
                    t1.d_2.e(-528447154, new ListItemRenderer(0, pairs, onClick), composerImpl), null, null, pagerModifier, false);
            // Dots appear only with more than one page. The dot whose index equals pagerState.k()
            // uses new_green_color; the rest use line_color.
            if (pairs.size() > 1) {
                composerImpl.startReplaceGroup(1496434583);
                // dotSize 8 is used both for the dot row's modifier and for each dot's own
                // modifier.
                float dotSize = 8;
                androidx.compose.ui.Modifier rowModifier = n.k.s(baseModifier, dotSize, composerImpl, baseModifier, 1.0F);
                MeasurePolicy rowPolicy = f0.y1_2.a(f0.h_2.e, z1.b_2.j, composerImpl, 6);
                int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                j1.s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
                j1.s_2.A(composerImpl, rowLocalMap, setLocalMap);
                v6.a_2.m(rowHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
                j1.s_2.A(composerImpl, rowMaterialized, setModifier);
                composerImpl.startReplaceGroup(1838732658);
                // size is read once before the loop. position indexes pairs while indiIndex counts
                // dots, and both advance by one per element, so indiIndex always matches the page
                // index of the current element.
                int size = pairs.size();
                int position = 0;
                int indiIndex = 0;
                // Example: with three pages and the pager on page 1, the loop draws dots 0, 1 and
                // 2, and only the middle one takes new_green_color.
                while (position < size) {
                    Object obj = pairs.get(position);
                    position++;
                    int itemIdx = indiIndex + 1;
                    // indiIndex starts at 0 and grows by one per element, so this branch is
                    // reached only after more than Integer.MAX_VALUE elements. It calls
                    // com.bumptech.glide.f_2.k0 and then executes throw null.
                    if (indiIndex < 0) {
                        com.bumptech.glide.f_2.k0();
                        throw null;
                    }
                    List pairItems = (List) obj;
                    f0.p_2.a(z.o_2.e(d2.h_2.b(f2_2.k(f0.c_2.B(baseModifier, padding, 0.0F, 2), dotSize), n0.e_2.a),
                            pagerState.getCurrentPage() == indiIndex ? n.k.i(composerImpl, -1507346691, R.color.new_green_color, composerImpl, false)
                            : n.k.z(composerImpl, -1507231774, R.attr.line_color, composerImpl, false), g2.b0_2.b), composerImpl, 0);
                    indiIndex = itemIdx;
                }
                // This branch opens two replace groups and the dot row's node, and this method has
                // no other end call for them. u.i_2.endGroups is the only call between the loop
                // and the end of the branch.
                u.i_2.endGroups(composerImpl, false, true, false);
            } else {
                // The single-page branch opens and closes an empty replace group with its own key.
                // Switching between one page and several then swaps a keyed group instead of
                // shifting the slots that follow.
                composerImpl.startReplaceGroup(1480248243);
                composerImpl.endReplaceGroup();
            }
            // endNode closes the column node opened by startReusableNode, after the pager and any
            // dot row have been emitted into it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ListLambda carries topics, onClick, the caller's changed word and tag 0.
            scopeUpdate.updateScope(new ListLambda(topics, onClick, changed, 0));
        }
    }

    /**
     * Pages and dots are built from topics directly, one per topic. The dots only render when
     * there are at least two topics.
     */
    public static final void showTopicItems(List topics, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1804567151);
        // Only topics and onItemClick are compared. onAction has no bit group, so the 0x83 mask
        // checks only bit 0 and the first and third groups.
        int flags = changed | (composerImpl.changedInstance(topics) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // Example: the same topics (2) and the same onItemClick (128) give 0x82, and 0x82 & 0x83
        // is 130, so the body is skipped unless bit 0 is set. A new topics instance makes the word
        // 0x84, which masks to 0x80, and the body runs.
        if (composerImpl.shouldExecute((flags & 0x83) != 130, flags & 1)) {
            boolean invalid = composerImpl.changedInstance(topics);
            Object pageCount = composerImpl.rememberedValue();
            if (invalid || pageCount == j1.l_2.a) {
                // NullaryDispatcher is built with tag 19 and topics. It takes the place that
                // ListSizeProvider has in showTopicPairs, as the Function0 handed to the pager
                // state.
                pageCount = new app.dispatch.NullaryDispatcher(19, topics);
                composerImpl.updateRememberedValue(pageCount);
            }
            androidx.compose.foundation.pager.PagerState pagerState = k0.c0_2.b(0, (kotlin.jvm.functions.Function0) pageCount, composerImpl, 0, 3);
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier fillModifier = f2_2.c(baseModifier, 1.0F);
            float padding = 4;
            androidx.compose.ui.Modifier padded = f0.c_2.B(fillModifier, 0.0F, padding, 1);
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            j1.s_2.A(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            j1.s_2.A(composerImpl, hashKey, setHash);
            kotlin.jvm.functions.Function1 setScopeBlock = y2.g_2.h;
            j1.s_2.w(composerImpl, setScopeBlock);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materialized, setModifier);
            androidx.compose.ui.Modifier pagerModifier = f2_2.c(baseModifier, 1.0F);
            // ListItemRenderer receives tag 1 with topics and onItemClick, so pages map one to one
            // onto topics.
            sf.b_2.a(0.0F, 0, 48, 16380, null, null, null, composerImpl, null, pagerState, null,
                    t1.d_2.e(-256113734, new ListItemRenderer(1, topics, onItemClick), composerImpl), null, null, pagerModifier, false);
            if (topics.size() > 1) {
                composerImpl.startReplaceGroup(-1012981392);
                float dotSize = 8;
                androidx.compose.ui.Modifier rowModifier = n.k.s(baseModifier, dotSize, composerImpl, baseModifier, 1.0F);
                MeasurePolicy actionRow = f0.y1_2.a(f0.h_2.e, z1.b_2.j, composerImpl, 6);
                int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                j1.s_2.A(composerImpl, actionRow, setMeasurePolicy);
                j1.s_2.A(composerImpl, rowLocalMap, setLocalMap);
                v6.a_2.m(rowHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
                j1.s_2.A(composerImpl, rowMaterialized, setModifier);
                composerImpl.startReplaceGroup(310164158);
                // Each topic produces one dot. Example: four topics with the pager on page 2 draw
                // four dots, and only the third uses new_green_color.
                Iterator iterator = topics.iterator();
                int indiIndex = 0;
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    int itemIdx = indiIndex + 1;
                    if (indiIndex < 0) {
                        com.bumptech.glide.f_2.k0();
                        throw null;
                    }
                    TopicItem topic = (TopicItem) obj;
                    f0.p_2.a(z.o_2.e(d2.h_2.b(f2_2.k(f0.c_2.B(baseModifier, padding, 0.0F, 2), dotSize), n0.e_2.a),
                            pagerState.getCurrentPage() == indiIndex ? n.k.i(composerImpl, 1936022269, R.color.new_green_color, composerImpl, false)
                            : n.k.z(composerImpl, 1936137186, R.attr.line_color, composerImpl, false), g2.b0_2.b), composerImpl, 0);
                    indiIndex = itemIdx;
                }
                // As in showTopicPairs, endGroups is the only call after the loop, in the branch
                // that opened two replace groups and the dot row's node.
                u.i_2.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(-1032077113);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ListSectionContent carries topics, onAction, onItemClick, the caller's changed word
            // and tag 5. onAction reaches the restart even though it has no bit group in flags.
            scopeUpdate.updateScope(new ListSectionContent(topics, onAction, onItemClick, changed, 5));
        }
    }

    /**
     * Lays out topics in a column where only the first two entries render as InfoRows. An optional
     * see-all header sits above the first row and a background-colored strip sits between the two.
     * Each drawn row has its own remembered click action, built from onItemClick and that row's
     * topic.
     */
    public static final void showTopicListWithDividers(List topics, kotlin.jvm.functions.Function0 onSeeAll, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1295585038);
        int flags = changed | (composerImpl.changedInstance(topics) ? 4 : 2) | (composerImpl.changedInstance(onSeeAll) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // Example: the same topics (2), a new onSeeAll (32) and the same onItemClick (128) give
        // 0xA2. Masked with 0x93 that is 0x82, not 146, so the body runs and the header button
        // gets the new callback.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier fillModifier = f2_2.c(baseModifier, 1.0F);
            float spacing = 4;
            androidx.compose.ui.Modifier padded = f0.c_2.B(fillModifier, 0.0F, spacing, 1);
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = z1.a_2.c(composerImpl, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            // The column node opened here is closed by the endNode that follows the loop's outer
            // replace group.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, columnPolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, modifier, y2.g_2.d);
            // This replace group wraps the whole loop and is closed by the endReplaceGroup just
            // before endNode. Each topic adds one nested replace group inside it.
            composerImpl.startReplaceGroup(-1148002993);
            Iterator indexIterator = topics.iterator();
            int indiIndex = 0;

            // Start iterating through the list
            while (indexIterator.hasNext()) {
                Object topicObj = indexIterator.next();
                int itemIdx = indiIndex + 1;
                // The counter can only go negative after int overflow. That path never returns,
                // because it ends in throw null.
                if (indiIndex < 0) {
                    com.bumptech.glide.f_2.k0();
                    throw null;
                }
                TopicItem topic = (TopicItem) topicObj;
                // Only the first two topics are drawn. Every later index emits an empty group, so
                // a longer list renders exactly two rows.
                if (indiIndex != 0 && indiIndex != 1) {
                    composerImpl.startReplaceGroup(-81406123);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-63945342);
                    // The "see all" header goes above the first row only when the list has exactly
                    // two entries. With one entry, or three or more, no header is drawn.
                    if (indiIndex == 0 && topics.size() == 2) {
                        composerImpl.startReplaceGroup(-63910653);
                        // flags << 6 & 0x1c00 moves onSeeAll's bits from 0x70 into ShowAllButton's
                        // fourth slot, for example 0x20 << 6 = 0x800.
                        app.composables.ads.UiHelpers.ShowAllButton(e10.d_2.P(R.string.home_menu_home_news, composerImpl), null, 0.0F,
                                onSeeAll, composerImpl, flags << 6 & 0x1c00, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The spacing-tall strip in the background color sits before the second
                        // row only, separating the two rows.
                        if (indiIndex == 1) {
                            composerImpl.startReplaceGroup(-63678959);
                            // The strip is built by f1.u_2.g with spacing as its size value and
                            // the background attribute color, using flag words 54 and 0.
                            f1.u_2.g(f0.c_2.B(baseModifier, 0, 0.0F, 2), spacing,
                                    app.composables.ads.UiHelpers.attrColor(R.attr.background, composerImpl), composerImpl, 54, 0);
                        } else {
                            composerImpl.startReplaceGroup(-81406123);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Cover and title are read from the topic and passed to InfoRow without a null
                    // check here.
                    String topicImgUrl = topic.getCover();
                    String topicTitle = topic.getTitle();
                    // (flags & 0x380) == 256 means onItemClick was reported changed. Together with
                    // the topic identity, this decides whether the per-row click lambda is
                    // rebuilt.
                    boolean invalid = (flags & 0x380) == 256 | composerImpl.changedInstance(topic);
                    // The remembered slot lies inside this row's replace group, so the first and
                    // second rows each keep their own cached TopicItemAction.
                    Object onTopicClick = composerImpl.rememberedValue();
                    if (invalid || onTopicClick == j1.l_2.a) {
                        // TopicItemAction is built from onItemClick, the row's topic and tag 1.
                        onTopicClick = new TopicItemAction(onItemClick, topic, 1);
                        composerImpl.updateRememberedValue(onTopicClick);
                    }
                    // InfoRow receives the cover, the title and the row's click action, with flag
                    // words 0 and 60. None of this method's change bits are forwarded.
                    app.composables.ads.UiHelpers.InfoRow(topicImgUrl, topicTitle, null, 0.0F, 0.0F, 0.0F, (kotlin.jvm.functions.Function0) onTopicClick,
                            composerImpl, 0, 60);
                    composerImpl.endReplaceGroup();
                }
                // indiIndex advances for every topic, drawn or not, so it always equals the
                // element's position in topics.
                indiIndex = itemIdx;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenContentLambda with tag 12 carries the caller's changed word, topics, onSeeAll
            // and onItemClick.
            scopeUpdate.updateScope(new app.async.ScreenContentLambda(changed, 12, topics, onSeeAll, onItemClick));
        }
    }

    /**
     * Draws the news section as a SectionHeader titled with R.string.home_menu_news. newsItems and
     * onSeeAll are passed straight through, and rows render through ItemRowContent with tag 2.
     */
    public static final void showNewsSection(List newsItems, kotlin.jvm.functions.Function0 onSeeAll, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1608874899);
        int flags = changed | (composerImpl.changedInstance(newsItems) ? 4 : 2) | (composerImpl.changedInstance(onSeeAll) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // Example: a new newsItems list sets 4, and flags << 3 & 0x70 turns that into 0x20 for
        // SectionHeader. A new onSeeAll sets 0x20, which << 6 becomes 0x800. onItemClick's bits
        // (0x380) are not forwarded; it reaches the header only inside the content lambda.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // flags << 3 & 0x70 moves newsItems' bits (0xe) into SectionHeader's second slot, and
            // flags << 6 & 0x1c00 moves onSeeAll's bits into its fourth slot. 0x180000 is fixed
            // for the content lambda.
            app.composables.ads.UiHelpers.SectionHeader(e10.d_2.P(R.string.home_menu_news, composerImpl), newsItems, null, onSeeAll, 0.0F, 0.0F,
                    t1.d_2.e(-1450208990, new ItemRowContent(onItemClick, 2), composerImpl), composerImpl,
                    flags << 3 & 0x70 | 0x180000 | flags << 6 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ListSectionContent tag 2 goes with the news section, just as tags 0, 1, 3 and 4 go
            // with the promotions, hero, video and tour sections.
            scopeUpdate.updateScope(new ListSectionContent(newsItems, onSeeAll, onItemClick, changed, 2));
        }
    }

    /**
     * Same shape as the news section, with R.string.home_menu_promotions as the title. Tag 0 is
     * used both for ItemRowContent and for the restart lambda.
     */
    public static final void showPromotionsSection(List items, kotlin.jvm.functions.Function0 onSeeAll, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(95425341);
        int flags = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changedInstance(onSeeAll) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // Example: all three arguments unchanged give 2 | 16 | 128 = 0x92, which equals 146 after
        // the 0x93 mask, so the section is skipped unless bit 0 is set.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            app.composables.ads.UiHelpers.SectionHeader(e10.d_2.P(R.string.home_menu_promotions, composerImpl), items, null, onSeeAll, 0.0F, 0.0F,
                    t1.d_2.e(-222083430, new ItemRowContent(onItemClick, 0), composerImpl), composerImpl,
                    flags << 3 & 0x70 | 0x180000 | flags << 6 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListSectionContent(items, onSeeAll, onItemClick, changed, 0));
        }
    }

    /**
     * Passes homeLoader's content state and a computed refreshing flag to AdSectionContent, which
     * is shown inside p5_2.a on the customBackground color together with adTools.
     */
    public static final void showBannerAd(homemenu.HomeLoader homeLoader, AdTools adTools, androidx.compose.runtime.Composer composer, int changed) {
        // getClass on homeLoader makes a null loader fail with a NullPointerException before the
        // restart group opens.
        homeLoader.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-270113013);
        // homeLoader owns bits 0xe and adTools 0x70, and both are compared by reference.
        int flags = (composerImpl.changedInstance(homeLoader) ? 4 : 2) | changed | (composerImpl.changedInstance(adTools) ? 32 : 16);
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composerImpl.consume(z2.h0_2.b);
            // contentState and refreshing come from j1.s_2.k over homeLoader's two flows. Both
            // values are read in this run, so they decide showRefreshing each time the body
            // executes.
            MutableState contentState = j1.s_2.k(homeLoader.contentState, composerImpl);
            State refreshing = j1.s_2.k(homeLoader.refreshingFlow, composerImpl);
            // background is resolved from R.attr.customBackground and passed to p5_2.a along with
            // the f2_2.c modifier.
            long background = app.composables.ads.UiHelpers.attrColor(R.attr.customBackground, composerImpl);
            // Refreshing is shown only while the refresh flow is true and the content state is not
            // LoadingState. A refresh during the initial load therefore shows no refreshing
            // indicator.
            boolean showRefreshing = (Boolean) refreshing.getValue()
                    && !((homemenu.HomeState) contentState.getValue() instanceof homemenu.HomeLoadingState);
            // AdSectionContent receives showRefreshing, homeLoader, adTools, contentState and tag
            // 0, inside a ComposableLambda keyed -2064355110. The flag word 805306374 is
            // 0x30000006.
            p5_2.a(f2_2.c, null, null, null, null, 0, background, 0L, null,
                    t1.d_2.e(-2064355110, new AdSectionContent(showRefreshing, homeLoader, adTools, contentState, 0), composerImpl),
                    composerImpl, 805306374, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // SlotLambda with tag 12 carries homeLoader, adTools and the caller's changed word.
            scopeUpdate.updateScope(new app.compose.SlotLambda(homeLoader, adTools, changed, 12));
        }
    }

    /**
     * Same shape as the news section, titled R.string.home_menu_video, with ItemRowContent tag 3
     * and restart tag 3.
     */
    public static final void showVideoSection(List items, kotlin.jvm.functions.Function0 onSeeAll, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(979012526);
        int flags = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changedInstance(onSeeAll) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // Example: a new onItemClick alone gives 2 | 16 | 256 = 0x112. Masked with 0x93 that is
        // 0x12, not 146, so the body runs.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            app.composables.ads.UiHelpers.SectionHeader(e10.d_2.P(R.string.home_menu_video, composerImpl), items, null, onSeeAll, 0.0F, 0.0F,
                    t1.d_2.e(-2008108842, new ItemRowContent(onItemClick, 3), composerImpl), composerImpl,
                    flags << 3 & 0x70 | 0x180000 | flags << 6 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListSectionContent(items, onSeeAll, onItemClick, changed, 3));
        }
    }

    /**
     * Builds a column with a ShowAllButton header titled R.string.home_menu_hero and a list below
     * it. The list's content is a remembered HeroListContent built from items, onItemClick,
     * itemWidth and titleColor.
     */
    public static final void showHeroSection(List items, kotlin.jvm.functions.Function0 onSeeAll, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-227234652);
        int flags = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changedInstance(onSeeAll) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // itemWidth is whatever UiHelpers.baseFontSize returns for the consumed context value.
            // It is compared with changed(float) below, so a different result rebuilds the list
            // content.
            float itemWidth = app.composables.ads.UiHelpers.baseFontSize(composerImpl.consume(z2.h0_2.b), composerImpl);
            long titleColor = app.composables.ads.UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
            // The column is filled and given the value 8 through f0.c_2.B. Its node opens below
            // and is closed by the endNode after the list.
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.B(f2_2.c(z1.n_2.a, 1.0F), 0.0F, 8, 1);
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, columnPolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
            // flags << 6 & 0x1c00 moves onSeeAll's bits from 0x70 to the button's fourth slot; for
            // example, 0x10 becomes 0x400.
            app.composables.ads.UiHelpers.ShowAllButton(e10.d_2.P(R.string.home_menu_hero, composerImpl), null, 0.0F, onSeeAll, composerImpl,
                    flags << 6 & 0x1c00, 6);
            // The hero list uses 12 for contentPadding and 16 for the arrangement, while
            // showSectionWithList uses 12 for both.
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.e(12, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = f0.h_2.g(16);
            // The hero list lambda is rebuilt when items, onItemClick, itemWidth or titleColor
            // changes. A theme change that alters titleColor is enough to trigger it.
            boolean invalid = composerImpl.changedInstance(items) | (flags & 0x380) == 256 | composerImpl.changed(itemWidth)
                    | composerImpl.changed(titleColor);
            // The remembered slot follows the four comparisons, which all run because they are
            // joined with |.
            Object listContent = composerImpl.rememberedValue();
            if (invalid || listContent == j1.l_2.a) {
                HeroListContent content = new HeroListContent(items, onItemClick, itemWidth, titleColor);
                composerImpl.updateRememberedValue(content);
                listContent = content;
            }
            // The list call receives contentPadding, arrangement and the cached HeroListContent,
            // with the flag word 24960 (0x6180).
            t1_2.e(null, null, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composerImpl, 24960);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ListSectionContent with tag 1 carries items, onSeeAll, onItemClick and the caller's
            // changed word.
            scopeUpdate.updateScope(new ListSectionContent(items, onSeeAll, onItemClick, changed, 1));
        }
    }

    /**
     * Shows one ad view built by AdViewFactory below a thin line_color strip. The black or light
     * layout is chosen from the app theme, and an expanded flag is kept across runs. A null
     * adTools emits nothing.
     */
    public static final void showAdItem(AdTools adTools, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(607309233);
        // The modifier slot is forced to 0x30, leaving only adTools and bit 0 to decide the skip
        // check against 18.
        int flags = (composerImpl.changedInstance(adTools) ? 4 : 2) | changed | 0x30;
        ScopeUpdateScope scopeUpdate;
        kotlin.jvm.functions.Function2 restart;
        androidx.compose.ui.Modifier resultModifier;
        // Example: the same adTools (2) plus the forced 0x30 give 0x32, and 0x32 & 0x13 is 0x12 =
        // 18, so the body is skipped unless bit 0 is set.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // lineColor is resolved from R.attr.line_color before the null check and is used only
            // for the top strip.
            long lineColor = app.composables.ads.UiHelpers.attrColor(R.attr.line_color, composerImpl);
            Context context = composerImpl.consume(z2.h0_2.b);
            // A null adTools draws nothing and returns at once. Its restart uses ComposeLambda tag
            // 21 instead of the SlotLambda set at the end.
            if (adTools == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new app.compose3.ComposeLambda(adTools, changed, 21);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            int layoutId;
            // The black or light ad layout is picked from the app theme. A different layoutId
            // rebuilds AdViewFactory, because composerImpl.changed(layoutId) is part of the change
            // check.
            if (com.valnolio.android.forum.tools.AppConfig.isThemeBlack(context)) {
                layoutId = R.layout.black_ad_item5;
            } else {
                layoutId = R.layout.light_ad_item5;
            }
            Object cached = composerImpl.rememberedValue();
            // empty holds j1.l_2.a for both remembered-slot checks in this method.
            Object empty = j1.l_2.a;
            // expanded starts as false and is kept in the slot across runs. It is handed to
            // AdViewFactory, and the outer box sizing switches on it.
            if (cached == empty) {
                cached = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(cached);
            }
            MutableState expanded = (MutableState) cached;
            // resultModifier is set to z1.n_2.a here and serves as the base of every modifier
            // below. That same object is what the restart lambda later receives.
            resultModifier = z1.n_2.a;
            androidx.compose.ui.Modifier boxModifier = f2_2.c(resultModifier, 1.0F).then(((Boolean) expanded.getValue()).booleanValue()
                    ? f2_2.r(resultModifier) : f2_2.d(resultModifier, 1));
            // The box measure policy uses the alignment z1.b_2.a and false. The strip and the ad
            // view are its two children.
            MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.a, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, boxPolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
            // A 1-tall strip in line_color is aligned at the top of the box, above the ad view.
            f0.p_2.a(z.o_2.e(f2_2.d(f2_2.c(f0.t_2.a.align(resultModifier, z1.b_2.b), 1.0F), 1), lineColor, g2.b0_2.b),
                    composerImpl, 0);
            // layoutId is an int, so changed(int) compares the resource value itself. Switching
            // the theme flips it between the two layouts and rebuilds the factory.
            boolean invalid = composerImpl.changed(layoutId) | composerImpl.changedInstance(adTools);
            Object viewFactory = composerImpl.rememberedValue();
            if (invalid || viewFactory == empty) {
                // AdViewFactory receives the layout id, adTools and the expanded state, so the
                // factory and the box sizing read the same MutableState.
                viewFactory = new AdViewFactory(layoutId, adTools, expanded);
                composerImpl.updateRememberedValue(viewFactory);
            }
            // y3.j_2.a receives the factory as a Function1 and a modifier built from
            // resultModifier, with flag words 48 and 4.
            y3.j_2.a((kotlin.jvm.functions.Function1) viewFactory, f2_2.r(f2_2.c(resultModifier, 1.0F)), null, composerImpl, 48, 4);
            // endNode closes the box opened above. The early null return happens before that box
            // starts, so no node is left open on that path.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // SlotLambda with tag 13 carries adTools, resultModifier and the caller's changed word.
        restart = new app.compose.SlotLambda(adTools, resultModifier, changed, 13);
        scopeUpdate.updateScope(restart);
    }

    /**
     * Draws a title row whose text comes from the button's string resource or its category name.
     * The text turns green and bold when highlighted and is followed by a small dot when
     * badgeCount is positive. The outer box's modifier carries onClick.
     */
    public static final void showCategoryTitle(homemenu.Button button, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // selected and titleRes are read before any null check, so a null button throws at once. A
        // titleRes of 0 means "no resource" and falls back to the category name.
        boolean selected = button.isHighlighted;
        int titleRes = button.nameResId;
        // getClass makes a null onClick fail before the restart group opens.
        onClick.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(196093701);
        // button owns 0xe and onClick 0x70, and both are compared by reference. The modifier slot
        // is forced to 0x180, which adds 0x80 under the 0x93 mask.
        int flags = changed | (composerImpl.changedInstance(button) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier resultModifier;
        // Example: the same button (2), the same onClick (16) and the forced 0x180 give 0x192,
        // which masks to 146, so the body is skipped unless bit 0 is set.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            long titleColor = app.composables.ads.UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long backgroundColor = app.composables.ads.UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl);
            String title;
            if (titleRes != 0) {
                // The string resource is read through n.k.l with key 672332079. The other branch
                // opens and closes an empty replace group keyed 672383632 before reading the
                // category, so the two branches keep distinct group layouts.
                title = n.k.l(composerImpl, 672332079, titleRes, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(672383632);
                composerImpl.endReplaceGroup();
                // A null category and a null name both end in the empty string, so the text call
                // never receives null from this branch.
                Category category = button.category;
                if (category != null) {
                    title = category.getName();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            }
            // A selected title switches to new_green_color and weight n3.k.f.
            if (selected) {
                titleColor = greenColor;
            }
            androidx.compose.ui.Alignment centerStart = z1.b_2.e;
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            // boxModifier nests, from the inside out: fill, the values 3 and 2, the
            // backgroundColor with the rectangle shape, onClick through z.o_2.j, and then the
            // values 10 and 12.
            androidx.compose.ui.Modifier boxModifier = f0.c_2.A(z.o_2.j(z.o_2.e(f0.c_2.A(f2_2.c(baseModifier, 1.0F), 3, 2), backgroundColor,
                    g2.b0_2.b), false, null, onClick, 15), 10, 12);
            // The outer box aligns its content with z1.b_2.e, held in centerStart.
            MeasurePolicy boxPolicy = f0.p_2.d(centerStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            j1.s_2.A(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            j1.s_2.A(composerImpl, hashKey, setHash);
            kotlin.jvm.functions.Function1 setScopeBlock = y2.g_2.h;
            j1.s_2.w(composerImpl, setScopeBlock);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materialized, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            androidx.compose.ui.Modifier rowModifier = f2_2.c(baseModifier, 1.0F);
            // The inner row uses z1.b_2.k for vertical alignment and the flag word 48. Its node is
            // closed by the first of the two endNode calls at the end.
            MeasurePolicy rowPolicy = f0.y1_2.a(f0.h_2.a, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, rowLocalMap, setLocalMap);
            v6.a_2.m(rowHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
            j1.s_2.A(composerImpl, rowMaterialized, setModifier);
            long fontSize = com.bumptech.glide.d_2.r(14);
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The weight is the constant 1.0, so this check never fires. Any replacement weight
            // must stay greater than zero.
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the title the row's remaining width with fill
            // enabled, so the badge dot that follows sits at the row's end.
            s8_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, fontSize, fontWeight, 0L, null, new u3.k(3), 0L, 2, false, 1, 0,
                    null, composerImpl, 24576, 24960, 240552);
            // A positive badgeCount adds an 8-sized dot in g2.u_2.f after the title. Zero or
            // negative counts add nothing.
            if (button.badgeCount > 0) {
                composerImpl.startReplaceGroup(-1636380811);
                f0.p_2.a(z.o_2.e(f2_2.k(baseModifier, 8), g2.u_2.f, n0.e_2.a), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-1639002605);
            }
            composerImpl.endReplaceGroup();
            // The first endNode closes the inner row, and the second closes the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
            resultModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenContentLambda with tag 13 carries the caller's changed word, button, onClick
            // and resultModifier.
            scopeUpdate.updateScope(new app.async.ScreenContentLambda(changed, 13, button, onClick, resultModifier));
        }
    }

    /**
     * Draws one category row: a background box, an optional green accent bar, and a row holding
     * the title, an optional bookmark icon and, for non-forum types, an expand arrow. Padding,
     * text size, weight and color are chosen from category.getType() and expanded. The defaults
     * bits stand in for bookmark arguments the caller did not supply.
     */
    public static final void showCategoryRow(Category category, boolean expanded, kotlin.jvm.functions.Function0 onExpandClick, kotlin.jvm.functions.Function0 onTitleClick,
            boolean showBookmark, boolean bookmarked, kotlin.jvm.functions.Function0 onBookmarkClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        // These getClass() calls make null category or callbacks fail immediately instead of later
        // in a click handler.
        category.getClass();
        onExpandClick.getClass();
        onTitleClick.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1279555429);
        // expanded is compared only if the caller left its 0x30 bits clear. The other arguments
        // are always compared.
        int baseFlags = changed | (composerImpl.changedInstance(category) ? 4 : 2);
        // Example: with changed & 0x30 clear, a flipped expanded adds 32 rather than 16. When the
        // caller has already set bits in 0x30, changed(expanded) is not called and those bits are
        // used as given.
        int callbackFlags = ((changed & 0x30) == 0 ? baseFlags | (composerImpl.changed(expanded) ? 32 : 16) : baseFlags)
                | (composerImpl.changedInstance(onExpandClick) ? 256 : 128) | (composerImpl.changedInstance(onTitleClick) ? 2048 : 1024);
        // Bits 0x10, 0x20 and 0x40 of defaults mark showBookmark, bookmarked and onBookmarkClick
        // as not supplied. Their flag groups are then forced to the fixed values 0x6000, 0x30000
        // and 0x180000.
        int showBookmarkDefault = defaults & 0x10;
        int bookmarkFlags;
        if (showBookmarkDefault != 0) {
            bookmarkFlags = callbackFlags | 0x6000;
        } else {
            bookmarkFlags = callbackFlags | (composerImpl.changed(showBookmark) ? 16384 : 8192);
        }
        int bookmarkedDefault = defaults & 0x20;
        int bookmarkedFlags;
        if (bookmarkedDefault != 0) {
            bookmarkedFlags = bookmarkFlags | 0x30000;
        } else {
            bookmarkedFlags = bookmarkFlags | (composerImpl.changed(bookmarked) ? 131072 : 65536);
        }
        int onBookmarkDefault = defaults & 0x40;
        // Example: defaults = 0x70 forces 0x6000, 0x30000 and 0x180000. Under the 0x492493 mask
        // these contribute 0x2000, 0x10000 and 0x80000, the same bits an unchanged argument gives,
        // so defaulted arguments never make the body run by themselves. 0xc00000 adds 0x400000 for
        // the modifier slot.
        int flags = (onBookmarkDefault != 0 ? bookmarkedFlags | 0x180000
                : bookmarkedFlags | (composerImpl.changedInstance(onBookmarkClick) ? 1048576 : 524288)) | 0xc00000;
        kotlin.jvm.functions.Function0 bookmarkAction;
        androidx.compose.ui.Modifier resultModifier;
        // 0x492493 masks the low bit of each parameter group, and 4793490 is 0x492492. Example:
        // when all eight groups carry their low bit 2-style values, the masked result equals
        // 4793490 and the second argument is false.
        if (composerImpl.shouldExecute((0x492493 & flags) != 4793490, flags & 1)) {
            // Unsupplied booleans resolve to false. An unsupplied bookmark action becomes one
            // cached DefaultActionLambda, created only while the slot read holds j1.l_2.a.
            showBookmark = showBookmarkDefault != 0 ? false : showBookmark;
            if (bookmarkedDefault != 0) {
                bookmarked = false;
            }
            if (onBookmarkDefault != 0) {
                // The default action is stored in the slot once and reused. No comparison guards
                // it, so the same DefaultActionLambda instance stays for as long as the slot
                // exists.
                Object cached = composerImpl.rememberedValue();
                if (cached == j1.l_2.a) {
                    cached = new app.compose2.DefaultActionLambda(14);
                    composerImpl.updateRememberedValue(cached);
                }
                bookmarkAction = (kotlin.jvm.functions.Function0) cached;
            } else {
                bookmarkAction = onBookmarkClick;
            }
            // The three type flags come from sz.k.b applied to category.getType() and a fixed
            // string. They select the padding, icons, weight, size and color below.
            boolean isForum = sz.k.b(category.getType(), "forum");
            boolean isCategory = sz.k.b(category.getType(), "category");
            boolean isSubcategory = sz.k.b(category.getType(), "subcategory");
            int darkMode;
            // uiMode & 0x30 is the night-mode field of Configuration; 32 means night mode is on.
            // That choice picks the black or light bookmark drawables below.
            if ((composerImpl.consume(z2.h0_2.a).uiMode & 0x30) == 32) {
                darkMode = 1;
            } else {
                darkMode = 0;
            }
            // titleColor, greenColor and backgroundColor are resolved on every execution,
            // whichever branches follow.
            long titleColor = app.composables.ads.UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long backgroundColor = app.composables.ads.UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl);
            int startPaddingValue;
            float startPadding;
            // Start padding by type: subcategory 28, forum 10, any other type 14. A type that is
            // none of the three strings falls into the 14 branch and also gets the expand icon,
            // but never the accent bar or the green title.
            if (isSubcategory) {
                startPaddingValue = 28;
                startPadding = startPaddingValue;
            } else if (!isForum) {
                startPadding = 14;
            } else {
                startPaddingValue = 10;
                startPadding = startPaddingValue;
            }
            // originalName wins over name. If both are null the row shows an empty title instead
            // of failing.
            String title = category.getOriginalName();
            if (title == null) {
                title = category.getName();
                if (title == null) {
                    title = "";
                }
            }
            // Example: bookmarked in night mode picks black_toolbar_bookmarked, while not
            // bookmarked in day mode picks light_toolbar_bookmark.
            int bookmarkIcon = bookmarked ? darkMode != 0 ? R.drawable.black_toolbar_bookmarked : R.drawable.light_toolbar_bookmarked
                    : darkMode != 0 ? R.drawable.black_toolbar_bookmark : R.drawable.light_toolbar_bookmark;
            // The expand icon depends only on expanded: forum_menu_up_green when expanded,
            // forum_menu_down_gray otherwise.
            int expandIcon = expanded ? R.drawable.forum_menu_up_green : R.drawable.forum_menu_down_gray;
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier fillModifier = f2_2.c(baseModifier, 1.0F);
            float accentWidth = 3;
            // accentWidth is also the first value passed with fillModifier here. Changing it
            // therefore changes both this modifier and the width of the accent bar.
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.A(fillModifier, accentWidth, 2);
            androidx.compose.ui.graphics.Shape rectangle = g2.b0_2.b;
            // The outer box takes backgroundColor with the rectangle shape, and the accent bar and
            // the row become its children.
            androidx.compose.ui.Modifier backgroundModifier = z.o_2.e(paddedModifier, backgroundColor, rectangle);
            MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.a, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            j1.s_2.A(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            j1.s_2.A(composerImpl, hashKey, setHash);
            kotlin.jvm.functions.Function1 setScopeBlock = y2.g_2.h;
            j1.s_2.w(composerImpl, setScopeBlock);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materialized, setModifier);
            // A 3-wide, 44-tall green bar at the start edge marks an expanded category. It is
            // emitted only for type "category", not for subcategory.
            if (expanded && isCategory) {
                composerImpl.startReplaceGroup(-1253148153);
                androidx.compose.ui.Alignment centerStart = z1.b_2.d;
                f0.p_2.a(z.o_2.e(f2_2.d(f2_2.o(f0.t_2.a.align(baseModifier, centerStart), accentWidth), 44), greenColor,
                        rectangle), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-1256106793);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            androidx.compose.ui.Modifier rowFill = f2_2.c(baseModifier, 1.0F);
            float verticalPadding = 12;
            // startPadding goes into the first of the four values, verticalPadding into the second
            // and fourth, and 14 into the third. Example: a subcategory row passes 28 where a
            // forum row passes 10.
            androidx.compose.ui.Modifier rowModifier = f0.c_2.C(rowFill, startPadding, verticalPadding, 14, verticalPadding);
            // The row aligns its children with z1.b_2.k and is closed by the first endNode at the
            // end.
            MeasurePolicy rowPolicy = f0.y1_2.a(f0.h_2.a, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, rowLocalMap, setLocalMap);
            v6.a_2.m(rowHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
            j1.s_2.A(composerImpl, rowMaterialized, setModifier);
            long textColor = expanded && isCategory ? greenColor : titleColor;
            long fontSize = isCategory ? com.bumptech.glide.d_2.r(15) : com.bumptech.glide.d_2.r(14);
            // The bold weight applies to any expanded non-forum row. The green text color and the
            // 15 size apply only to "category".
            androidx.compose.ui.text.font.FontWeight fontWeight = expanded && !isForum ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // The title's modifier carries onTitleClick through z.o_2.j on top of the weight
            // element. The title takes the remaining width, and the icons that follow keep their
            // own click actions.
            s8_2.b(title, z.o_2.j(new LayoutWeightElement(1.0F, true), false, null, onTitleClick, 15), textColor, fontSize, fontWeight, 0L,
                    null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241576);
            // The bookmark icon is emitted only when showBookmark is true, and showBookmark is
            // false whenever defaults bit 0x10 is set. Its click goes to bookmarkAction, which is
            // either the caller's action or the cached default.
            if (showBookmark) {
                composerImpl.startReplaceGroup(1641522381);
                // Each icon is preceded by f0.c_2.h with f2_2.o(base, 8) and gets an 18-sized
                // modifier with its own click action.
                f0.c_2.h(composerImpl, f2_2.o(baseModifier, 8));
                z.o_2.b(com.bumptech.glide.h_2.E(bookmarkIcon, 0, composerImpl), null,
                        z.o_2.j(f2_2.k(baseModifier, 18), false, null, bookmarkAction, 15), null, null, 0.0F, null,
                        composerImpl, 56, 120);
            } else {
                // The empty groups of the bookmark and arrow branches both use the key 1637382579,
                // while each drawn branch has its own key.
                composerImpl.startReplaceGroup(1637382579);
            }
            composerImpl.endReplaceGroup();
            // Forums never show the expand arrow, so onExpandClick is unreachable for them even
            // though it is required non-null above.
            if (!isForum) {
                composerImpl.startReplaceGroup(1641958644);
                f0.c_2.h(composerImpl, f2_2.o(baseModifier, 8));
                z.o_2.b(com.bumptech.glide.h_2.E(expandIcon, 0, composerImpl), null,
                        z.o_2.j(f2_2.k(baseModifier, 18), false, null, onExpandClick, 15), null, null, 0.0F, null,
                        composerImpl, 56, 120);
            } else {
                composerImpl.startReplaceGroup(1637382579);
            }
            composerImpl.endReplaceGroup();
            // The two endNode calls close the title row and then the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
            resultModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path, bookmarkAction is the argument as passed. With defaults bit 0x40
            // set, the code that would swap in the default action did not run on this pass.
            bookmarkAction = onBookmarkClick;
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart captures the resolved bookmarkAction and booleans along with the
            // original defaults. A rerun therefore re-applies the same default bits.
            scopeUpdate.updateScope(new CategoryRowContent(category, expanded, onExpandClick, onTitleClick, showBookmark, bookmarked,
                    bookmarkAction, resultModifier, changed, defaults));
        }
    }

    /**
     * Draws a background row with a label from labelRes that fills the remaining width. When
     * showManager is true, a green favorite_category_manager link that carries onManageClick
     * follows the label.
     */
    public static final void showFavoriteManagerRow(int labelRes, boolean showManager, kotlin.jvm.functions.Function0 onManageClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        // getClass makes a null onManageClick fail before the restart group opens.
        onManageClick.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1863496124);
        // labelRes is an int compared by value, and it is the only argument checked no matter what
        // changed holds.
        int baseFlags = (composerImpl.changed(labelRes) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            baseFlags |= composerImpl.changed(showManager) ? 32 : 16;
        }
        // Only labelRes is always compared. showManager and onManageClick are compared only when
        // the caller left their bits clear, and the modifier slot is forced to 0xc00.
        int flags = ((changed & 0x180) == 0 ? baseFlags | (composerImpl.changedInstance(onManageClick) ? 256 : 128) : baseFlags) | 0xc00;
        androidx.compose.ui.Modifier resultModifier;
        // Example: all compared arguments unchanged give 2 | 16 | 128 | 0xc00 = 0xc92. Masked with
        // 0x493 that is 0x492 = 1170, so the row is skipped unless bit 0 is set.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            long subtitleColor = app.composables.ads.UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl);
            long backgroundColor = app.composables.ads.UiHelpers.attrColor(R.attr.background, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier rowModifier = f0.c_2.A(z.o_2.e(f2_2.c(baseModifier, 1.0F), backgroundColor, g2.b0_2.b), 14, 10);
            MeasurePolicy rowPolicy = f0.y1_2.a(f0.h_2.a, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, rowPolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
            // The label string is read from labelRes through e10.d_2.P each time the body runs.
            String label = e10.d_2.P(labelRes, composerImpl);
            long fontSize = com.bumptech.glide.d_2.r(12);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            // resultModifier is set to z1.n_2.a here and also serves as the base of the manager
            // link's modifier.
            resultModifier = baseModifier;
            s8_2.b(label, weightModifier, subtitleColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24576, 0, 262120);
            // The manager link, in green and weight n3.k.e, appears only when showManager is true.
            // The label text is always drawn.
            if (showManager) {
                composerImpl.startReplaceGroup(391121263);
                String managerLabel = e10.d_2.P(R.string.favorite_category_manager, composerImpl);
                long managerFontSize = com.bumptech.glide.d_2.r(12);
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                // The link's modifier carries onManageClick through z.o_2.j, so the callback is
                // attached to the link text only, not to the label.
                s8_2.b(managerLabel, z.o_2.j(resultModifier, false, null, onManageClick, 15), greenColor, managerFontSize,
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262056);
            } else {
                composerImpl.startReplaceGroup(389531242);
            }
            composerImpl.endReplaceGroup();
            // endNode closes the row started above. The link, when shown, is its second child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ComposeLambda2 carries labelRes, showManager, onManageClick, resultModifier and the
            // caller's changed word.
            scopeUpdate.updateScope(new ComposeLambda2(labelRes, showManager, onManageClick, resultModifier, changed));
        }
    }

    /**
     * Each argument owns a bit group in changedFlags: 0x6 for headerState, then 0x30, 0x180,
     * 0xc00, 0xe000, 0x70000, 0x380000 and 0x1c00000 for the seven callbacks in order. 0x6000000
     * is always set for the modifier slot.
     */
    public static final void showUserProfileSection(homemenu.HeaderState headerState, kotlin.jvm.functions.Function0 onProfileClick, kotlin.jvm.functions.Function0 onMenuClick,
            kotlin.jvm.functions.Function0 onLoginClick, kotlin.jvm.functions.Function0 onFavoriteClick, kotlin.jvm.functions.Function0 onHistoryClick, kotlin.jvm.functions.Function0 onMyTopicClick, kotlin.jvm.functions.Function0 onMessageClick,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int flags) {
        // isLoggedIn and unreadMessageCount are copied from headerState before anything else, so a
        // null headerState throws at once. Both values then stay fixed for the rest of this call.
        boolean isLoggedIn = headerState.isLoggedIn;
        int unreadMessageCount = headerState.unreadMessageCount;
        // Each getClass call makes its callback fail immediately when null, before the restart
        // group opens.
        onProfileClick.getClass();
        onMenuClick.getClass();
        onLoginClick.getClass();
        onFavoriteClick.getClass();
        onHistoryClick.getClass();
        onMyTopicClick.getClass();
        onMessageClick.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1458237595);
        // headerState is compared with changed(), which uses equals. All seven callbacks use
        // changedInstance, which compares by reference.
        int changedFlags = flags | (composerImpl.changed(headerState) ? 4 : 2) | (composerImpl.changedInstance(onProfileClick) ? 32 : 16)
                | (composerImpl.changedInstance(onMenuClick) ? 256 : 128) | (composerImpl.changedInstance(onLoginClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onFavoriteClick) ? 16384 : 8192) | (composerImpl.changedInstance(onHistoryClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMyTopicClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onMessageClick) ? 8388608 : 4194304)
                | 0x6000000;
        androidx.compose.ui.Modifier resultModifier;
        // Example: a new onLoginClick alone puts 0x800 in its group instead of 0x400. The masked
        // word then lacks 0x400 and differs from 0x2492492 (38347922), so the body runs.
        if (composerImpl.shouldExecute((changedFlags & 0x2492493) != 38347922, changedFlags & 1)) {
            // mainColor, taken from new_green_color, is the header column's background.
            // userNameColor is used for the fallback icon tint, the name, the menu icon and all
            // four shortcut entries.
            long mainColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long userNameColor = g2.u_2.e;
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier headerModifier = z.o_2.e(f2_2.c(baseModifier, 1.0F), mainColor, g2.b0_2.b);
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, headerModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            j1.s_2.A(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            j1.s_2.A(composerImpl, hashKey, setHash);
            kotlin.jvm.functions.Function1 setScopeBlock = y2.g_2.h;
            j1.s_2.w(composerImpl, setScopeBlock);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materializedModifier, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            androidx.compose.ui.Modifier rowFill = f2_2.c(baseModifier, 1.0F);
            float smallPadding = 4;
            // The top row takes smallPadding for both values and lines up its children with
            // z1.b_2.k.
            androidx.compose.ui.Modifier rowModifier = f0.c_2.A(rowFill, smallPadding, smallPadding);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = f0.h_2.a;
            MeasurePolicy rowPolicy = f0.y1_2.a(start, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, rowLocalMap, setLocalMap);
            v6.a_2.m(rowHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
            j1.s_2.A(composerImpl, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // The profile area is a weighted sub-row whose modifier carries onProfileClick. It
            // takes the width left over by the login and menu buttons that follow it in the same
            // row.
            androidx.compose.ui.Modifier profileModifier = f0.c_2.D(z.o_2.j(new LayoutWeightElement(1.0F, true), false, null, onProfileClick, 15), smallPadding,
                    0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy profilePolicy = f0.y1_2.a(start, centerVertically, composerImpl, 48);
            int profileHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap profileLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier profileMaterialized = z1.a_2.c(composerImpl, profileModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, profilePolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, profileLocalMap, setLocalMap);
            v6.a_2.m(profileHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
            j1.s_2.A(composerImpl, profileMaterialized, setModifier);
            // With no avatar URL, the profile icon is drawn tinted with userNameColor. Both
            // branches use the same 28 size, so the row height does not change.
            if (headerState.avatarUrl != null) {
                composerImpl.startReplaceGroup(-1307410236);
                u8.l_2.c(headerState.avatarUrl, null, d2.h_2.b(f2_2.k(baseModifier, 28), n0.e_2.a), composerImpl, 48, 4088);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1307074878);
                androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.h_2.E(R.drawable.icon_profile, 0, composerImpl);
                g2.l_2 colorFilter = new g2.l_2(userNameColor, 5);
                z.o_2.b(painter, null, f2_2.k(baseModifier, 28), null, null, 0.0F, colorFilter, composerImpl, 1573304, 56);
                composerImpl.endReplaceGroup();
            }
            float largePadding = 8;
            // f0.c_2.h with f2_2.o(base, largePadding) sits between the picture and the username.
            f0.c_2.h(composerImpl, f2_2.o(baseModifier, largePadding));
            // The username is passed as is. No null fallback is applied here, unlike the category
            // titles elsewhere in this class.
            s8_2.b(headerState.username, null, userNameColor, com.bumptech.glide.d_2.r(16), androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0,
                    false, 1, 0, null, composerImpl, 1597824, 24576, 245674);
            // This endNode closes the profile sub-row, so the buttons below are added to the top
            // row.
            composerImpl.endNode();
            if (isLoggedIn) {
                composerImpl.startReplaceGroup(-1946698383);
                // changedFlags >> 9 & 0xe moves onLoginClick's bits from 0x1c00 into the first
                // slot (0x800 >> 9 = 0x4). This button is emitted only while isLoggedIn is true.
                f1.u_2.h(onLoginClick, null, false, null, null, listItemLambda, composerImpl,
                        changedFlags >> 9 & 0xe | 0x180000, 62);
            } else {
                composerImpl.startReplaceGroup(-1950382857);
            }
            composerImpl.endReplaceGroup();
            // The menu button's content is a ComposableLambda keyed 609423853 around
            // ColorIconContent(userNameColor, 5).
            androidx.compose.runtime.internal.ComposableLambda menuIcon = t1.d_2.e(609423853, new app.forum.compose.ColorIconContent(userNameColor, 5), composerImpl);
            int shiftedFlags = changedFlags >> 6;
            // shiftedFlags is changedFlags >> 6. Masked with 0xe it moves onMenuClick's bits from
            // 0x380 down to the first slot, for example 0x100 >> 6 = 0x4. Masked with 0xe000
            // further down it moves onMyTopicClick's bits from 0x380000 to 0xe000.
            f1.u_2.h(onMenuClick, null, false, null, null, menuIcon, composerImpl, shiftedFlags & 0xe | 0x180000, 62);
            // endNode closes the top row. The shortcut row that follows is a second child of the
            // header column.
            composerImpl.endNode();
            // The whole shortcut row (favorite, history, my topics, messages) exists only for a
            // logged-in header state. Otherwise an empty group is emitted.
            if (isLoggedIn) {
                composerImpl.startReplaceGroup(-1085422584);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceEvenly = f0.h_2.f;
                // The shortcut row is filled and given largePadding as its last value, and it
                // places its four entries with the f0.h_2.f arrangement.
                androidx.compose.ui.Modifier shortcutModifier = f0.c_2.D(f2_2.c(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, largePadding, 7);
                MeasurePolicy shortcutPolicy = f0.y1_2.a(spaceEvenly, z1.b_2.j, composerImpl, 6);
                int shortcutHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap shortcutLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier shortcutMaterialized = z1.a_2.c(composerImpl, shortcutModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                j1.s_2.A(composerImpl, shortcutPolicy, setMeasurePolicy);
                j1.s_2.A(composerImpl, shortcutLocalMap, setLocalMap);
                v6.a_2.m(shortcutHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
                j1.s_2.A(composerImpl, shortcutMaterialized, setModifier);
                // Each entry's onClick lands in showMenuEntry's fifth slot (0xe000). Favorite is
                // already there. History is shifted >> 3 (0x70000 to 0xe000), my-topic >> 6 and
                // messages >> 9. Reordering the callbacks means redoing these shifts.
                showMenuEntry(R.drawable.icon_favorite, e10.d_2.P(R.string.label_favorite, composerImpl), userNameColor, null,
                        onFavoriteClick, composerImpl, changedFlags & 0xe000 | 0x180, 8);
                showMenuEntry(R.drawable.icon_history, e10.d_2.P(R.string.home_menu_history, composerImpl), userNameColor, null,
                        onHistoryClick, composerImpl, changedFlags >> 3 & 0xe000 | 0x180, 8);
                showMenuEntry(R.drawable.icon_my_topic, e10.d_2.P(R.string.label_mytopic, composerImpl), userNameColor, null,
                        onMyTopicClick, composerImpl, shiftedFlags & 0xe000 | 0x180, 8);
                // The message entry gets its own box node, so the unread dot can be aligned to
                // that box's top end over it. The other three entries sit directly in the shortcut
                // row.
                MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.a, false);
                int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = z1.a_2.c(composerImpl, baseModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                j1.s_2.A(composerImpl, boxPolicy, setMeasurePolicy);
                j1.s_2.A(composerImpl, boxLocalMap, setLocalMap);
                v6.a_2.m(boxHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
                j1.s_2.A(composerImpl, boxMaterialized, setModifier);
                String messageLabel;
                if (unreadMessageCount > 0) {
                    composerImpl.startReplaceGroup(-558246198);
                    Object[] formatArgs = new Object[1];
                    // The count shown is capped at 99, so 150 unread messages display as 99. The
                    // zero case takes the plain label below instead.
                    formatArgs[0] = Math.min(unreadMessageCount, 99);
                    // With unread messages, label_messages_count is formatted through e10.d_2.Q
                    // with the capped count as its single argument.
                    messageLabel = e10.d_2.Q(R.string.label_messages_count, formatArgs, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    // With no unread messages, the plain label_messages string is read through
                    // n.k.l with key -558008583. A negative count also lands here.
                    messageLabel = n.k.l(composerImpl, -558008583, R.string.label_messages, composerImpl, false);
                }
                // This entry passes 0 as weightChanged, so its bold or normal weight is used as
                // given. The other three entries pass 8 and take the default weight.
                showMenuEntry(R.drawable.icon_message, messageLabel, userNameColor, unreadMessageCount > 0 ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(),
                        onMessageClick, composerImpl, changedFlags >> 9 & 0xe000 | 0x180, 0);
                // A red dot of size largePadding sits at the top end of the message box only while
                // unreadMessageCount > 0. This keeps it in step with the bold label weight chosen
                // just above.
                if (unreadMessageCount > 0) {
                    composerImpl.startReplaceGroup(-557585743);
                    androidx.compose.ui.Alignment topEnd = z1.b_2.c;
                    f0.p_2.a(z.o_2.e(f2_2.k(f0.t_2.a.align(baseModifier, topEnd), largePadding), g2.u_2.f, n0.e_2.a),
                            composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-563884168);
                }
                composerImpl.endReplaceGroup();
                // After the message box, the box node, the shortcut row node and the outer replace
                // group are still open. u.i_2.endGroups is the only call before the column's
                // endNode in this branch.
                u.i_2.endGroups(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(-1089934541);
                composerImpl.endReplaceGroup();
            }
            // endNode closes the header column, which holds the top row and, when logged in, the
            // shortcut row.
            composerImpl.endNode();
            resultModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // BoundFunction2 carries headerState, the seven callbacks, resultModifier, the
            // caller's flags and tag 1.
            scopeUpdate.updateScope(new app.actions.BoundFunction2(headerState, onProfileClick, onMenuClick, onLoginClick, onFavoriteClick,
                    onHistoryClick, onMyTopicClick, onMessageClick, resultModifier, flags, 1));
        }
    }

    /**
     * Draws a banner row holding the VIP icon and a weighted text column with a bold green title
     * and a subtitle, then a thin divider below the row. The row's modifier carries onClick.
     */
    public static final void showVipBanner(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        onClick.getClass();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1313884995);
        // onClick owns bits 0x6 and is compared by reference. The modifier slot is forced to 0x30,
        // which contributes 0x10 under the 0x13 mask.
        int flags = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | 0x30;
        androidx.compose.ui.Modifier resultModifier;
        // Example: the same onClick (2) with 0x30 gives 0x32, and 0x32 & 0x13 is 18, so the banner
        // is skipped unless bit 0 is set. A new onClick gives 0x34, which masks to 0x10, and the
        // body runs.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            long colorValue = app.composables.ads.UiHelpers.attrColor(R.attr.line_color, composerImpl);
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            androidx.compose.ui.Modifier columnFill = f2_2.c(baseModifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = f0.h_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = z1.b_2.m;
            MeasurePolicy columnPolicy = f0.w_2.a(top, startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, columnFill);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            j1.s_2.A(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            j1.s_2.A(composerImpl, hashKey, setHash);
            kotlin.jvm.functions.Function1 setScopeBlock = y2.g_2.h;
            j1.s_2.w(composerImpl, setScopeBlock);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materialized, setModifier);
            androidx.compose.ui.Modifier rowFill = f2_2.c(baseModifier, 1.0F);
            long backgroundColor = app.composables.ads.UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl);
            androidx.compose.ui.graphics.Shape rectangle = g2.b0_2.b;
            // The row's modifier carries onClick through z.o_2.j on top of the colored background,
            // and the icon and the text column are that row's children.
            androidx.compose.ui.Modifier clickableModifier = z.o_2.j(z.o_2.e(rowFill, backgroundColor, rectangle), false, null, onClick, 15);
            float paddingPx = 4;
            float verticalPadding = 6;
            // The left padding is 5 and the right is paddingPx (4), with 6 on top and bottom.
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.C(clickableModifier, 5, verticalPadding, paddingPx, verticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            MeasurePolicy rowScope = f0.y1_2.a(f0.h_2.a, centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, rowScope, setMeasurePolicy);
            j1.s_2.A(composerImpl, rowLocalMap, setLocalMap);
            v6.a_2.m(rowHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
            j1.s_2.A(composerImpl, rowMaterialized, setModifier);
            // The icon call receives the same menu_vip_title string that the bold title below
            // shows, along with a 46-sized modifier given paddingPx.
            z.o_2.b(com.bumptech.glide.h_2.E(R.drawable.vip_menu_icon, 0, composerImpl), e10.d_2.P(R.string.menu_vip_title, composerImpl),
                    f0.c_2.z(f2_2.k(baseModifier, 46), paddingPx), null, null, 0.0F, null, composerImpl, 392, 120);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes the row's remaining width through the weight element and a
            // start value of 2.
            androidx.compose.ui.Modifier textModifier = f0.c_2.D(new LayoutWeightElement(1.0F, true), 2, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy textColumnPolicy = f0.w_2.a(top, startAlignment, composerImpl, 0);
            int textHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textMaterialized = z1.a_2.c(composerImpl, textModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, textColumnPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, textLocalMap, setLocalMap);
            v6.a_2.m(textHashCode, composerImpl, setHash, composerImpl, setScopeBlock);
            j1.s_2.A(composerImpl, textMaterialized, setModifier);
            s8_2.b(e10.d_2.P(R.string.menu_vip_title, composerImpl), null,
                    com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), com.bumptech.glide.d_2.r(14), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L,
                    null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597440, 24576, 245674);
            s8_2.b(e10.d_2.P(R.string.new_go_vip_title, composerImpl), null,
                    app.composables.ads.UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl), com.bumptech.glide.d_2.r(12), null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, composerImpl, 24576, 24576, 245738);
            // The two endNode calls close the text column and then the row, so the divider below
            // becomes the outer column's second child.
            composerImpl.endNode();
            composerImpl.endNode();
            resultModifier = baseModifier;
            // A 0.5-tall divider in line_color closes the banner below the clickable row.
            f0.p_2.a(z.o_2.e(f2_2.d(f2_2.c(resultModifier, 1.0F), (float) 0.5), colorValue, rectangle), composerImpl, 0);
            // This endNode closes the outer column, the first node opened in this branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ComposeAction2 carries the caller's changed word, tag 0, onClick and resultModifier.
            scopeUpdate.updateScope(new ComposeAction2(changed, 0, onClick, resultModifier));
        }
    }

    /**
     * Draws a clickable column: a 24-sized icon tinted with color, a 4-tall spacer, then 12-sized
     * text. Bit 8 of weightChanged marks weight as not supplied, in which case n3.k.d is used.
     */
    public static final void showMenuEntry(int iconId, String text, long color, androidx.compose.ui.text.font.FontWeight weight, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int weightChanged) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1530978624);
        int flags;
        // A parameter is compared only when its bits in changed are zero. A caller that already
        // passes a known state for that slot skips the check and keeps its own bits.
        if ((changed & 6) == 0) {
            // Example: changed = 0 makes every slot compare. With all five arguments unchanged,
            // flags becomes 2 | 16 | 128 | 1024 | 8192 = 0x2492.
            flags = (composerImpl.changed(iconId) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // text is a String compared with changed(), so an equal label in a new object does not
            // count as a change.
            flags |= composerImpl.changed(text) ? 32 : 16;
        }
        // showUserProfileSection's changed word carries 0x180, so color is not compared here. The
        // callback's shifted bits also fill 0x6000, while iconId, text and a supplied weight stay
        // clear and are compared.
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(color) ? 256 : 128;
        }
        // Only bit 8 of weightChanged is read. showUserProfileSection passes 8 for three entries
        // and 0 for the message entry.
        int weightDefault = weightChanged & 8;
        androidx.compose.ui.text.font.FontWeight weightText;
        // With weight defaulted, the slot is forced to 0xc00 and the parameter is replaced by
        // n3.k.d further down. A null weight from such a caller is therefore never drawn.
        if (weightDefault != 0) {
            flags |= 0xc00;
            weightText = weight;
        } else if ((changed & 0xc00) == 0) {
            weightText = weight;
            flags |= composerImpl.changed(weight) ? 2048 : 1024;
        } else {
            weightText = weight;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2492 masked with 0x2493 is 0x2492 = 9362, so the all-unchanged case above is skipped
        // unless bit 0 is set.
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            weightText = weightDefault != 0 ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : weightText;
            androidx.compose.ui.Alignment.Horizontal weightAlignment = z1.b_2.n;
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            // The column's modifier carries onClick through z.o_2.j, followed by the values 10 and
            // 6. The icon, spacer and text are all children of that one node.
            androidx.compose.ui.Modifier clickableModifier = f0.c_2.A(z.o_2.j(baseModifier, false, null, onClick, 15), 10, 6);
            // The column aligns its children with z1.b_2.n and uses the flag word 48.
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, weightAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, columnPolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
            // flags & 0xe passes iconId's change bits to the painter call.
            androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.h_2.E(iconId, flags & 0xe, composerImpl);
            g2.l_2 colorFilter = new g2.l_2(color, 5);
            // The icon is drawn at size 24 with a colorFilter built from color, so every entry's
            // icon takes the caller's color.
            z.o_2.b(painter, null, f2_2.k(baseModifier, 24), null, null, 0.0F, colorFilter, composerImpl, 440, 56);
            f0.c_2.h(composerImpl, f2_2.d(baseModifier, 4));
            // The flag word is remapped for s8_2.b. flags >> 3 & 0xe moves text's bits (0x70) to
            // the first slot, flags & 0x380 keeps color in place, and flags << 9 & 0x380000 moves
            // weight's bits (0x1c00) up. For example 0x800 << 9 = 0x100000.
            s8_2.b(text, null, color, com.bumptech.glide.d_2.r(12), weightText, 0L, null, new u3.k(3), 0L, 0, false, 1, 0, null,
                    composerImpl, flags >> 3 & 0xe | 0x6000 | flags & 0x380 | flags << 9 & 0x380000, 24576, 244650);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // weightText here is the resolved weight, while weightChanged is the caller's original
            // value. A rerun with the default bit still set resolves the weight again the same
            // way.
            scopeUpdate.updateScope(new app.actions.BoundAction2(iconId, text, color, weightText, onClick, changed, weightChanged, 1));
        }
    }

    /**
     * Draws a titled list: a ShowAllButton with no action shows the title, and a list below it
     * renders items through ListBinder with onItemClick.
     */
    public static final void showSectionWithList(String title, List items, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1666186610);
        // title is a String compared with changed(), so an equal string in a new object counts as
        // unchanged. items and onItemClick are compared by reference.
        int flags = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(items) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        // Example: the same title (2), the same items (16) and the same onItemClick (128) give
        // 0x92, which masks to 146, so the section is skipped unless bit 0 is set.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // These two results are discarded; only the side effect of the calls themselves
            // remains.
            app.composables.ads.UiHelpers.baseFontSize(composerImpl.consume(z2.h0_2.b), composerImpl);
            app.composables.ads.UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.B(f2_2.c(z1.n_2.a, 1.0F), 0.0F, 8, 1);
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, columnPolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
            j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
            // The button gets a null click action, and flags & 0xe passes title's change bits into
            // its first slot.
            app.composables.ads.UiHelpers.ShowAllButton(title, null, 0.0F, null, composerImpl, flags & 0xe | 0xc00, 6);
            float spacing = 12;
            // The same 12 spacing is used for the horizontal content padding and for the gap
            // between items.
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.e(spacing, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = f0.h_2.g(spacing);
            // The list binder is rebuilt when items changes identity, or when onItemClick is
            // reported changed ((flags & 0x380) == 256).
            boolean invalid = composerImpl.changedInstance(items) | (flags & 0x380) == 256;
            Object listContent = composerImpl.rememberedValue();
            if (invalid || listContent == j1.l_2.a) {
                // ListBinder is built with tag 0, items and onItemClick.
                listContent = new ListBinder(0, items, onItemClick);
                composerImpl.updateRememberedValue(listContent);
            }
            // The list call receives contentPadding, arrangement and the cached ListBinder, with
            // the flag word 24960.
            t1_2.e(null, null, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composerImpl, 24960);
            // endNode closes the column that holds the button and the list.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenContentLambda with tag 11 carries the caller's changed word, title, items and
            // onItemClick.
            scopeUpdate.updateScope(new app.async.ScreenContentLambda(changed, 11, title, items, onItemClick));
        }
    }

    /**
     * Draws the tour section as a SectionHeader titled R.string.home_menu_tour. items and onSeeAll
     * are passed through, and rows render with ItemRowContent tag 4.
     */
    public static final void showTourSection(List items, kotlin.jvm.functions.Function0 onSeeAll, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1339169338);
        // items owns bits 0xe, onSeeAll 0x70 and onItemClick 0x380, and all three are compared by
        // reference.
        int flags = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changedInstance(onSeeAll) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // This follows the same slot remapping as the news section. Only the string resource
            // and the ItemRowContent tag (4) differ, and the restart lambda uses tag 4 as well.
            app.composables.ads.UiHelpers.SectionHeader(e10.d_2.P(R.string.home_menu_tour, composerImpl), items, null, onSeeAll, 0.0F, 0.0F,
                    t1.d_2.e(2070157752, new ItemRowContent(onItemClick, 4), composerImpl), composerImpl,
                    flags << 3 & 0x70 | 0x180000 | flags << 6 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListSectionContent(items, onSeeAll, onItemClick, changed, 4));
        }
    }
}
