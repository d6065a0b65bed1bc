/*
 * Composes a recommendation screen. renderContentState reads the current TopicsResult from the
 * view model's recommendFlow and passes it to renderContent. renderContent lays out a background
 * column with the hero header on top and, below it, a box that shows one of four things by the
 * result's type: a centered element, an error message, a no-data message or the topic grid.
 * renderHeroHeader shows a back label, a year / month row whose click flips a remembered flag, and
 * a tabs section driven by that flag. renderTopicGrid picks two or three columns from the screen
 * width, and renderTopicItem wraps one topic in a clickable container with card colors and
 * elevation. Each function opens a restart group, packs per-argument change bits into an int, may
 * skip its body when nothing changed, and registers a lambda that re-runs it with the same
 * arguments.
 */
package app.topic.ui;

import android.content.res.Configuration;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Topic;

import app.compose7.ComposeCaseLambda;
import app.compose7.ContentCaseLambda;

import app.forum.lambdas.CallbackInvoker;

import app.market.ui.ComposableLambdaWrapper;

import app.recommend.EmptyTopics;
import app.recommend.RecommendViewModel;
import app.recommend.ErrorState;
import app.recommend.LoadingState;
import app.recommend.TopicsResult;
import app.recommend.TopicsSuccess;

import app.res.StringResUtils;

import app.theme.ThemeColors;

import app.ui.compose2.StateToggleAction;

import app.util.Strings;

import widget.TopicRowContent;

import h1.k;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasurePolicy;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

import z2.h0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.h_2;
import f0.p_2;
import f0.t_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import app.background2.d5_2;
import app.background2.s8_2;
import app.background2.u_2;
import app.background2.w2_2;

import g2.b0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members and is abstract, so it is never instantiated; every entry point is a
 * static composable-style function taking a Composer and a change mask n.
 */
public abstract class HomeScreens {
    /**
     * Built once at class load around ContentCaseLambda case 16; the key and the false tracking
     * flag are fixed, so every reader shares one instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda topicItemContent;
    /**
     * Same construction as topicItemContent, around ContentCaseLambda case 17 with its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda heroContent;

    static {
        ContentCaseLambda topicItemLambda = new ContentCaseLambda(16);
        topicItemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-146850880, false, topicItemLambda);
        ContentCaseLambda heroLambda = new ContentCaseLambda(17);
        heroContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2118567881, false, heroLambda);
    }

    /**
     * Draws the header band: a back label whose click runs ResetSelectionAction case 1, a
     * clickable year / month row with an icon, and a tabs section fed by the view model's year
     * options and the three collected states.
     */
    public static final void renderHeroHeader(
            final RecommendViewModel viewModel,
            Composer parentComposer,
            final int n
    ) {
        // Calling getClass on a null viewModel throws NullPointerException, so null is rejected
        // before any group is opened.
        viewModel.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        // Must be matched by endRestartGroup at the end of the method on both the execute and the
        // skip path, or the composer's group stack goes out of balance.
        composer.startRestartGroup(81128992);
        int mask;
        // n holds flags for each argument in bit pairs, with 6 covering viewModel. If the caller
        // left the pair at 0, it is filled here: 4 when composer.h reports true, 2 otherwise.
        if ((n & 6) == 0) {
            mask = n | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            mask = n;
        }
        // When the pair reads 2, the second argument is false. If Q then returns false, the body
        // is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((mask & 3) != 2, mask & 1)) {
            // Passed unchanged into TabsContent; it is not read anywhere else in this method.
            ArrayList yearList = viewModel.yearOptions;
            // The three states are collected here so their values can be read below. loadingState
            // carries yearFlow and loadFlagState carries monthFlow, and both are read as numbers
            // for the year / month text.
            MutableState monthOptState = s_2.k(viewModel.monthOptionsFlow, composer);
            MutableState loadingState = s_2.k(viewModel.yearFlow, composer);
            MutableState loadFlagState = s_2.k(viewModel.monthFlow, composer);
            Object isLoadedObj = composer.rememberedValue();
            Object emptyHolder = j1.l_2.a;
            // The first pass finds the j1.l_2.a sentinel, creates a state starting at false and
            // stores it with l0. Later passes reuse the stored state.
            if (isLoadedObj == emptyHolder) {
                isLoadedObj = s_2.t(Boolean.FALSE);
                composer.updateRememberedValue(isLoadedObj);
            }
            MutableState isLoadedState = (MutableState) isLoadedObj;
            // Colors are resolved once per pass. The true and false branches of isLoadedState
            // below choose between subtitleColor and titleTextColor for both the text and the
            // icon, so the two always match.
            long primaryColor = ThemeColors.resolveThemeColor(R.attr.colorPrimary, composer);
            long titleTextColor = ThemeColors.resolveThemeColor(R.attr.titleTextColor, composer);
            long subtitleColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            Modifier baseModifier = n_2.a;
            Modifier roundedBg = o_2.e(f2_2.c(baseModifier, 1.0F), primaryColor, b0_2.b);
            MeasurePolicy rowMeasurePolicy = w_2.a(h_2.c, z1.b_2.m, composer, 0);
            // The composite key hash and the local map are taken before the node opens so they can
            // be written onto that node right after it is created or reused.
            int composeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap previousMap1 = composer.getCurrentCompositionLocalMap();
            Modifier col1Modifier = z1.a_2.c(composer, roundedBg);
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // Opens the outer layout node. The last composer.endNode() in this branch closes it,
            // after the animated section.
            composer.startReusableNode();
            // On first composition a new node is made from nodeFactory; on recomposition the
            // existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 measureKey = y2.g_2.f;
            // Sets measure policy, local map, key hash and modifier on the node just opened. The
            // two nested nodes below repeat this sequence.
            s_2.A(composer, rowMeasurePolicy, measureKey);
            kotlin.jvm.functions.Function2 mapKey = y2.g_2.e;
            s_2.A(composer, previousMap1, mapKey);
            // Boxed so it can go through the same s_2.A call shape as the other node properties.
            Integer composeKey1Obj = composeKey1;
            kotlin.jvm.functions.Function2 hashKey = y2.g_2.g;
            s_2.A(composer, composeKey1Obj, hashKey);
            Function1 hashApply = y2.g_2.h;
            s_2.w(composer, hashApply);
            kotlin.jvm.functions.Function2 modifierKey = y2.g_2.d;
            s_2.A(composer, col1Modifier, modifierKey);
            Modifier paddingModifier = f0.c_2.A(f2_2.c(baseModifier, 1.0F), 12, 6);
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            MeasurePolicy row = y1_2.a(h_2.g, centerVertically, composer, 54);
            int composeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap previousMap2 = composer.getCurrentCompositionLocalMap();
            Modifier col2Modifier = z1.a_2.c(composer, paddingModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, row, measureKey);
            s_2.A(composer, previousMap2, mapKey);
            // Applies composeKey2 with hashKey and hashApply, the pair of steps written out
            // separately for the outer node.
            Strings.applyCompositeHash(composeKey2, composer, hashKey, composer, hashApply);
            s_2.A(composer, col2Modifier, modifierKey);
            String backLabel = e10.d_2.P(R.string.hero_back_to_month, composer);
            long emptyStateFontSize = com.bumptech.glide.d_2.r(14);
            // Read before rememberedValue so the check refers to this pass's viewModel. A new
            // instance makes the remembered back action be replaced.
            boolean changed = composer.changedInstance(viewModel);
            Object isLoadedObj2 = composer.rememberedValue();
            // Rebuilt both on the first pass and when viewModel changes, so the back action never
            // holds a stale view model.
            if (changed || isLoadedObj2 == emptyHolder) {
                isLoadedObj2 = new ResetSelectionAction(viewModel, 1);
                composer.updateRememberedValue(isLoadedObj2);
            }
            Modifier backModifier = o_2.j(
                    baseModifier,
                    false, null, (kotlin.jvm.functions.Function0) isLoadedObj2, 15);
            // The same value 4 sets the back label's horizontal padding and the width of the
            // spacer between the date text and the icon.
            float yearBoldSize = 4;
            s8_2.b(
                    backLabel, f0.c_2.A(backModifier, yearBoldSize, 2),
                    subtitleColor, emptyStateFontSize, null, 0L,
                    null, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262120);
            // This remembered slot comes right after the back action's slot, so the two
            // rememberedValue calls must keep this order across passes.
            Object isLoadedObj3 = composer.rememberedValue();
            // Built only once, because the toggle captures isLoadedState, which itself stays the
            // same across passes.
            if (isLoadedObj3 == emptyHolder) {
                isLoadedObj3 = new StateToggleAction(isLoadedState, 8);
                composer.updateRememberedValue(isLoadedObj3);
            }
            Modifier picker2Modifier = o_2.j(
                    baseModifier,
                    false, null, (kotlin.jvm.functions.Function0) isLoadedObj3, 15);
            // Unlike the padded row above, this row's modifier carries the toggle click, so
            // tapping anywhere in the date text or icon flips isLoadedState.
            MeasurePolicy row2 = y1_2.a(h_2.a, centerVertically, composer, 48);
            int composeKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap previousMap3 = composer.getCurrentCompositionLocalMap();
            Modifier lastModifier = z1.a_2.c(composer, picker2Modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, row2, measureKey);
            s_2.A(composer, previousMap3, mapKey);
            Strings.applyCompositeHash(composeKey3, composer, hashKey, composer, hashApply);
            s_2.A(composer, lastModifier, modifierKey);
            // Shows the yearFlow value, then the monthFlow value padded to two digits. Example: 7
            // and 3 give "7 / 03".
            s8_2.b(
                    ((Number) loadingState.getValue()).intValue()
                            + " / "
                            + String.format(
                            "%02d", Arrays.copyOf(new Object[]{
                                    Integer.valueOf(((Number) loadFlagState.getValue()).intValue())
                            }, 1)),
                    null,
                    ((Boolean) isLoadedState.getValue()).booleanValue()
                            ? subtitleColor
                            : titleTextColor,
                    com.bumptech.glide.d_2.r(16), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Spacer of width yearBoldSize between the date text and the icon.
            f0.c_2.h(composer, f2_2.o(baseModifier, yearBoldSize));
            // The icon is e10.l_2.w() while the flag is true and e10.d_2.q() while it is false,
            // using the same color choice as the date text.
            w2_2.b(
                    ((Boolean) isLoadedState.getValue()).booleanValue()
                            ? e10.l_2.w()
                            : e10.d_2.q(),
                    null, null,
                    ((Boolean) isLoadedState.getValue()).booleanValue()
                            ? subtitleColor
                            : titleTextColor,
                    composer, 48, 4);
            // Closes the clickable row and then the padded row. The outer node stays open for the
            // animated tabs.
            composer.endNode();
            composer.endNode();
            // The tab content is shown or hidden by isLoadedState, the flag the row's click
            // toggles.
            w.l_2.d((Boolean) isLoadedState.getValue(), null,
                    w.x_2.b(), w.x_2.f(),
                    null, (kotlin.jvm.functions.Function3) t1.d_2.e(967532782, new TabsContent(yearList, primaryColor, titleTextColor, monthOptState, subtitleColor, viewModel, loadingState, loadFlagState, isLoadedState, 0), composer), composer, 1600518);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Null means nothing read inside the group can trigger a restart, so no re-run lambda is
        // registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // A non-null scope receives the same viewModel and n for later passes.
            scopeUpdate.updateScope(new ComposableLambdaWrapper(viewModel, n, 4));
        }
    }

    /**
     * Shows one Topic in a clickable container. Tapping anywhere across the full width calls
     * onClick, and TopicHeader builds the inner content from the item and two theme colors.
     */
    public static final void renderTopicItem(
            final Topic item,
            final kotlin.jvm.functions.Function0 onClick,
            Composer parentComposer,
            int n
    ) {
        // Both arguments are null-checked through getClass before the composer is touched.
        item.getClass();
        onClick.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-281081943);
        // Both argument pairs are set here regardless of what n already holds.
        int mask = (composer.changedInstance(item) ? 4 : 2) | n | (composer.changedInstance(onClick) ? 32 : 16);
        // 19 selects bit 1 and the low bits of both pairs. 18 means both pairs read 2 (2 + 16).
        if (composer.shouldExecute((mask & 19) != 18, mask & 1)) {
            long titleColor = ThemeColors.resolveThemeColor(R.attr.titleTextColor, composer);
            long subtitleColor = ThemeColors.resolveThemeColor(R.attr.subtitleTextColor, composer);
            // The full-width modifier gets the click handler, so taps anywhere on the container
            // call onClick.
            Modifier clickable = o_2.j(
                    f2_2.c(n_2.a, 1.0F),
                    false, null, onClick, 15);
            // Elevation and colors are computed before the call; the container color comes from
            // the colorOnBackground theme attribute.
            androidx.compose.material3.CardElevation elevation = u_2.s(62, 4);
            androidx.compose.material3.CardColors colors = u_2.r(ThemeColors.resolveThemeColor(R.attr.colorOnBackground, composer), composer);
            u_2.d(
                    clickable,
                    n0.e_2.a(12),
                    colors, elevation,
                    t1.d_2.e(1522803355,
                            new TopicHeader(
                                    item, titleColor, subtitleColor),
                            composer),
                    composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Case 9 re-invokes this method with the same item, onClick and n.
            scopeUpdate.updateScope(new ComposeCaseLambda(
                    item, onClick, n, 9));
        }
    }

    /**
     * Lays out the topic list in a grid. TopicRowContent receives the topics, the span count and
     * onTopicClick, and k.b receives isLoading and onClick together with that content.
     */
    public static final void renderTopicGrid(
            final List topics,
            final boolean isLoading,
            final kotlin.jvm.functions.Function0 onClick,
            final Function1 onTopicClick,
            Composer parentComposer,
            int n
    ) {
        // Null checks for the three object arguments; isLoading is a primitive and needs none.
        topics.getClass();
        onClick.getClass();
        onTopicClick.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1540565485);
        int levelMask;
        if ((n & 6) == 0) {
            levelMask = (composer.changedInstance(topics) ? 4 : 2) | n;
        } else {
            levelMask = n;
        }
        // Each argument owns a bit pair: topics 0x6, isLoading 0x30, onClick 0x180, onTopicClick
        // 0xC00.
        if ((n & 0x30) == 0) {
            // isLoading is compared by value with changed, unlike the object arguments, which use
            // changedInstance.
            levelMask |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            levelMask |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((n & 0xC00) == 0) {
            levelMask |= composer.changedInstance(onTopicClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 1 and the low bits of all four pairs. 1170 = 2 + 16 + 128 + 1024, which
        // means every pair reads 2.
        if (composer.shouldExecute((levelMask & 0x493) != 1170, levelMask & 1)) {
            // Two columns below 600dp screen width, three at 600dp or wider. Example: 411 gives 2,
            // 800 gives 3.
            int spanCount = 2;
            // Reads the configuration from the composition, so the span count is recomputed on
            // each pass that runs this body.
            if ((
                    composer.consume(h0_2.a)).screenWidthDp >= 600) {
                spanCount = 3;
            }
            Modifier spacer = f2_2.c;
            // Takes the spanCount chosen just above, so a width change crossing 600dp changes the
            // column count on the next pass that runs this body.
            androidx.compose.runtime.internal.ComposableLambda rowContent = t1.d_2.e(
                    517197767,
                    new TopicRowContent(
                            topics, spanCount,
                            onTopicClick, 2),
                    composer);
            // Shifting by 3 moves the isLoading pair from 0x30 to 0x6 and the onClick pair from
            // 0x180 to 0x30. These match k.b's first two arguments.
            int rowMask = levelMask >> 3;
            k.b(
                    isLoading, onClick, spacer,
                    null, null, null,
                    rowContent, composer,
                    rowMask & 0xE | 0x180180 | rowMask & 0x70, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Argument order here differs from the method's own order; n comes first and isLoading
            // last.
            scopeUpdate.updateScope(new ComposableBridge(
                    n, topics, onClick, onTopicClick, isLoading));
        }
    }

    /**
     * Draws the background column with the hero header and chooses what fills the box below it by
     * the runtime type of result. viewModel's loadingFlow is passed to the grid as the isLoading
     * flag.
     */
    public static final void renderContent(
            final TopicsResult result,
            final RecommendViewModel viewModel,
            final kotlin.jvm.functions.Function0 onClick,
            final Function1 onTopicClick,
            Composer parentComposer,
            int n
    ) {
        // Shared by the indicator, the error text and the empty text so that all three are
        // centered in the box.
        androidx.compose.ui.Alignment centerAlignment = z1.b_2.e;
        result.getClass();
        viewModel.getClass();
        onClick.getClass();
        onTopicClick.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-1709556719);
        // Starts from the caller's bits, and only pairs the caller left at 0 are filled in below.
        int mask = n;
        if ((n & 6) == 0) {
            // Bit 8 of n chooses the check used for result: composer.h when it is set, composer.f
            // otherwise.
            boolean wasChanged = (n & 8) == 0 ? composer.changed(result) : composer.changedInstance(result);
            mask |= wasChanged ? 4 : 2;
        }
        if ((n & 0x30) == 0) {
            mask |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            mask |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((n & 0xC00) == 0) {
            mask |= composer.changedInstance(onTopicClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((mask & 0x493) != 1170, mask & 1)) {
            // Collected on every pass that runs this body, but its value is only read in the
            // TopicsSuccess branch.
            State loadingState = s_2.k(viewModel.loadingFlow, composer);
            long bgColor = ThemeColors.resolveThemeColor(R.attr.customBackground, composer);
            Modifier fillModifier = f2_2.c;
            // Fills the column with the customBackground theme color.
            Modifier bgModifier = o_2.e(fillModifier, bgColor, b0_2.b);
            MeasurePolicy rowMeasurePolicy = w_2.a(h_2.c, z1.b_2.m, composer, 0);
            int composeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap previousMap1 = composer.getCurrentCompositionLocalMap();
            Modifier col1Modifier = z1.a_2.c(composer, bgModifier);
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 measureKey = y2.g_2.f;
            s_2.A(composer, rowMeasurePolicy, measureKey);
            kotlin.jvm.functions.Function2 mapKey = y2.g_2.e;
            s_2.A(composer, previousMap1, mapKey);
            Integer composeKey1Obj = composeKey1;
            kotlin.jvm.functions.Function2 hashKey = y2.g_2.g;
            s_2.A(composer, composeKey1Obj, hashKey);
            Function1 hashApply = y2.g_2.h;
            s_2.w(composer, hashApply);
            kotlin.jvm.functions.Function2 modifierKey = y2.g_2.d;
            s_2.A(composer, col1Modifier, modifierKey);
            // Moves the viewModel pair from 0x30 down to 0x6, renderHeroHeader's first slot.
            // Example: 0x20 becomes 0x4.
            renderHeroHeader(viewModel, composer, mask >> 3 & 0xE);
            // The box node below holds whichever branch runs, and it fills the space passed in by
            // fillModifier.
            MeasurePolicy topPadding = p_2.d(z1.b_2.a, false);
            int composeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap previousMap2 = composer.getCurrentCompositionLocalMap();
            Modifier fillMaxSizeModifier = z1.a_2.c(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, topPadding, measureKey);
            s_2.A(composer, previousMap2, mapKey);
            Strings.applyCompositeHash(composeKey2, composer, hashKey, composer, hashApply);
            s_2.A(composer, fillMaxSizeModifier, modifierKey);
            // Exactly one branch runs. Each opens a group with a0 and closes it with p(false), so
            // the group count is the same for every result type.
            boolean isLoadingResult = result instanceof LoadingState;
            Modifier baseModifier = n_2.a;
            androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
            // Each branch uses its own replace-group key, so a switch from one result type to
            // another discards the old branch's slots instead of reusing them.
            if (isLoadingResult) {
                composer.startReplaceGroup(232667857);
                d5_2.a(boxScope.align(baseModifier, centerAlignment), com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F, 0L, 0, 0.0F, composer, 0,
                        60);
                composer.endReplaceGroup();
            } else if (result instanceof ErrorState) {
                composer.startReplaceGroup(232958575);
                // ErrorState may carry a null message; that case falls back to the no-data string.
                String errorMessage = ((ErrorState) result).message;
                // For a null message the no-data string is used. The non-null branch opens and
                // closes an empty group under its own key, which keeps both paths structured
                // alike.
                if (errorMessage == null) {
                    errorMessage = StringResUtils.groupedStringResource(
                            composer,
                            -1793598951, R.string.message_load_nodata,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-1793599540);
                    composer.endReplaceGroup();
                }
                long titleTextColor = ThemeColors.resolveThemeColor(R.attr.titleTextColor, composer);
                s8_2.b(errorMessage, boxScope.align(baseModifier, centerAlignment), titleTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                composer.endReplaceGroup();
            } else if (result instanceof EmptyTopics) {
                composer.startReplaceGroup(233299234);
                // EmptyTopics uses the same no-data string as a null error message, but reads it
                // directly rather than through a grouped lookup.
                String emptyText2 = e10.d_2.P(R.string.message_load_nodata, composer);
                long titleTextColor = ThemeColors.resolveThemeColor(R.attr.titleTextColor, composer);
                s8_2.b(emptyText2, boxScope.align(baseModifier, centerAlignment), titleTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                composer.endReplaceGroup();
            } else {
                // Any result that is none of the four handled types throws.
                if (!(result instanceof TopicsSuccess)) {
                    // The thrown value comes from g1_2.unexpectedState, built with this composer
                    // and a group key.
                    throw g1_2.unexpectedState(composer, -1793610730, false);
                }
                composer.startReplaceGroup(233602786);
                TopicsSuccess successResult = (TopicsSuccess) result;
                renderTopicGrid(
                        successResult.topics, (Boolean) loadingState.getValue(), onClick, onTopicClick, composer, mask & 0x1F80);
                composer.endReplaceGroup();
            }
            // Closes the box node, then the outer column opened above.
            composer.endNode();
            // Both endNode calls are needed: the first closes the box and the second closes the
            // outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Case 3 re-invokes this method with the same result, viewModel, callbacks and n.
            scopeUpdate.updateScope(new CallbackInvoker(result,
                    viewModel, onClick, onTopicClick, n, 3));
        }
    }

    /**
     * Entry point for the screen. It reads the current result from recommendFlow and builds the
     * onClick action passed into renderContent, which then flows on to renderTopicGrid and k.b.
     */
    public static final void renderContentState(
            final RecommendViewModel viewModel,
            final Function1 onTopicClick,
            Composer parentComposer,
            int n
    ) {
        viewModel.getClass();
        onTopicClick.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(1578696199);
        // Same packing as renderTopicItem: viewModel in 0x6 and onTopicClick in 0x30, with n's
        // bits kept.
        int mask = (composer.changedInstance(viewModel) ? 4 : 2) | n | (composer.changedInstance(onTopicClick) ? 32 : 16);
        if (composer.shouldExecute((mask & 0x13) != 18, mask & 1)) {
            // The result is read from the collected state on each pass that runs this body, so a
            // new recommendFlow value makes the group run again.
            TopicsResult result =
                    (TopicsResult) s_2.k(viewModel.recommendFlow, composer)
                            .getValue();
            boolean hasChanged = composer.changedInstance(viewModel);
            Object fn = composer.rememberedValue();
            // Rebuilt on the first pass and whenever viewModel changes.
            if (hasChanged || fn == j1.l_2.a) {
                // Case 0 of ResetSelectionAction, unlike the case 1 used by the header's back
                // label; it becomes renderContent's onClick.
                fn = new ResetSelectionAction(viewModel, 0);
                composer.updateRememberedValue(fn);
            }
            // mask << 3 & 0x70 moves the viewModel pair from 0x6 to 0x30. mask << 6 & 0x1C00 moves
            // the onTopicClick pair from 0x30 to 0xC00. The result and onClick pairs stay 0 and
            // are checked by renderContent.
            renderContent(result, viewModel, (kotlin.jvm.functions.Function0) fn, onTopicClick,
                    composer, mask << 3 & 0x70 | mask << 6 & 0x1C00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Case 10 re-invokes this method with the same viewModel, onTopicClick and n.
            scopeUpdate.updateScope(new ComposeCaseLambda(
                    viewModel, onTopicClick, n, 10));
        }
    }

}
