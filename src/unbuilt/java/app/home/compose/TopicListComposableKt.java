/*
 * Composes the home topic pages with Jetpack Compose. Screen functions read a view model's
 * uiState, isReady and list holders through j1.s_2.k, derive a showContent flag, and hand both to
 * content lambdas given to p5_2.a. List functions remember a reach-end state, an effect object and
 * a content object for t1_2.d. Row functions turn a PopularTopicsTopicsItem and its optional
 * TopicBean into the strings and actions passed to UiHelpers.topicRow. The composer returns
 * remembered slots and groups by position, so within each body the rememberedValue, changed and
 * group calls must keep their order and count from pass to pass. The five static lambdas are
 * created once at class load and shared by every reader.
 */
package app.home.compose;

import android.content.Context;

import app.action.ActionContent;
import app.forum.compose.StateValueSetter;
import app.async.ScreenContentLambda;
import app.async.TopBarContent;
import app.common.TitleScreenRestart;
import app.compose.ComposeLambdaSwitch;
import app.compose.SlotLambda;
import app.composables.ads.UiHelpers;
import app.filter.FollowFilter;
import app.home.FeaturedTopicsViewModel2;
import app.home.HomeLoading;
import app.home.HomeState;
import app.home.HomeViewModel;
import app.scroll.ScrollEndCheck;
import app.section.ListSectionRestart;
import app.section.SectionItemContent;
import app.section.SectionScaffoldContent;

import com.google.android.recaptcha.internal.g1_2;
import com.google.android.recaptcha.internal.s5_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.User;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.y1_2;

import app.background2.g9_2;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.p5_2;
import app.background2.s8_2;
import app.background2.w2_2;

import ig.t1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Top-level screens, lists, sections and rows for the home topic pages. Each function folds one
 * 3-bit slot per tracked argument into dirty, chooses between its body and T() through Q, and ends
 * by storing a restart lambda built from the same arguments.
 */
public abstract class TopicListComposableKt {
    /**
     * Five shared composable lambdas, all assigned in the static initializer below. Being static
     * final, each read returns the same instance, so anything that receives one sees a stable
     * reference across passes.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambdaA;
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambdaB;
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambdaC;
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambdaD;
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambdaE;

    static {
        // Each shared lambda pairs a ComposeLambdaSwitch selector (11 to 15) with its own fixed
        // int. All five are built once at class load and reused by every caller.
        ComposeLambdaSwitch lambdaA = new ComposeLambdaSwitch(11);
        // ComposableLambdaImpl takes the group key, the tracked flag and the block. The key
        // -136650281 differs from the other four, and tracked is passed as false for all five,
        // whose blocks are ComposeLambdaSwitch objects built from nothing but a selector int.
        contentLambdaA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-136650281, false, lambdaA);
        ComposeLambdaSwitch lambdaB = new ComposeLambdaSwitch(12);
        contentLambdaB = new androidx.compose.runtime.internal.ComposableLambdaImpl(149494303, false, lambdaB);
        ComposeLambdaSwitch lambdaC = new ComposeLambdaSwitch(13);
        contentLambdaC = new androidx.compose.runtime.internal.ComposableLambdaImpl(2053195338, false, lambdaC);
        ComposeLambdaSwitch lambdaD = new ComposeLambdaSwitch(14);
        contentLambdaD = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1328707456, false, lambdaD);
        ComposeLambdaSwitch lambdaE = new ComposeLambdaSwitch(15);
        // The key and selector pairs are 149494303 with 12, 2053195338 with 13, -1328707456 with
        // 14 and -310997421 with 15. The composer tells groups apart by key, so these keys must
        // stay distinct from one another.
        contentLambdaE = new androidx.compose.runtime.internal.ComposableLambdaImpl(-310997421, false, lambdaE);
    }

    /**
     * Featured topics screen. It reads three holders from the view model, derives showContent, and
     * wraps showContent, the view model, tools and two holders in DorbeRiaContent with selector 3.
     * That becomes the content lambda given to p5_2.a with the themed background.
     */
    public static final void showAdBanner(FeaturedTopicsViewModel2 viewModel, AdTools tools, androidx.compose.runtime.Composer composer, int changed) {
        // The cast assumes the composer is a ComposerImpl, and any other Composer implementation
        // throws ClassCastException here. Every function in this class makes the same cast.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The restart group opened with key 1911503844 is closed by endRestartGroup on both paths.
        // That is why the skip path calls skipToGroupEnd instead of returning early: returning
        // would leave the group open.
        composerImpl.startRestartGroup(1911503844);
        // Each tracked argument owns a 3-bit slot: viewModel bits 1-3 (4 or 2) and tools bits 4-6
        // (32 or 16). With changed = 0 and both checks false, dirty = 2 | 16 = 18, so dirty & 0x13
        // equals 18 and Q's second argument is false. With the viewModel check true, 4 | 16 = 20,
        // and 20 & 0x13 = 16 ≠ 18, so it is true.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(tools) ? 32 : 16);
        boolean fallback = false;
        // The body runs when bit 0 of dirty is set or when either checked slot lacks its low bit.
        // Otherwise skipToGroupEnd keeps what was composed last time. dirty & 1 hands the bit-0
        // part to shouldExecute as its own argument.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only isReady and uiState are read in this body, to build showContent. uiState and
            // items are also handed to DorbeRiaContent, so the content lambda reads them itself.
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            State isReady = j1.s_2.k(viewModel.isReady, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            // The customBackground theme attribute is resolved to a long color and passed as
            // p5_2.a's seventh argument.
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            // Content shows only when isReady is true and the state is not a
            // FeaturedTopicsLoading. fallback is never reassigned, so the else side of the ternary
            // is always false. A null from isReady would throw a NullPointerException on unboxing.
            boolean showContent = ((Boolean) isReady.getValue()).booleanValue()
                    && !((app.home.FeaturedTopicsState) uiState.getValue() instanceof app.home.FeaturedTopicsLoading)
                    ? true : fallback;
            // t1.d_2.e wraps the content with key 1559655027 on every pass that runs the body, so
            // the lambda always carries the showContent computed just above. The two trailing ints
            // are flag words for p5_2.a and must change together with its argument list.
            p5_2.a(f2_2.c, null, null, null, null, 0, background, 0L, null,
                    t1.d_2.e(1559655027, new DorbeRiaContent(showContent, viewModel, tools, uiState, items, 3), composerImpl),
                    composerImpl, 805306374, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup is reached after both the run and the skip path, so the scope returned
        // here covers either outcome.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda is stored only when t() returns a scope. It receives the caller's
            // changed, not dirty, so recomputing the flags on re-entry starts from the same input.
            scope.updateScope(new SlotLambda(viewModel, tools, changed, 21));
        }
    }

    /**
     * Paged list of popular topics. isActive gets no slot in dirty and the body never reads it; it
     * only reaches the restart lambda.
     */
    public static final void showPopularTopics(List list, HomeViewModel viewModel, AdTools tools, boolean isActive,
            kotlin.jvm.functions.Function0 onLoadMore, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Key -1708847078 belongs to this function alone. Keys differ per function so the composer
        // can tell which function produced a stored group.
        composerImpl.startRestartGroup(-1708847078);
        // The tracked slots are list 1-3, viewModel 4-6, tools 7-9 and onLoadMore 13-15, all
        // compared by identity through changedInstance. With no identity change and changed = 0,
        // dirty is 2 | 16 | 128 | 8192 = 8338, which matches the skip value tested below.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedInstance(tools) ? 256 : 128) | (composerImpl.changedInstance(onLoadMore) ? 16384 : 8192);
        // 0x2093 (8339) selects bit 0 and the low bit of the list, viewModel, tools and onLoadMore
        // slots. 8338 is 0x2092. Bits 10-12, where isActive would sit, are not part of the test.
        if (composerImpl.shouldExecute((dirty & 0x2093) != 8338, dirty & 1)) {
            // The Android Context comes from a composition local and is captured by
            // TopicListContent. A different Context instance makes changedInstance true and
            // rebuilds that content object.
            Context context = composerImpl.consume(z2.h0_2.b);
            // The same listState object goes to ScrollEndCheck and to t1_2.d. Creating two would
            // give the end check a different state object from the one the list receives.
            androidx.compose.foundation.lazy.LazyListState listState = h0.v_2.a(composerImpl);
            // rememberDateFormat is asked with true here, as in the other topic lists.
            // showCategoryTopics passes false.
            SimpleDateFormat format = UiHelpers.rememberDateFormat(true, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            State hasMore = j1.s_2.k(viewModel.hasMore, composerImpl);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerImpl);
            // Three rememberedValue reads follow in this body: the ScrollEndCheck state, then the
            // effect, then the content. Slots come back by position, so reordering these reads or
            // putting one under an unkeyed condition would hand each one another's stored object.
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (remembered == empty) {
                // Built only on the first pass. ScrollEndCheck (selector 16) captures that pass's
                // listState and items, and later passes reuse the same object.
                remembered = j1.s_2.p(new ScrollEndCheck(16, listState, items));
                composerImpl.updateRememberedValue(remembered);
            }
            State reachedEnd = (State) remembered;
            // Both values are read on every run of the body and cast to Boolean. They are passed
            // to j1.s_2.f as its first two arguments, ahead of the effect.
            Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
            Boolean hasMoreValue = (Boolean) hasMore.getValue();
            // (dirty & 0xe000) == 16384 means the onLoadMore slot reads 4. Together with
            // f(hasMore), this rebuilds the s5_2 lambda, so it never holds an outdated callback or
            // hasMore state.
            boolean effectChanged = composerImpl.changed(hasMore) | (dirty & 0xe000) == 16384;
            // changed(hasMore) compares the State holder itself with equals, not the Boolean
            // inside it. The non-short-circuit | makes that changed call, and the slot it uses,
            // happen on every pass even when the onLoadMore test is already true.
            Object effect = composerImpl.rememberedValue();
            // On a rebuild s5_2 gets onLoadMore, the reach-end state, the hasMore state, a null
            // and the int 3. The new object replaces the stored one, so j1.s_2.f below receives it
            // on this same pass.
            if (effectChanged || effect == empty) {
                effect = new s5_2(onLoadMore, reachedEnd, hasMore, null, 3);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect passed here is whichever s5_2 instance is remembered at this point: the
            // new one after a rebuild, otherwise the one from an earlier pass.
            j1.s_2.f(reachedEndValue, hasMoreValue, (kotlin.jvm.functions.Function2) effect, composerImpl);
            androidx.compose.ui.Modifier fillModifier = f2_2.c;
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.g(0.0F, 80, 7);
            // A change in any of these seven inputs rebuilds the TopicListContent. Otherwise the
            // lambda from the previous pass is reused. Selector 1 separates this use from
            // showRankedTopicsList, which passes 0.
            boolean contentChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(list) | composerImpl.changedInstance(tools)
                    | composerImpl.changedInstance(format) | composerImpl.changedInstance(context) | composerImpl.changed(lineColor) | composerImpl.changed(items);
            // The content slot is read after the seven checks. Those checks are joined with | so
            // every changed call runs even when an earlier one is already true, which keeps slot
            // positions the same between passes.
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                // Selector 1 and the seven captured values make up the object given to t1_2.d as
                // its content function. The Function1 cast at that call fails if the slot ever
                // holds another type.
                TopicListContent listContent = new TopicListContent(viewModel, list, tools, format, context, lineColor, items, 1);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            // t1_2.d receives the fill modifier, the remembered listState, the padding and the
            // content. The remaining arguments are null or false, and 390 and 504 are its flag
            // words.
            t1_2.d(fillModifier, listState, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl,
                    390, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object gets all five arguments, including isActive, which the body
            // ignores, plus the caller's changed and selector 5.
            scope.updateScope(new TopicListContentLambda(list, viewModel, tools, isActive, onLoadMore, changed, 5));
        }
    }

    /**
     * Titled screen with a top bar. title and onAction reach the bar lambda. The view-model
     * holders, tools and showContent reach the scaffold content lambda, and onAction is also
     * attached to the screen modifier through tapModifier.
     */
    public static final void showTopicsWithTitle(HomeViewModel viewModel, AdTools tools, String title, kotlin.jvm.functions.Function0 onAction,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1936055098);
        // title is compared with changed, which uses equals, so an equal but new string keeps its
        // slot at 128. The other three arguments use changedInstance and compare references.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(tools) ? 32 : 16)
                | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        boolean fallback = false;
        // 0x493 selects bit 0 and the low bit of the viewModel, tools, title and onAction slots.
        // 1170 is 0x492.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            State isReady = j1.s_2.k(viewModel.isReady, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            // Unlike the other screens, this one also collects headerItems. Only ScaffoldContent
            // consumes it.
            MutableState headerItems = j1.s_2.k(viewModel.headerItems, composerImpl);
            // One scroll behavior object supplies the nested scroll connection for the screen
            // modifier and is also captured by TopBarContent, so both uses share the same
            // instance.
            TopAppBarScrollBehavior scrollBehavior = g9_2.a(composerImpl);
            // The background color goes to p5_2.a in the same argument position the other screen
            // functions use for it.
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            UiHelpers.themeColor(R.attr.colorPrimary, composerImpl);
            // Content shows only when isReady is true and the state is not a HomeLoading. fallback
            // is never reassigned.
            boolean showContent = ((Boolean) isReady.getValue()).booleanValue()
                    && !((HomeState) uiState.getValue() instanceof HomeLoading) ? true : fallback;
            // Both the screen modifier and the top bar route taps to onAction.
            p5_2.a(UiHelpers.tapModifier(s2.f_2.a(f2_2.c, scrollBehavior.getNestedScrollConnection(), null), onAction),
                    t1.d_2.e(-118588162, new TopBarContent(title, onAction, scrollBehavior, 3), composerImpl),
                    null, null, null, 0, background, 0L, null,
                    t1.d_2.e(-2144932983, new ScaffoldContent(viewModel, showContent, headerItems, tools, uiState, items),
                            composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object carries title and onAction as well, so a re-run rebuilds the top
            // bar from the same values and changed.
            scope.updateScope(new TitleScreenRestart(viewModel, tools, title, onAction, changed, 5));
        }
    }

    /**
     * Row with the year label, the current year and a dropdown of years. The dropdown's open flag
     * is remembered state that starts as false.
     */
    public static final void showYearRange(String year, kotlin.jvm.functions.Function1 onYear, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(629798281);
        // year is compared with equals in bits 1-3 and onYear by reference in bits 4-6. This gives
        // the same skip value 18 as the other two-argument functions.
        int dirty = (composerImpl.changed(year) ? 4 : 2) | changed | (composerImpl.changedInstance(onYear) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Calendar field 1 is Calendar.YEAR, so the list derives from the device's current
            // year and 2000. It is rebuilt on every pass that runs the body, not remembered.
            List years = kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.downTo(Calendar.getInstance().get(Calendar.YEAR), 2000));
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (remembered == empty) {
                // Created once. The open and dismiss lambdas below capture this same state object,
                // so they are remembered without keys.
                remembered = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            // expanded is the single remembered flag for the dropdown. The open setter, the
            // dismiss setter and DropdownContent all receive this one object, so they act on the
            // same value.
            MutableState expanded = (MutableState) remembered;
            long titleColor = UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.themeColor(R.attr.subtitleTextColor, composerImpl);
            // modifier is the base Modifier from z1.n_2.a. fullWidth, the inner row's modifier and
            // the dropdown's background modifier are all derived from it.
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            androidx.compose.ui.Modifier fullWidth = f2_2.c(modifier, 1.0F);
            Object onOpen = composerImpl.rememberedValue();
            if (onOpen == empty) {
                // Selector 16 is the open action on expanded; selector 17 below is the dismiss
                // action passed to the dropdown.
                onOpen = new StateValueSetter(expanded, 16);
                composerImpl.updateRememberedValue(onOpen);
            }
            // onOpen goes to z.o_2.j together with fullWidth, and f0.c_2.A then wraps that result
            // with 16 and 12. The combined modifier becomes the outer row's.
            androidx.compose.ui.Modifier rowModifier = f0.c_2.A(z.o_2.j(fullWidth, false, null, (kotlin.jvm.functions.Function0) onOpen, 15), 16, 12);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = f0.h_2.g;
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            // The outer row's policy combines spaceBetween with centerVertically. 54 is the flag
            // word passed to y1_2.a.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(spaceBetween, centerVertically, composerImpl, 54);
            // Long.hashCode narrows the long composite key hash to an int by XOR-ing its high and
            // low 32 bits. The int is what the node stores.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // getInserting is true when this position is being composed for the first time, so a
            // node is created from nodeFactory. Otherwise the node already at this position is
            // reused and only updated by the setters below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
            // Every node in this file is configured in the same order: measure policy, locals, key
            // hash, the h step, then the modifier. The inner row does the key-hash pair through
            // v6.a_2.m.
            j1.s_2.A(composerImpl, rowPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            j1.s_2.A(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            j1.s_2.A(composerImpl, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = y2.g_2.h;
            j1.s_2.w(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, rowMaterialized, setModifier);
            // The label text comes from R.string.label_year_range. It is drawn in titleColor with
            // the value from com.bumptech.glide.d_2.r(16), and 262122 is a flag word for s8_2.b.
            s8_2.b(e10.d_2.P(R.string.label_year_range, composerImpl), null, titleColor, com.bumptech.glide.d_2.r(16),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // The inner row uses the arrangement in f0.h_2.a. As the outer row's second child, it
            // holds the formatted year and the w2_2.b element.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = y1_2.a(f0.h_2.a, centerVertically, composerImpl, 48);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = z1.a_2.c(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, innerPolicy, setPolicy);
            j1.s_2.A(composerImpl, innerLocals, setLocals);
            v6.a_2.m(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, innerMaterialized, setModifier);
            // year is the only format argument passed with R.string.format_year, and the result is
            // drawn at the r(14) value instead of the label's r(16).
            s8_2.b(e10.d_2.Q(R.string.format_year, new Object[]{year}, composerImpl), null, titleColor,
                    com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0,
                    262122);
            w2_2.b(s10.b_2.A(), null, null, subtitleColor, composerImpl, 48, 4);
            // The flag is read on every run of the body, so f1.o_2.a's first argument follows the
            // state. Unboxing throws NullPointerException if the state ever holds null.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateValueSetter(expanded, 17);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // The dropdown shows only while expanded reads true. DropdownContent receives the
            // years list, onYear, the selected year, both colors and the expanded state.
            f1.o_2.a(isExpanded, (kotlin.jvm.functions.Function0) onDismiss,
                    z.o_2.e(modifier, UiHelpers.themeColor(R.attr.customBackground, composerImpl), g2.b0_2.b), 0L,
                    null, null, null, 0L, 0.0F, 0.0F,
                    t1.d_2.e(-87952004, new DropdownContent(years, onYear, year, titleColor, subtitleColor, expanded),
                            composerImpl),
                    composerImpl, 48, 2040);
            // This body calls e0() twice (outer row, inner row) and ends with two p(true) calls.
            // Adding or removing a nested node means adding or removing one of each.
            composerImpl.endNode();
            // The outer row's node ends last. The label, the inner row and the dropdown were all
            // emitted between its start and this call.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TextContentComposable with selector 0 carries year, onYear and the caller's changed
            // for a re-run.
            scope.updateScope(new TextContentComposable(year, onYear, changed, 0));
        }
    }

    /**
     * Takes changed and composer first. section gets no slot in dirty and the body never reads it;
     * it is only passed on to the restart lambda.
     */
    public static final void showHeadlineSection(int changed, androidx.compose.runtime.Composer composer, String section, List list, kotlin.jvm.functions.Function0 onMore,
            kotlin.jvm.functions.Function1 onItem) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Key 1348373209 is unique to this function, like every restart key in this class.
        composerImpl.startRestartGroup(1348373209);
        // Slot layout: list bits 1-3, onMore 7-9, onItem 10-12. Bits 4-6 are left empty for
        // section.
        int dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed | (composerImpl.changedInstance(onMore) ? 256 : 128)
                | (composerImpl.changedInstance(onItem) ? 2048 : 1024);
        // 0x483 selects bits 0, 1, 7 and 10. 1154 is 0x482.
        if (composerImpl.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
            String title = e10.d_2.P(R.string.label_headline, composerImpl);
            // SectionItemContent with selector 5 wraps onItem and becomes the item lambda, wrapped
            // by t1.d_2.e with key 1801886024 on each run of the body.
            androidx.compose.runtime.internal.ComposableLambda itemContent = t1.d_2.e(1801886024, new SectionItemContent(onItem, 5), composerImpl);
            // dirty << 3 moves the list slot to bits 4-6 (0x70) and the onMore slot to bits 10-12
            // (0x1c00), matching sectionList's second and fourth arguments. 0x180000 writes 0b011
            // into bits 19-21, the itemContent argument. onItem is not forwarded because
            // itemContent already wraps it.
            int shifted = dirty << 3;
            // For example, a changed list gives 4 in bits 1-3. Shifted, that is 32, inside 0x70,
            // so sectionList sees its second argument as changed. A changed onMore's 256 becomes
            // 2048, inside 0x1c00.
            UiHelpers.sectionList(title, list, null, onMore, 0.0F, 0.0F, itemContent, composerImpl,
                    shifted & 0x70 | 0x180000 | shifted & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ListBindFunction takes list, section, onMore and onItem in that order, with changed
            // last and no selector argument.
            scope.updateScope(new ListBindFunction(list, section, onMore, onItem, changed));
        }
    }

    /**
     * Category list with no load-more handling and no list state. onTap is applied only when
     * tapEnabled is true; otherwise the callback is ignored.
     */
    public static final void showCategoryTopics(app.home.CateHomeData data, String search, Category category, List list,
            boolean showAll, AdTools tools, boolean tapEnabled, kotlin.jvm.functions.Function0 onTap, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-2037899954);
        // Slot layout: data 1-3, search 4-6, category 7-9, list 10-12, showAll 13-15, tools 16-18,
        // tapEnabled 19-21, onTap 22-24.
        int dirty = changed | (composerImpl.changedInstance(data) ? 4 : 2) | (composerImpl.changed(search) ? 32 : 16)
                | (composerImpl.changedInstance(category) ? 256 : 128) | (composerImpl.changedInstance(list) ? 2048 : 1024)
                | (composerImpl.changed(showAll) ? 16384 : 8192) | (composerImpl.changedInstance(tools) ? 131072 : 65536)
                | (composerImpl.changed(tapEnabled) ? 1048576 : 524288) | (composerImpl.changedInstance(onTap) ? 8388608 : 4194304);
        // 0x492493 selects bit 0 and the low bit of all eight slots. 4793490 is 0x492492.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Context and the nested scroll connection are read on each run of the body. The
            // connection is attached to the list modifier through s2.f_2.a, and the context goes
            // into CategoryListContent.
            Context context = composerImpl.consume(z2.h0_2.b);
            androidx.compose.ui.platform.NestedScrollInteropConnection nestedScroll = z2.f0_2.x(composerImpl);
            // This function passes false to rememberDateFormat, unlike the paged topic lists,
            // which pass true.
            SimpleDateFormat format = UiHelpers.rememberDateFormat(false, composerImpl);
            androidx.compose.ui.Modifier listModifier = s2.f_2.a(f2_2.c, nestedScroll, null);
            // The modifier is rebuilt on every run of the body, and tapEnabled has its own slot in
            // the skip test. Toggling tapEnabled therefore takes effect even though
            // CategoryListContent is not rebuilt for it.
            androidx.compose.ui.Modifier modifier = tapEnabled ? UiHelpers.tapModifier(listModifier, onTap) : listModifier;
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.g(0.0F, 80, 7);
            // (0xe000 & dirty) == 16384 is the showAll slot reading 4, and (dirty & 0x70) == 32 is
            // the search slot reading 4. tapEnabled and onTap are left out because
            // CategoryListContent does not capture them.
            boolean contentChanged = (0xe000 & dirty) == 16384 | (composerImpl.changedInstance(data) | composerImpl.changedInstance(context))
                    | composerImpl.changedInstance(tools) | composerImpl.changedInstance(list) | composerImpl.changedInstance(category) | composerImpl.changedInstance(format)
                    | (dirty & 0x70) == 32;
            // The content slot is read only after the eight-way change test, so that test's
            // changed calls always take their slots first.
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == j1.l_2.a) {
                // CategoryListContent receives data, showAll, list, context, tools, category,
                // format and search in that order.
                CategoryListContent listContent = new CategoryListContent(data, showAll, list, context, tools, category,
                        format, search);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            // t1_2.d gets null in the list-state position here. Its flag words are 384 and 506,
            // against the 390/504 and 384/504 pairs used where a list state is passed.
            t1_2.d(modifier, null, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl, 384,
                    506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PopularTopicsHost carries all eight arguments and the caller's changed, with no
            // selector.
            scope.updateScope(new PopularTopicsHost(data, search, category, list, showAll, tools, tapEnabled, onTap, changed));
        }
    }

    /**
     * Column of headline rows built from the first two list entries. Entries from the third onward
     * are iterated but render nothing.
     */
    public static final void showPopularHeadlines(List list, kotlin.jvm.functions.Function1 onItem, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-901554398);
        // The two-slot layout is the same as showAdBanner's: list by identity in bits 1-3 and
        // onItem by identity in bits 4-6.
        int dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed | (composerImpl.changedInstance(onItem) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            androidx.compose.ui.Modifier fullWidth = f2_2.c(modifier, 1.0F);
            // spacing (4) feeds both the column modifier and the divider drawn before the second
            // row.
            float spacing = 4;
            androidx.compose.ui.Modifier columnModifier = f0.c_2.B(fullWidth, 0.0F, spacing, 1);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, columnPolicy, y2.g_2.f);
            j1.s_2.A(composerImpl, locals, y2.g_2.e);
            j1.s_2.A(composerImpl, keyHash, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
            // Replace group 725060809 encloses the whole loop, so the number of emitted rows can
            // change between passes without shifting any group that comes after the loop.
            composerImpl.startReplaceGroup(725060809);
            // The list is walked with an explicit iterator and a separate index. An empty list
            // emits only the enclosing group and the column node.
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, past Integer.MAX_VALUE elements.
                // This branch never completes normally: if k0() returns, `throw null` raises a
                // NullPointerException.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The cast assumes every element is a PopularTopicsHeadlineItem. Any other element
                // throws ClassCastException before its group starts.
                PopularTopicsHeadlineItem item = (PopularTopicsHeadlineItem) next;
                // only the first two headlines are shown
                if (index != 0 && index != 1) {
                    // Entries past the second emit only this keyed a0/p(false) pair and no row.
                    composerImpl.startReplaceGroup(1247673433);
                    composerImpl.endReplaceGroup();
                } else {
                    // Shown rows use key 1260124304 and skipped entries use 1247673433. The
                    // distinct keys keep a shown row's remembered HeadlineClick from being read by
                    // a skipped entry at the same position.
                    composerImpl.startReplaceGroup(1260124304);
                    // The section title appears only when the list has exactly two entries. A list
                    // of three still shows two rows but no title, and a single-entry list shows
                    // one row with no title.
                    if (index == 0 && list.size() == 2) {
                        // For size 2 the emitted order is title, first row, divider, second row.
                        // For size 3 it is first row, divider, second row, then an empty group for
                        // the third entry.
                        composerImpl.startReplaceGroup(1260158993);
                        UiHelpers.sectionTitle(e10.d_2.P(R.string.home_menu_home_news, composerImpl), null, 0.0F, null,
                                composerImpl, 3072, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The divider goes before the second row whenever the list has at least
                        // two entries, whether or not the title was shown.
                        if (index == 1) {
                            composerImpl.startReplaceGroup(1260381077);
                            // The divider gets spacing as its second argument and the background
                            // theme color. Its modifier starts from the bare modifier, not from
                            // the column's.
                            f1.u_2.g(f0.c_2.B(modifier, 0, 0.0F, 2), spacing,
                                    UiHelpers.themeColor(R.attr.background, composerImpl), composerImpl, 54, 0);
                        } else {
                            // Index 0 without the title lands here and opens an empty group under
                            // the same key the skipped entries use.
                            composerImpl.startReplaceGroup(1247673433);
                        }
                        composerImpl.endReplaceGroup();
                    }
                    // Title and cover URL are read straight from the item with no null fallback
                    // and become headlineRow's first two arguments.
                    String title = item.getTitle();
                    String cover = item.getCoverUrl();
                    // (dirty & 0x70) == 32 means the onItem slot reads 4. HeadlineClick is rebuilt
                    // when that holds or when h(item) is true, so every row keeps a lambda bound
                    // to its own item.
                    boolean itemChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(item);
                    Object onClick = composerImpl.rememberedValue();
                    if (itemChanged || onClick == j1.l_2.a) {
                        // HeadlineClick with selector 0 binds onItem to this entry. Its slot sits
                        // inside the row's own replace group, so each of the two rows remembers
                        // its own click object.
                        onClick = new HeadlineClick(onItem, item, 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    UiHelpers.headlineRow(title, cover, null, 0.0F, 0.0F, 0.0F, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0, 60);
                    composerImpl.endReplaceGroup();
                }
                index = nextIndex;
            }
            // The loop group ends first, then the column node. Both calls run even for an empty
            // list, matching the starts made before the loop.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SlotLambda with selector 15 carries list, onItem and the caller's changed.
            scope.updateScope(new SlotLambda(list, onItem, changed, 15));
        }
    }

    /**
     * News section built on UiHelpers.sectionList with the R.string.home_menu_news title. Its rows
     * come from SectionItemContent selector 6 wrapping onItem.
     */
    public static final void showNewsSection(List list, kotlin.jvm.functions.Function0 onMore, kotlin.jvm.functions.Function1 onItem, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1074330259);
        // There are three identity slots: list 1-3, onMore 4-6 and onItem 7-9. With all unchanged
        // and changed = 0, dirty is 2 | 16 | 128 = 146, the skip value.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(onMore) ? 32 : 16)
                | (composerImpl.changedInstance(onItem) ? 256 : 128);
        // 0x93 selects bit 0 and the low bit of the list, onMore and onItem slots. 146 is 0x92.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty << 3 & 0x70 moves the list slot from bits 1-3 to 4-6. dirty << 6 & 0x1c00
            // moves the onMore slot from bits 4-6 to 10-12, sectionList's fourth argument.
            // 0x180000 marks the item-content slot.
            UiHelpers.sectionList(e10.d_2.P(R.string.home_menu_news, composerImpl), list, null, onMore, 0.0F, 0.0F,
                    t1.d_2.e(966759869, new SectionItemContent(onItem, 6), composerImpl), composerImpl,
                    dirty << 3 & 0x70 | 0x180000 | dirty << 6 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ListSectionRestart selector 6 belongs to this section. showVideoSection passes 7 to
            // the same class.
            scope.updateScope(new ListSectionRestart(list, onMore, onItem, changed, 6));
        }
    }

    /**
     * title gets no slot in dirty (bits 4-6 stay empty) and is not read by the body; only the
     * restart lambda receives it.
     */
    public static final void showForumItem(app.home.NewsViewModel viewModel, String title, AdTools tools,
            boolean isActive, kotlin.jvm.functions.Function0 onLoadMore, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1959856001);
        // Slot 4-6 stays empty for title, so the low bits checked for viewModel, tools, isActive
        // and onLoadMore are bits 1, 7, 10 and 13. isActive is compared by value.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(tools) ? 256 : 128)
                | (composerImpl.changed(isActive) ? 2048 : 1024) | (composerImpl.changedInstance(onLoadMore) ? 16384 : 8192);
        // 0x2483 selects bit 0 and the low bit of the viewModel, tools, isActive and onLoadMore
        // slots. 9346 is 0x2482.
        if (composerImpl.shouldExecute((dirty & 0x2483) != 9346, dirty & 1)) {
            composerImpl.consume(z2.h0_2.b);
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            State isReady = j1.s_2.k(viewModel.isReady, composerImpl);
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            // Unboxing isReady's value throws a NullPointerException if it is null. Content shows
            // only when it is true and the state is not a NewsLoading.
            boolean showContent = (Boolean) isReady.getValue()
                    && !((app.home.NewsState) uiState.getValue() instanceof app.home.NewsLoading);
            // NewsScaffoldContent gets showContent, the view model, tools, isActive, onLoadMore
            // and uiState. title is not among them.
            p5_2.a(f2_2.c, null, null, null, null, 0, background, 0L, null,
                    t1.d_2.e(-1685434482,
                            new NewsScaffoldContent(showContent, viewModel, tools, isActive, onLoadMore, uiState),
                            composerImpl),
                    composerImpl, 805306374, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TopicListContentLambda selector 0 takes viewModel and title where the other callers
            // of that class pass list and viewModel.
            scope.updateScope(new TopicListContentLambda(viewModel, title, tools, isActive, onLoadMore, changed, 0));
        }
    }

    /**
     * Video section with the same structure as showNewsSection, titled from
     * R.string.home_menu_video.
     */
    public static final void showVideoSection(List list, kotlin.jvm.functions.Function0 onMore, kotlin.jvm.functions.Function1 onItem, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-980253710);
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(onMore) ? 32 : 16)
                | (composerImpl.changedInstance(onItem) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Same flag mapping as showNewsSection. Only the title string and SectionItemContent
            // selector 7 differ.
            UiHelpers.sectionList(e10.d_2.P(R.string.home_menu_video, composerImpl), list, null, onMore, 0.0F, 0.0F,
                    t1.d_2.e(485097418, new SectionItemContent(onItem, 7), composerImpl), composerImpl,
                    dirty << 3 & 0x70 | 0x180000 | dirty << 6 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Selector 7 tells ListSectionRestart this is the video section.
            scope.updateScope(new ListSectionRestart(list, onMore, onItem, changed, 7));
        }
    }

    /**
     * Promotions section that takes only list and onMore. The row lambda is built from
     * ActionContent and the Context instead of a caller callback.
     */
    public static final void showPromotionsSection(List list, kotlin.jvm.functions.Function0 onMore, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1177930153);
        // Two identity slots, list in bits 1-3 and onMore in bits 4-6, so the same 0x13 against 18
        // test applies.
        int dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed | (composerImpl.changedInstance(onMore) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Context is the one extra value captured for the rows, through ActionContent with
            // selector 5.
            Context context = composerImpl.consume(z2.h0_2.b);
            // Rows come from ActionContent with selector 5 and the current context. The caller
            // supplies no per-item callback here.
            UiHelpers.sectionList(e10.d_2.P(R.string.home_menu_promotions, composerImpl), list, null, onMore, 0.0F,
                    0.0F, t1.d_2.e(335848282, new ActionContent(5, context), composerImpl), composerImpl,
                    dirty << 3 & 0x70 | 0x180000 | dirty << 6 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SlotLambda selector 14 carries list, onMore and changed.
            scope.updateScope(new SlotLambda(list, onMore, changed, 14));
        }
    }

    /**
     * Titled column with one row per element of list. titleOf is called for every element and must
     * not be null. categoryOf, authorOf and dateOf may be null, which leaves that row field null.
     */
    public static final void showTopicGroupList(String title, List list, kotlin.jvm.functions.Function0 onMore, kotlin.jvm.functions.Function1 titleOf,
            kotlin.jvm.functions.Function1 categoryOf, kotlin.jvm.functions.Function1 authorOf, kotlin.jvm.functions.Function1 dateOf, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onSecondaryClick,
            kotlin.jvm.functions.Function1 onCategoryClick, boolean completed, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1513958228);
        // title is compared with equals, and list by identity.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16);
        // 0x36c00000 writes 0b011 into the slots at bits 22-24, 25-27 and 28-30. dateOf is tracked
        // at bits 19-21 and onMore at 7-9.
        int dirtyFirst = dirty | (composerImpl.changedInstance(onMore) ? 256 : 128) | (composerImpl.changedInstance(dateOf) ? 1048576 : 524288)
                | 0x36c00000;
        // The second flag word holds onItemClick at bits 1-3, onSecondaryClick at 4-6 and
        // onCategoryClick at 7-9. 0xc00 writes 0b011 into bits 10-12.
        int dirtySecond = (composerImpl.changedInstance(onItemClick) ? 4 : 2) | (composerImpl.changedInstance(onSecondaryClick) ? 32 : 16)
                | (composerImpl.changedInstance(onCategoryClick) ? 256 : 128) | 0xc00;
        // The body runs if either word fails its test or bit 0 of dirtyFirst is set. dirtySecond
        // never gets bit 0 here. dirtyFirst's slots at 10-12, 13-15 and 16-18 get no bits in this
        // function, so bits 10, 13 and 16 must come from changed for the first test to match
        // 0x12492492.
        if (composerImpl.shouldExecute(
                (0x12492493 & dirtyFirst) != 306783378 || (dirtySecond & 0x493) != 1170, dirtyFirst & 1)) {
            // This color comes from colorOnBackground and fills the inner list column, not the
            // outer column that also holds the title.
            long background = UiHelpers.themeColor(R.attr.colorOnBackground, composerImpl);
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            // The outer column is full width, with 10 passed to f0.c_2.D. Its two children are the
            // section title and the inner list column.
            androidx.compose.ui.Modifier columnModifier = f0.c_2.D(f2_2.c(modifier, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = f0.h_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = z1.b_2.m;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = f0.w_2.a(topArrangement, startAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            j1.s_2.A(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            j1.s_2.A(composerImpl, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = y2.g_2.h;
            j1.s_2.w(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materialized, setModifier);
            // dirtyFirst << 3 & 0x1c00 moves the onMore slot from bits 7-9 to 10-12,
            // sectionTitle's fourth argument. dirtyFirst & 0xe keeps the title slot in place.
            UiHelpers.sectionTitle(title, null, 0.0F, onMore, composerImpl, dirtyFirst << 3 & 0x1c00 | dirtyFirst & 0xe,
                    6);
            androidx.compose.ui.Modifier listBackground = z.o_2.e(f2_2.c(modifier, 1.0F), background, g2.b0_2.b);
            float noPadding = 0;
            androidx.compose.ui.Modifier listModifier = f0.c_2.A(listBackground, noPadding, noPadding);
            androidx.compose.ui.layout.MeasurePolicy listPolicy = f0.w_2.a(topArrangement, startAlignment, composerImpl, 0);
            int listKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = z1.a_2.c(composerImpl, listModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, listPolicy, setPolicy);
            j1.s_2.A(composerImpl, listLocals, setLocals);
            v6.a_2.m(listKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, listMaterialized, setModifier);
            // Key -51841770 encloses the loop. Inside it, each element emits its click slots and
            // the same sequence of replace groups, which lets the composer match per-row slots by
            // position.
            composerImpl.startReplaceGroup(-51841770);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Same overflow guard as in showHeadlineItems. A negative index can only come from
                // wrapping past Integer.MAX_VALUE elements.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // titleOf is invoked directly, so a null titleOf throws NullPointerException on
                // the first element, while an empty list never calls it. Each result must be a
                // String or null.
                String itemTitle = (String) titleOf.invoke(next);
                // Each optional extractor is called once per element, and only when it is
                // non-null.
                String categoryName = categoryOf != null ? (String) categoryOf.invoke(next) : null;
                String author = authorOf != null ? (String) authorOf.invoke(next) : null;
                String date = dateOf != null ? (String) dateOf.invoke(next) : null;
                // (dirtySecond & 0xe) == 4 means the onItemClick slot reads 4. ItemClick selector
                // 0 is the primary action, 1 the secondary and 2 the category one, and each
                // captures the current element.
                boolean itemChanged = (dirtySecond & 0xe) == 4 | composerImpl.changedInstance(next);
                // Rows are matched to slots by position, not by element. When a different element
                // arrives at the same index, changedInstance(next) forces a new ItemClick, and the
                // secondary and category actions below follow the same rule.
                Object onClick = composerImpl.rememberedValue();
                Object empty = j1.l_2.a;
                if (itemChanged || onClick == empty) {
                    onClick = new ItemClick(0, next, onItemClick);
                    composerImpl.updateRememberedValue(onClick);
                }
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                kotlin.jvm.functions.Function0 secondaryAction;
                // A null onSecondaryClick gives the row a null secondary action; no ItemClick is
                // built for it.
                if (onSecondaryClick == null) {
                    // Keys 1387346008 and 1387346009 separate the null and non-null cases.
                    // Switching onSecondaryClick between null and a function therefore drops or
                    // creates the remembered ItemClick instead of reading the other case's slot.
                    composerImpl.startReplaceGroup(1387346008);
                    composerImpl.endReplaceGroup();
                    secondaryAction = null;
                } else {
                    composerImpl.startReplaceGroup(1387346009);
                    // Here the callback is checked with changed, which uses equals. onItemClick is
                    // checked through its dirtySecond slot instead.
                    boolean secondaryChanged = composerImpl.changed(onSecondaryClick) | composerImpl.changedInstance(next);
                    Object remembered = composerImpl.rememberedValue();
                    if (secondaryChanged || remembered == empty) {
                        remembered = new ItemClick(1, next, onSecondaryClick);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    secondaryAction = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                }
                kotlin.jvm.functions.Function0 categoryAction;
                // Likewise, a null onCategoryClick leaves categoryAction null for the row.
                if (onCategoryClick == null) {
                    // A second key pair, 1387422392 and 1387422393, isolates the null and non-null
                    // category cases in the same way.
                    composerImpl.startReplaceGroup(1387422392);
                    composerImpl.endReplaceGroup();
                    categoryAction = null;
                } else {
                    composerImpl.startReplaceGroup(1387422393);
                    boolean categoryChanged = composerImpl.changed(onCategoryClick) | composerImpl.changedInstance(next);
                    Object remembered = composerImpl.rememberedValue();
                    if (categoryChanged || remembered == empty) {
                        remembered = new ItemClick(2, next, onCategoryClick);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    categoryAction = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                }
                // topicRow receives the three derived strings, the date and up to three actions.
                // The remaining value arguments are null or false, and 25472 is its last flag
                // word.
                UiHelpers.topicRow(itemTitle, categoryName, author, date, null, null, false, false, null, clickAction,
                        secondaryAction, categoryAction, null, 0.0F, composerImpl, 0, 0, 25472);
                // Key 1387521314 wraps the divider and opens on every element, so each row's group
                // layout is identical.
                composerImpl.startReplaceGroup(1387521314);
                long lineColor = UiHelpers.themeColor(R.attr.line_color, composerImpl);
                // A divider follows every row, the last one included.
                f1.u_2.g(f0.c_2.D(modifier, 0.0F, 4, 0.0F, 0.0F, 13), 0.0F, lineColor, composerImpl, 6, 2);
                composerImpl.endReplaceGroup();
                index = nextIndex;
            }
            u.i_2.endGroups(composerImpl, false, true, true);
            // Set only after the body ran. When T() runs instead, the incoming value reaches the
            // restart lambda unchanged.
            completed = true;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // FullScreenContentLambda receives the eleven content arguments, with completed as it
            // stands after the branch above, followed by the caller's changed.
            scope.updateScope(new FullScreenContentLambda(title, list, onMore, titleOf, categoryOf, authorOf, dateOf, onItemClick,
                    onSecondaryClick, onCategoryClick, completed, changed));
        }
    }

    /**
     * Sheet of topic filter choices. expanded, onDismiss, a background modifier and the menu
     * content go to h1.k.b, and MenuContent captures filter, onConfirm, onSelect and two colors.
     */
    public static final void showTopicFilter(app.home.TopicFilter filter, boolean expanded, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-884250272);
        // Slot layout: filter 1-3, expanded 4-6, onDismiss 7-9, onSelect 10-12, onConfirm 13-15.
        int dirty = changed | (composerImpl.changed(filter) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024)
                | (composerImpl.changedInstance(onConfirm) ? 16384 : 8192);
        // filter is compared with equals, expanded by value, and the three callbacks by identity.
        // With none changed and changed = 0, dirty is 2 | 16 | 128 | 1024 | 8192 = 9362, the skip
        // value.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            // The green color comes from a color resource rather than a theme attribute and is
            // captured by MenuContent together with titleColor.
            long green = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            androidx.compose.ui.Modifier sheetModifier = z.o_2.e(f2_2.c, background, g2.b0_2.b);
            // onDismiss goes only to the sheet. The menu content captures filter, onConfirm,
            // onSelect and the two colors.
            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(318235066, new MenuContent(filter, onConfirm, onSelect, green, titleColor),
                    composerImpl);
            // dirty >> 3 moves the expanded slot to bits 1-3 (0xe) and the onDismiss slot to bits
            // 4-6 (0x70). 0x180000 marks the content argument at bits 19-21.
            int shifted = dirty >> 3;
            // For example, a changed expanded gives 32 in dirty. 32 >> 3 = 4 lies in 0xe, so
            // h1.k.b sees its first argument as changed, and a changed onDismiss's 256 becomes 32,
            // inside 0x70. 56 is the last flag word.
            h1.k.b(expanded, onDismiss, sheetModifier, null, null, null, content, composerImpl,
                    shifted & 0xe | 0x180000 | shifted & 0x70, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ScreenRestart takes the five arguments and changed, with no selector.
            scope.updateScope(new ScreenRestart(filter, expanded, onDismiss, onSelect, onConfirm, changed));
        }
    }

    /**
     * Card for one PopularTopicsTopicsItem. onClick is attached to the card modifier, and
     * TopicCardContent draws the item with the colors, image width and a remembered date format.
     */
    public static final void showTopicItemRow(PopularTopicsTopicsItem item, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1191037835);
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            float imageWidth = UiHelpers.cardImageWidth(context, composerImpl);
            // Tablets get 32 of horizontal padding; other devices get 16.
            float horizontalPadding = com.valnolio.android.forum.tools.ScreenTools.isTablet(context) ? (float) 32 : 16;
            long titleColor = UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.themeColor(R.attr.subtitleTextColor, composerImpl);
            long cardColor = UiHelpers.themeColor(R.attr.colorOnBackground, composerImpl);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == j1.l_2.a) {
                // Pattern yyyy/MM/dd with the default locale at first composition. The formatter
                // is remembered once and not rebuilt if the locale later changes.
                remembered = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                composerImpl.updateRememberedValue(remembered);
            }
            SimpleDateFormat format = (SimpleDateFormat) remembered;
            // onClick goes to z.o_2.j with the full-width modifier, after f0.c_2.A has applied
            // horizontalPadding and 6 to it.
            androidx.compose.ui.Modifier cardModifier = z.o_2.j(f0.c_2.A(f2_2.c(z1.n_2.a, 1.0F), horizontalPadding, 6), false, null,
                    onClick, 15);
            androidx.compose.material3.CardColors colors = f1.u_2.r(cardColor, composerImpl);
            androidx.compose.material3.CardElevation elevation = f1.u_2.s(62, 2);
            // The card receives the modifier, the shape from n0.e_2.a(12), the colors and the
            // elevation. Its content lambda, key 77407321, captures item, image width, title
            // color, the remembered format and subtitle color.
            f1.u_2.d(cardModifier, n0.e_2.a(12), colors, elevation,
                    t1.d_2.e(77407321, new TopicCardContent(item, imageWidth, titleColor, format, subtitleColor),
                            composerImpl),
                    composerImpl, 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SlotLambda selector 16 carries item, onClick and changed.
            scope.updateScope(new SlotLambda(item, onClick, changed, 16));
        }
    }

    /**
     * Yearly topics screen. The top bar lambda captures onBack, the scroll behavior and the title
     * holder, and the scaffold lambda captures the primary color, view model, context, onBack and
     * the uiState and items holders.
     */
    public static final void showYearlyTopicsScreen(app.home.YearlyTopicsViewModel viewModel, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1208023779);
        // viewModel is compared by identity in bits 1-3 and onBack in bits 4-6, the usual 0x13
        // against 18 layout.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            long primaryColor = UiHelpers.themeColor(R.attr.colorPrimary, composerImpl);
            com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            // title here is a holder from the view model, not a string argument. It goes only to
            // ScreenContentLambda, while uiState and items go to YearlyScaffoldContent.
            MutableState title = j1.s_2.k(viewModel.title, composerImpl);
            TopAppBarScrollBehavior scrollBehavior = g9_2.a(composerImpl);
            // pressModifier wraps the nested-scroll modifier with onBack. showTopicsWithTitle
            // calls tapModifier at the same position.
            p5_2.a(UiHelpers.pressModifier(s2.f_2.a(f2_2.c, scrollBehavior.getNestedScrollConnection(), null), onBack),
                    t1.d_2.e(-1610987873, new ScreenContentLambda(onBack, scrollBehavior, title), composerImpl),
                    null, null, null, 0, background, 0L, null,
                    t1.d_2.e(1651865396,
                            new YearlyScaffoldContent(primaryColor, viewModel, context, onBack, uiState, items),
                            composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SlotLambda selector 17 carries viewModel, onBack and changed.
            scope.updateScope(new SlotLambda(viewModel, onBack, changed, 17));
        }
    }

    /**
     * Filter bar with two independent dropdowns, category and year. Each has its own remembered
     * open flag that starts as false.
     */
    public static final void showYearlyFilterBar(app.home.YearlyTopicsViewModel viewModel, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-163408391);
        // Only the view model is tracked, by identity in bits 1-3. The mask 3 checks bit 0 and
        // that slot's low bit, so with changed = 0 and no identity change, dirty = 2 and the body
        // is skipped.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long titleColor = UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            long green = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // menuItems and menuState feed the category dropdown. selectedYear feeds both the year
            // label and the year menu.
            MutableState menuItems = j1.s_2.k(viewModel.menuItems, composerImpl);
            MutableState menuState = j1.s_2.k(viewModel.menuState, composerImpl);
            MutableState selectedYear = j1.s_2.k(viewModel.selectedYear, composerImpl);
            // Six rememberedValue reads happen in this order: category flag, year flag, category
            // open, category dismiss, year open, year dismiss. That order must hold on every pass.
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (remembered == empty) {
                remembered = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState categoryExpanded = (MutableState) remembered;
            Object rememberedYear = composerImpl.rememberedValue();
            if (rememberedYear == empty) {
                rememberedYear = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedYear);
            }
            MutableState yearExpanded = (MutableState) rememberedYear;
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            androidx.compose.ui.Modifier rowModifier = f0.c_2.A(f2_2.c(modifier, 1.0F), 16, 12);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = f0.h_2.g;
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(spaceBetween, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, rowPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            j1.s_2.A(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            j1.s_2.A(composerImpl, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = y2.g_2.h;
            j1.s_2.w(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, rowMaterialized, setModifier);
            // Each dropdown sits in a box whose policy is f0.p_2.d(topStart, false). The box's two
            // children are the labelled row and the dropdown.
            androidx.compose.ui.Alignment topStart = z1.b_2.a;
            androidx.compose.ui.layout.MeasurePolicy categoryBoxPolicy = f0.p_2.d(topStart, false);
            int categoryBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap categoryBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier categoryBoxMaterialized = z1.a_2.c(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, categoryBoxPolicy, setPolicy);
            j1.s_2.A(composerImpl, categoryBoxLocals, setLocals);
            v6.a_2.m(categoryBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, categoryBoxMaterialized, setModifier);
            Object onCategoryOpen = composerImpl.rememberedValue();
            if (onCategoryOpen == empty) {
                // ActionSwitch selectors on this bar: 14 opens and 15 dismisses the category menu;
                // 12 opens and 13 dismisses the year menu. Each captures only its state object, so
                // remembering it once is enough.
                onCategoryOpen = new StateValueSetter(categoryExpanded, 14);
                composerImpl.updateRememberedValue(onCategoryOpen);
            }
            androidx.compose.ui.Modifier categoryModifier = z.o_2.j(modifier, false, null, (kotlin.jvm.functions.Function0) onCategoryOpen, 15);
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = f0.h_2.a;
            androidx.compose.ui.layout.MeasurePolicy categoryPolicy = y1_2.a(startArrangement, centerVertically, composerImpl, 48);
            int categoryKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap categoryLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier categoryMaterialized = z1.a_2.c(composerImpl, categoryModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, categoryPolicy, setPolicy);
            j1.s_2.A(composerImpl, categoryLocals, setLocals);
            v6.a_2.m(categoryKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, categoryMaterialized, setModifier);
            // The category is looked up by the selectedCategory index in categories. A null
            // Category or a null name yields an empty label. A null selectedCategory value throws
            // on the Number cast.
            Category category = kotlin.collections.CollectionsKt.getOrNull(
                    viewModel.categories.getValue(), viewModel.selectedCategory.getValue().intValue());
            String categoryName;
            // Kotlin's getOrNull also returns null for an index out of range, negative or too
            // large, so such an index leads to the empty label too.
            if (category == null || (categoryName = category.getName()) == null) {
                categoryName = "";
            }
            // The category label is drawn in green. The year label below uses titleColor.
            s8_2.b(categoryName, null, green, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 24576, 0, 262122);
            w2_2.b(e10.d_2.q(), null, null, green, composerImpl, 48, 4);
            // This ends the category row. The category box stays open for its dropdown.
            composerImpl.endNode();
            boolean isCategoryExpanded = (Boolean) categoryExpanded.getValue();
            Object onCategoryDismiss = composerImpl.rememberedValue();
            if (onCategoryDismiss == empty) {
                onCategoryDismiss = new StateValueSetter(categoryExpanded, 15);
                composerImpl.updateRememberedValue(onCategoryDismiss);
            }
            kotlin.jvm.functions.Function0 dismissCategory = (kotlin.jvm.functions.Function0) onCategoryDismiss;
            long menuBackground = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            androidx.compose.ui.graphics.Shape rectangle = g2.b0_2.b;
            // This DropdownContent constructor takes menuItems, the view model, both colors,
            // menuState and the category flag, a different set from the one in showYearRange.
            f1.o_2.a(isCategoryExpanded, dismissCategory, z.o_2.e(modifier, menuBackground, rectangle), 0L, null, null,
                    null, 0L, 0.0F, 0.0F,
                    t1.d_2.e(52497224,
                            new DropdownContent(menuItems, viewModel, green, titleColor, menuState, categoryExpanded),
                            composerImpl),
                    composerImpl, 48, 2040);
            // This ends the category box, the first of the outer row's two children.
            composerImpl.endNode();
            androidx.compose.ui.layout.MeasurePolicy yearBoxPolicy = f0.p_2.d(topStart, false);
            int yearBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap yearBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier yearBoxMaterialized = z1.a_2.c(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, yearBoxPolicy, setPolicy);
            j1.s_2.A(composerImpl, yearBoxLocals, setLocals);
            v6.a_2.m(yearBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, yearBoxMaterialized, setModifier);
            Object onYearOpen = composerImpl.rememberedValue();
            if (onYearOpen == empty) {
                onYearOpen = new StateValueSetter(yearExpanded, 12);
                composerImpl.updateRememberedValue(onYearOpen);
            }
            androidx.compose.ui.Modifier yearModifier = z.o_2.j(modifier, false, null, (kotlin.jvm.functions.Function0) onYearOpen, 15);
            androidx.compose.ui.layout.MeasurePolicy yearPolicy = y1_2.a(startArrangement, centerVertically, composerImpl, 48);
            int yearKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap yearLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier yearMaterialized = z1.a_2.c(composerImpl, yearModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, yearPolicy, setPolicy);
            j1.s_2.A(composerImpl, yearLocals, setLocals);
            v6.a_2.m(yearKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, yearMaterialized, setModifier);
            // selectedYear is read through Number, so a null value throws here.
            s8_2.b(g1_2.withSuffix(((Number) selectedYear.getValue()).intValue(), "\u5e74"), null, titleColor,
                    com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576,
                    0, 262122);
            w2_2.b(e10.d_2.q(), null, null, titleColor, composerImpl, 48, 4);
            // This ends the year row. The year box stays open for the year dropdown.
            composerImpl.endNode();
            boolean isYearExpanded = (Boolean) yearExpanded.getValue();
            Object onYearDismiss = composerImpl.rememberedValue();
            if (onYearDismiss == empty) {
                onYearDismiss = new StateValueSetter(yearExpanded, 13);
                composerImpl.updateRememberedValue(onYearDismiss);
            }
            // The year dropdown's background resolves customBackground through its own themeColor
            // call. Its MenuContent captures the view model, both colors, selectedYear and
            // yearExpanded.
            f1.o_2.a(isYearExpanded, (kotlin.jvm.functions.Function0) onYearDismiss,
                    z.o_2.e(modifier, UiHelpers.themeColor(R.attr.customBackground, composerImpl), rectangle), 0L,
                    null, null, null, 0L, 0.0F, 0.0F,
                    t1.d_2.e(-945187905, new MenuContent(viewModel, green, titleColor, selectedYear, yearExpanded),
                            composerImpl),
                    composerImpl, 48, 2040);
            // This ends the year box, the outer row's second child.
            composerImpl.endNode();
            // This body calls e0() five times (row, category box, category row, year box, year
            // row) and p(true) five times. Each box is ended after its dropdown. A new node needs
            // both calls.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // FilterBarRestart takes only the view model and changed.
            scope.updateScope(new FilterBarRestart(viewModel, changed));
        }
    }

    /**
     * Paged topic list for TopicsViewModel with header items, a reach-end check and a load-more
     * effect. The rows come from TopicPageContent selector 0.
     */
    public static final void showTopicListWithTabs(List list, app.home.TopicsViewModel viewModel, AdTools tools,
            boolean canLoadMore, kotlin.jvm.functions.Function0 onLoadMore, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(563604208);
        // canLoadMore is compared by value in bits 10-12. It is the only slot here not compared by
        // identity.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedInstance(tools) ? 256 : 128) | (composerImpl.changed(canLoadMore) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLoadMore) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            androidx.compose.ui.platform.NestedScrollInteropConnection nestedScroll = z2.f0_2.x(composerImpl);
            // The one listState goes both into ScrollCheck and to t1_2.d as its second argument.
            androidx.compose.foundation.lazy.LazyListState listState = h0.v_2.a(composerImpl);
            SimpleDateFormat format = UiHelpers.rememberDateFormat(true, composerImpl);
            MutableState headerItems = j1.s_2.k(viewModel.headerItems, composerImpl);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerImpl);
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (remembered == empty) {
                // Built on the first pass only. ScrollCheck captures the canLoadMore of that pass
                // and is not rebuilt when the argument changes later.
                remembered = j1.s_2.p(new ScrollCheck(listState, canLoadMore, 0));
                composerImpl.updateRememberedValue(remembered);
            }
            State reachedEnd = (State) remembered;
            // The reach-end value is read on every run of the body and passed to j1.s_2.e with the
            // effect, before the content object is considered.
            Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
            // Only the onLoadMore slot (bit 14 set) rebuilds LoadMoreEffect. reachedEnd is the
            // remembered object itself and never changes identity.
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object effect = composerImpl.rememberedValue();
            if (callbackChanged != 0 || effect == empty) {
                effect = new LoadMoreEffect(onLoadMore, reachedEnd, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            // j1.s_2.e takes the composer first and a single value with the effect, unlike the
            // j1.s_2.f call in showPopularTopics.
            j1.s_2.e(composerImpl, reachedEndValue, (kotlin.jvm.functions.Function2) effect);
            androidx.compose.ui.Modifier listModifier = s2.f_2.a(f2_2.c, nestedScroll, null);
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.g(0.0F, 80, 7);
            // (dirty & 0x1c00) == 2048 is the canLoadMore slot reading 4. TopicPageContent
            // selector 0 belongs to this list, 1 to showCategoryTopicsList and 2 to
            // showFeaturedTopicsList.
            boolean contentChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(tools) | composerImpl.changedInstance(list)
                    | composerImpl.changed(headerItems) | composerImpl.changedInstance(format) | composerImpl.changedInstance(context)
                    | composerImpl.changed(lineColor) | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                // TopicPageContent captures canLoadMore, which is why canLoadMore's slot is part
                // of the rebuild test above.
                TopicPageContent pageContent = new TopicPageContent(viewModel, list, canLoadMore, tools, format,
                        context, lineColor, headerItems, 0);
                composerImpl.updateRememberedValue(pageContent);
                content = pageContent;
            }
            t1_2.d(listModifier, listState, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content,
                    composerImpl, 384, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart selector 2 carries list, viewModel, tools, canLoadMore, onLoadMore and
            // changed.
            scope.updateScope(new TopicListContentLambda(list, viewModel, tools, canLoadMore, onLoadMore, changed, 2));
        }
    }

    /**
     * Builds one topic row from a PopularTopicsTopicsItem. Every value the row shows is derived
     * here from the attached TopicBean when present, otherwise from the item itself. The six
     * sibling functions below repeat this derivation with different group keys and CategoryClick
     * selectors, so a change to one should be copied to all of them.
     */
    public static final void showTopicItem(PopularTopicsTopicsItem item, DateFormat format, boolean compact,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function1 onCategoryClick, kotlin.jvm.functions.Function0 onMoreClick, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(515820503);
        // Slot layout: item 1-3, format 4-6, compact 7-9, onClick 10-12, onSecondaryClick 13-15,
        // onCategoryClick 16-18, onMoreClick 19-21.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInstance(format) ? 32 : 16)
                | (composerImpl.changed(compact) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192) | (composerImpl.changedInstance(onCategoryClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMoreClick) ? 1048576 : 524288);
        // 0x92493 selects bit 0 plus the lowest bit of all seven argument slots. 599186 is
        // 0x92492, the value when every slot holds its 2/16/128… form and bit 0 is clear.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // values of the attached topic win over the item's own
            TopicBean topic = item.getTopic();
            String title;
            // A missing topic title falls back to the item's title, then to "", so topicRow always
            // receives a non-null title.
            if (topic == null || (title = topic.getTitle()) == null) {
                title = item.getTitle();
                if (title == null) {
                    title = "";
                }
            }
            // category falls back to the item's own category when the topic is missing or has
            // none. The result may still be null, which the branch below handles.
            Category category;
            if (topic == null || (category = topic.getCategory()) == null) {
                category = item.getCategory();
            }
            // user follows the same topic-first rule. A null result gives a null userName rather
            // than an exception.
            User user;
            if (topic == null || (user = topic.getUser()) == null) {
                user = item.getUser();
            }
            long time;
            // The topic's time is used whenever a topic exists, even when it is 0. Unlike title,
            // category and user, there is no fallback to the item's own time.
            if (topic != null) {
                time = topic.getUpdatedAt();
            } else {
                time = item.getUpdatedAt();
            }
            // pinned always comes from the item, even when a topic is attached.
            boolean pinned = item.isSticky();
            kotlin.jvm.functions.Function0 categoryAction = null;
            // getName may itself return null, so categoryName can be null while a category exists.
            // A CategoryClick is still built in that case.
            String categoryName = category != null ? category.getName() : null;
            String userName = user != null ? user.getUsername() : null;
            String date;
            // Time is in seconds and is scaled to milliseconds for Date. For example,
            // 1_700_000_000 becomes 1_700_000_000_000 ms. Zero or a negative value gives a null
            // date instead of a formatted epoch.
            if (time > 0L) {
                // format is only used when time is positive. With a zero or negative time it is
                // never touched.
                date = format.format(new Date(1000 * time));
            } else {
                date = null;
            }
            // Reply count also comes from the topic whenever one exists, even if that count is
            // null. The result stays an Integer, so no unboxing happens here.
            Integer replies = topic != null ? topic.getReplyCount() : item.getReplyCount();
            // Without a category, no CategoryClick is built and categoryAction stays null, so the
            // row offers no category action.
            if (category == null) {
                // Keys -583446773 and -583446772 keep the no-category and category cases in
                // separate groups, so the remembered CategoryClick exists only in the category
                // case.
                composerImpl.startReplaceGroup(-583446773);
            } else {
                composerImpl.startReplaceGroup(-583446772);
                // (0x70000 & dirty) == 131072 means the onCategoryClick slot (bits 16-18) reads 4.
                // CategoryClick is rebuilt when that holds or when h(category) is true, so it
                // never captures a stale category or callback.
                boolean categoryChanged = (0x70000 & dirty) == 131072 | composerImpl.changedInstance(category);
                Object remembered = composerImpl.rememberedValue();
                if (categoryChanged || remembered == j1.l_2.a) {
                    remembered = new CategoryClick(onCategoryClick, category, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                categoryAction = (kotlin.jvm.functions.Function0) remembered;
            }
            // One endReplaceGroup closes whichever of the two groups was started above.
            composerImpl.endReplaceGroup();
            // dirty << 15 & 0x1c00000 moves the compact slot from bits 7-9 to bits 22-24. dirty >>
            // 9 & 0x1c7e moves onClick from 10-12 to 1-3, onSecondaryClick from 13-15 to 4-6, and
            // onMoreClick from 19-21 to 10-12. The onCategoryClick slot (which would land at 7-9)
            // is masked out because topicRow gets the derived categoryAction instead.
            UiHelpers.topicRow(title, categoryName, userName, date, replies, null, pinned, compact, null, onClick,
                    onSecondaryClick, categoryAction, onMoreClick, 0.0F, composerImpl, dirty << 15 & 0x1c00000,
                    dirty >> 9 & 0x1c7e, 17184);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TopicRowContent selector 0 re-runs this function with all seven arguments and the
            // caller's changed.
            scope.updateScope(new TopicRowContent(item, format, compact, onClick, onSecondaryClick, onCategoryClick,
                    onMoreClick, changed, 0));
        }
    }

    /**
     * Topics screen for TopicsViewModel. It follows the same pattern as showAdBanner, with
     * DorbeRiaContent selector 1 as the content.
     */
    public static final void showTopicsScreen(app.home.TopicsViewModel viewModel, AdTools tools, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1359050939);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(tools) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            State isReady = j1.s_2.k(viewModel.isReady, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            // Content shows only when isReady is true and the state is not a TopicsLoading. A null
            // isReady value throws on unboxing.
            boolean showContent = (Boolean) isReady.getValue()
                    && !((app.home.TopicsState) uiState.getValue() instanceof app.home.TopicsLoading);
            // DorbeRiaContent uses selector 1 here, 3 in showAdBanner and 2 in
            // showCategoryTopicsScreen, each wrapped under its own lambda key.
            p5_2.a(f2_2.c, null, null, null, null, 0, background, 0L, null,
                    t1.d_2.e(1667204362, new DorbeRiaContent(showContent, viewModel, tools, uiState, items, 1),
                            composerImpl),
                    composerImpl, 805306374, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SlotLambda selector 18 carries viewModel, tools and changed.
            scope.updateScope(new SlotLambda(viewModel, tools, changed, 18));
        }
    }

    /**
     * Same derivation and flag mapping as showTopicItem. Only the group keys and CategoryClick
     * selector 1 differ. Keep the seconds-to-milliseconds step and the topic-first rules
     * identical.
     */
    public static final void showLatestTopicItem(PopularTopicsTopicsItem item, DateFormat format, boolean compact,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function1 onCategoryClick, kotlin.jvm.functions.Function0 onMoreClick, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-628107644);
        // The slot layout and skip value match showTopicItem: all seven unchanged with changed = 0
        // gives 2 | 16 | 128 | 1024 | 8192 | 65536 | 524288 = 599186.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInstance(format) ? 32 : 16)
                | (composerImpl.changed(compact) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192) | (composerImpl.changedInstance(onCategoryClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMoreClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            TopicBean topic = item.getTopic();
            String title;
            // Worked fallback: a topic whose title is null, with item title "A", gives "A". Both
            // titles null gives "".
            if (topic == null || (title = topic.getTitle()) == null) {
                title = item.getTitle();
                if (title == null) {
                    title = "";
                }
            }
            Category category;
            if (topic == null || (category = topic.getCategory()) == null) {
                category = item.getCategory();
            }
            User user;
            if (topic == null || (user = topic.getUser()) == null) {
                user = item.getUser();
            }
            long time;
            // A topic with updatedAt 0 gives time 0 and so a null date, even if the item has a
            // positive time of its own.
            if (topic != null) {
                time = topic.getUpdatedAt();
            } else {
                time = item.getUpdatedAt();
            }
            boolean pinned = item.isSticky();
            kotlin.jvm.functions.Function0 categoryAction = null;
            String categoryName = category != null ? category.getName() : null;
            String userName = user != null ? user.getUsername() : null;
            String date;
            if (time > 0L) {
                // time is a long, so 1000 * time is long arithmetic. A time of 86_400 seconds
                // gives a Date of 86_400_000 ms.
                date = format.format(new Date(1000 * time));
            } else {
                date = null;
            }
            // replies stays a boxed Integer that may be null and goes to topicRow as its fifth
            // argument.
            Integer replies = topic != null ? topic.getReplyCount() : item.getReplyCount();
            if (category == null) {
                // This function's category group keys are 1218618718 and 1218618719, one apart
                // like the pairs in the sibling functions.
                composerImpl.startReplaceGroup(1218618718);
            } else {
                composerImpl.startReplaceGroup(1218618719);
                boolean categoryChanged = (0x70000 & dirty) == 131072 | composerImpl.changedInstance(category);
                Object remembered = composerImpl.rememberedValue();
                if (categoryChanged || remembered == j1.l_2.a) {
                    // CategoryClick selector 1 marks the category action built by this function.
                    remembered = new CategoryClick(onCategoryClick, category, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                categoryAction = (kotlin.jvm.functions.Function0) remembered;
            }
            composerImpl.endReplaceGroup();
            // For example, a changed compact gives 256 in dirty. 256 << 15 = 8388608, inside
            // 0x1c00000, so topicRow sees compact as changed. A changed onClick's 2048 >> 9 = 4
            // lands in bits 1-3 of the second word.
            UiHelpers.topicRow(title, categoryName, userName, date, replies, null, pinned, compact, null, onClick,
                    onSecondaryClick, categoryAction, onMoreClick, 0.0F, composerImpl, dirty << 15 & 0x1c00000,
                    dirty >> 9 & 0x1c7e, 17184);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TopicRowContent selector 1 re-runs this function.
            scope.updateScope(new TopicRowContent(item, format, compact, onClick, onSecondaryClick, onCategoryClick,
                    onMoreClick, changed, 1));
        }
    }

    /**
     * Ranked list without a list state and without load-more handling. TopicListContent selector 0
     * separates it from showPopularTopics.
     */
    public static final void showRankedTopicsList(List list, app.home.RankedTopicsViewModel viewModel, AdTools tools,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(889298520);
        // There are three identity slots, list, viewModel and tools, with the skip value 146 as in
        // the section functions.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedInstance(tools) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            // The nested scroll interop connection goes onto the list modifier. No list state is
            // created here, so t1_2.d gets null in that position.
            androidx.compose.ui.platform.NestedScrollInteropConnection nestedScroll = z2.f0_2.x(composerImpl);
            SimpleDateFormat format = UiHelpers.rememberDateFormat(true, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerImpl);
            androidx.compose.ui.Modifier listModifier = s2.f_2.a(f2_2.c, nestedScroll, null);
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.g(0.0F, 80, 7);
            // items is compared with changed, by equals on the State holder. The other object
            // arguments are compared by identity.
            boolean contentChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(tools) | composerImpl.changedInstance(list)
                    | composerImpl.changed(items) | composerImpl.changedInstance(format) | composerImpl.changedInstance(context)
                    | composerImpl.changed(lineColor);
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == j1.l_2.a) {
                // TopicListContent selector 0 captures the seven values in the same order as the
                // selector 1 use in showPopularTopics.
                TopicListContent listContent = new TopicListContent(viewModel, list, tools, format, context, lineColor,
                        items, 0);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            t1_2.d(listModifier, null, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composerImpl,
                    384, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This ScreenContentLambda constructor takes changed and selector 15 first, then list,
            // viewModel and tools.
            scope.updateScope(new ScreenContentLambda(changed, 15, list, viewModel, tools));
        }
    }

    /**
     * Ranked topics screen. It reads uiState and isReady only, and SectionScaffoldContent selector
     * 1 receives showContent, the view model, tools and uiState.
     */
    public static final void showRankedTopicsScreen(app.home.RankedTopicsViewModel viewModel, AdTools tools,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(2087418363);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(tools) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            State isReady = j1.s_2.k(viewModel.isReady, composerImpl);
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            // Content shows only when isReady is true and the state is not a RankedTopicsLoading.
            boolean showContent = (Boolean) isReady.getValue()
                    && !((app.home.RankedTopicsState) uiState.getValue() instanceof app.home.RankedTopicsLoading);
            // No items holder is read on this screen, so SectionScaffoldContent gets one holder
            // fewer than DorbeRiaContent does elsewhere.
            p5_2.a(f2_2.c, null, null, null, null, 0, background, 0L, null,
                    t1.d_2.e(-1899395510, new SectionScaffoldContent(showContent, viewModel, tools, uiState, 1),
                            composerImpl),
                    composerImpl, 805306374, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SlotLambda selector 19 carries viewModel, tools and changed.
            scope.updateScope(new SlotLambda(viewModel, tools, changed, 19));
        }
    }

    /**
     * Paged keyword search list. It adds a filtered keyword list and a suggestion state to the
     * usual reach-end check, load-more effect and content object.
     */
    public static final void showKeywordSearchList(List list, app.home.KeywordSearchViewModel viewModel,
            AdTools tools, boolean canLoadMore, kotlin.jvm.functions.Function0 onLoadMore, kotlin.jvm.functions.Function0 onKeywordAction, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(882425463);
        // There are six slots: list, viewModel and tools by identity, canLoadMore by value, and
        // onLoadMore and onKeywordAction by identity. Unchanged with changed = 0, dirty is 74898.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedInstance(tools) ? 256 : 128) | (composerImpl.changed(canLoadMore) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLoadMore) ? 16384 : 8192) | (composerImpl.changedInstance(onKeywordAction) ? 131072 : 65536);
        // 0x12493 selects bit 0 and the low bit of the six argument slots. 74898 is 0x12492.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            androidx.compose.ui.platform.NestedScrollInteropConnection nestedScroll = z2.f0_2.x(composerImpl);
            androidx.compose.foundation.lazy.LazyListState listState = h0.v_2.a(composerImpl);
            SimpleDateFormat format = UiHelpers.rememberDateFormat(true, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            // suggestionState is captured only by SearchListContent and is part of its rebuild
            // test.
            MutableState suggestionState = j1.s_2.k(viewModel.suggestionState, composerImpl);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerImpl);
            // A null viewModel.context throws a NullPointerException here, before anything is laid
            // out.
            List keywords = new FollowFilter(Objects.requireNonNull(viewModel.context), false)
                    .filter(viewModel.keywords, false);
            if (keywords == null) {
                // A null filter result is replaced by ez.s_2.a, so the isEmpty() check below never
                // sees null.
                keywords = kotlin.collections.EmptyList.INSTANCE;
            }
            // Worked cases: keyword "" with two keywords gives showKeywords true. Keyword "abc"
            // gives false. Keyword null with no keywords gives false.
            String keyword = viewModel.keyword;
            // keywords are offered only while nothing has been searched yet
            boolean showKeywords;
            // Keywords are also hidden whenever the filtered keyword list is empty.
            if (keyword != null && keyword.length() != 0 || keywords.isEmpty()) {
                showKeywords = false;
            } else {
                showKeywords = true;
            }
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (remembered == empty) {
                // As in showTopicsList, canLoadMore is captured once, with ScrollCheck selector 1.
                remembered = j1.s_2.p(new ScrollCheck(listState, canLoadMore, 1));
                composerImpl.updateRememberedValue(remembered);
            }
            State reachedEnd = (State) remembered;
            Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
            // Only an onLoadMore identity change, with bits 13-15 reading 4 so that dirty & 0xe000
            // equals 16384, rebuilds LoadMoreEffect selector 1.
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object effect = composerImpl.rememberedValue();
            if (callbackChanged != 0 || effect == empty) {
                effect = new LoadMoreEffect(onLoadMore, reachedEnd, null, 1);
                composerImpl.updateRememberedValue(effect);
            }
            j1.s_2.e(composerImpl, reachedEndValue, (kotlin.jvm.functions.Function2) effect);
            androidx.compose.ui.Modifier listModifier = s2.f_2.a(f2_2.c, nestedScroll, null);
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.g(0.0F, 80, 7);
            // (dirty & 0x70000) == 131072 is the onKeywordAction slot reading 4, and (dirty &
            // 0x1c00) == 2048 is the canLoadMore slot. The derived showKeywords and keywords are
            // checked directly because they have no slot.
            boolean contentChanged = composerImpl.changed(showKeywords) | composerImpl.changedInstance(keywords) | composerImpl.changedInstance(context)
                    | composerImpl.changed(items) | composerImpl.changedInstance(viewModel) | (dirty & 0x70000) == 131072
                    | composerImpl.changedInstance(tools) | composerImpl.changedInstance(list) | composerImpl.changed(suggestionState)
                    | composerImpl.changedInstance(format) | composerImpl.changed(lineColor) | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.rememberedValue();
            // SearchListContent takes twelve values, including the derived showKeywords and
            // keywords. A new keyword that flips showKeywords therefore rebuilds it on the next
            // run of the body.
            if (contentChanged || content == empty) {
                SearchListContent listContent = new SearchListContent(showKeywords, viewModel, list, canLoadMore,
                        keywords, context, onKeywordAction, items, tools, format, lineColor, suggestionState);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }
            t1_2.d(listModifier, listState, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content,
                    composerImpl, 384, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SearchListRestart carries all six arguments and changed, with no selector.
            scope.updateScope(new SearchListRestart(list, viewModel, tools, canLoadMore, onLoadMore, onKeywordAction, changed));
        }
    }

    /**
     * Keyword search screen. It reads headerItems instead of items, and its scaffold content also
     * receives onKeywordAction.
     */
    public static final void showKeywordSearchScreen(app.home.KeywordSearchViewModel viewModel, AdTools tools,
            kotlin.jvm.functions.Function0 onKeywordAction, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-470250046);
        // There are three identity slots, viewModel, tools and onKeywordAction, so the 0x93
        // against 146 test applies.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(tools) ? 32 : 16)
                | (composerImpl.changedInstance(onKeywordAction) ? 256 : 128);
        boolean fallback = false;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.consume(z2.h0_2.b);
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            State isReady = j1.s_2.k(viewModel.isReady, composerImpl);
            MutableState headerItems = j1.s_2.k(viewModel.headerItems, composerImpl);
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            // Content shows only when isReady is true and the state is not a KeywordSearchLoading.
            boolean showContent = ((Boolean) isReady.getValue()).booleanValue()
                    && !((app.home.KeywordSearchState) uiState.getValue() instanceof app.home.KeywordSearchLoading)
                    ? true : fallback;
            // This ScaffoldContent constructor takes showContent first, then the view model,
            // tools, onKeywordAction, uiState and headerItems, a different order from
            // showTopicsWithTitle's use.
            p5_2.a(f2_2.c, null, null, null, null, 0, background, 0L, null,
                    t1.d_2.e(1154079377,
                            new ScaffoldContent(showContent, viewModel, tools, onKeywordAction, uiState, headerItems),
                            composerImpl),
                    composerImpl, 805306374, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ScreenContentLambda selector 16 carries viewModel, tools, onKeywordAction and
            // changed.
            scope.updateScope(new ScreenContentLambda(viewModel, tools, onKeywordAction, changed, 16));
        }
    }

    /**
     * Same derivation as showTopicItem, with CategoryClick and TopicRowContent selector 2.
     */
    public static final void showCategoryTopicItem(PopularTopicsTopicsItem item, DateFormat format, boolean compact,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function1 onCategoryClick, kotlin.jvm.functions.Function0 onMoreClick, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-999599846);
        // The seven-slot layout is the same as in the other item functions, so the flag words
        // passed on to topicRow line up the same way.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInstance(format) ? 32 : 16)
                | (composerImpl.changed(compact) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192) | (composerImpl.changedInstance(onCategoryClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMoreClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            TopicBean topic = item.getTopic();
            String title;
            if (topic == null || (title = topic.getTitle()) == null) {
                title = item.getTitle();
                if (title == null) {
                    title = "";
                }
            }
            Category category;
            // As in the sibling functions, item's category is consulted only when the topic is
            // null or lacks a category.
            if (topic == null || (category = topic.getCategory()) == null) {
                category = item.getCategory();
            }
            User user;
            if (topic == null || (user = topic.getUser()) == null) {
                user = item.getUser();
            }
            long time;
            if (topic != null) {
                time = topic.getUpdatedAt();
            } else {
                time = item.getUpdatedAt();
            }
            // The sticky flag is read from the item regardless of any attached topic.
            boolean pinned = item.isSticky();
            kotlin.jvm.functions.Function0 categoryAction = null;
            String categoryName = category != null ? category.getName() : null;
            String userName = user != null ? user.getUsername() : null;
            String date;
            if (time > 0L) {
                date = format.format(new Date(1000 * time));
            } else {
                date = null;
            }
            Integer replies = topic != null ? topic.getReplyCount() : item.getReplyCount();
            if (category == null) {
                // Keys -2069812600 and -2069812599 separate this function's no-category and
                // category groups.
                composerImpl.startReplaceGroup(-2069812600);
            } else {
                composerImpl.startReplaceGroup(-2069812599);
                boolean categoryChanged = (0x70000 & dirty) == 131072 | composerImpl.changedInstance(category);
                Object remembered = composerImpl.rememberedValue();
                if (categoryChanged || remembered == j1.l_2.a) {
                    // CategoryClick selector 2 marks this function's category action.
                    remembered = new CategoryClick(onCategoryClick, category, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                categoryAction = (kotlin.jvm.functions.Function0) remembered;
            }
            composerImpl.endReplaceGroup();
            // A changed onCategoryClick gives 131072, and 131072 >> 9 = 256 falls in bits 7-9,
            // which 0x1c7e excludes. A changed onMoreClick's 1048576 >> 9 = 2048 lands in 0x1c00.
            UiHelpers.topicRow(title, categoryName, userName, date, replies, null, pinned, compact, null, onClick,
                    onSecondaryClick, categoryAction, onMoreClick, 0.0F, composerImpl, dirty << 15 & 0x1c00000,
                    dirty >> 9 & 0x1c7e, 17184);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TopicRowContent selector 2 re-runs this function.
            scope.updateScope(new TopicRowContent(item, format, compact, onClick, onSecondaryClick, onCategoryClick,
                    onMoreClick, changed, 2));
        }
    }

    /**
     * Same derivation as showTopicItem, with CategoryClick and TopicRowContent selector 3.
     */
    public static final void showFeaturedTopicItem(PopularTopicsTopicsItem item, DateFormat format, boolean compact,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function1 onCategoryClick, kotlin.jvm.functions.Function0 onMoreClick, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(855988574);
        // The flag layout is the same as in showTopicItem, with onCategoryClick in bits 16-18, the
        // slot the category rebuild test reads.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInstance(format) ? 32 : 16)
                | (composerImpl.changed(compact) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192) | (composerImpl.changedInstance(onCategoryClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMoreClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // A null item throws NullPointerException at getTopic, before any group inside the
            // body is opened.
            TopicBean topic = item.getTopic();
            String title;
            if (topic == null || (title = topic.getTitle()) == null) {
                title = item.getTitle();
                if (title == null) {
                    title = "";
                }
            }
            Category category;
            if (topic == null || (category = topic.getCategory()) == null) {
                category = item.getCategory();
            }
            User user;
            if (topic == null || (user = topic.getUser()) == null) {
                user = item.getUser();
            }
            long time;
            if (topic != null) {
                time = topic.getUpdatedAt();
            } else {
                time = item.getUpdatedAt();
            }
            boolean pinned = item.isSticky();
            kotlin.jvm.functions.Function0 categoryAction = null;
            String categoryName = category != null ? category.getName() : null;
            String userName = user != null ? user.getUsername() : null;
            String date;
            // A negative time from the topic or the item gives a null date, the same as zero.
            if (time > 0L) {
                date = format.format(new Date(1000 * time));
            } else {
                date = null;
            }
            Integer replies = topic != null ? topic.getReplyCount() : item.getReplyCount();
            if (category == null) {
                // Keys 1535704132 and 1535704133 separate this function's no-category and category
                // groups.
                composerImpl.startReplaceGroup(1535704132);
            } else {
                composerImpl.startReplaceGroup(1535704133);
                boolean categoryChanged = (0x70000 & dirty) == 131072 | composerImpl.changedInstance(category);
                Object remembered = composerImpl.rememberedValue();
                if (categoryChanged || remembered == j1.l_2.a) {
                    // CategoryClick selector 3 marks this function's category action.
                    remembered = new CategoryClick(onCategoryClick, category, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                categoryAction = (kotlin.jvm.functions.Function0) remembered;
            }
            composerImpl.endReplaceGroup();
            // The flag words are derived exactly as in the sibling functions. 17184 is the final
            // flag word shared by all of them.
            UiHelpers.topicRow(title, categoryName, userName, date, replies, null, pinned, compact, null, onClick,
                    onSecondaryClick, categoryAction, onMoreClick, 0.0F, composerImpl, dirty << 15 & 0x1c00000,
                    dirty >> 9 & 0x1c7e, 17184);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TopicRowContent selector 3 re-runs this function.
            scope.updateScope(new TopicRowContent(item, format, compact, onClick, onSecondaryClick, onCategoryClick,
                    onMoreClick, changed, 3));
        }
    }

    /**
     * Paged subforum list for CategoryTopicsViewModel, with ScrollCheck and LoadMoreEffect
     * selector 2 and TopicPageContent selector 1.
     */
    public static final void showSubforumList(List list, app.home.CategoryTopicsViewModel viewModel,
            AdTools tools, boolean canLoadMore, kotlin.jvm.functions.Function0 onLoadMore, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1541517469);
        // canLoadMore is compared by value in bits 10-12. The other four slots are compared by
        // identity.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedInstance(tools) ? 256 : 128) | (composerImpl.changed(canLoadMore) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLoadMore) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            androidx.compose.ui.platform.NestedScrollInteropConnection nestedScroll = z2.f0_2.x(composerImpl);
            // The list state goes both into ScrollCheck and to t1_2.d.
            androidx.compose.foundation.lazy.LazyListState listState = h0.v_2.a(composerImpl);
            SimpleDateFormat format = UiHelpers.rememberDateFormat(true, composerImpl);
            MutableState headerItems = j1.s_2.k(viewModel.headerItems, composerImpl);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerImpl);
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (remembered == empty) {
                // Same pattern as showTopicsList, with ScrollCheck and LoadMoreEffect selector 2
                // and TopicPageContent selector 1.
                remembered = j1.s_2.p(new ScrollCheck(listState, canLoadMore, 2));
                composerImpl.updateRememberedValue(remembered);
            }
            State reachedEnd = (State) remembered;
            Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object effect = composerImpl.rememberedValue();
            if (callbackChanged != 0 || effect == empty) {
                // LoadMoreEffect captures onLoadMore and the remembered reach-end state. Only an
                // onLoadMore identity change or an empty slot replaces it.
                effect = new LoadMoreEffect(onLoadMore, reachedEnd, null, 2);
                composerImpl.updateRememberedValue(effect);
            }
            j1.s_2.e(composerImpl, reachedEndValue, (kotlin.jvm.functions.Function2) effect);
            androidx.compose.ui.Modifier listModifier = s2.f_2.a(f2_2.c, nestedScroll, null);
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.g(0.0F, 80, 7);
            // canLoadMore's slot is in this test because TopicPageContent captures it.
            // onLoadMore's is not, since only the effect captures onLoadMore.
            boolean contentChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(tools) | composerImpl.changedInstance(list)
                    | composerImpl.changed(headerItems) | composerImpl.changedInstance(format) | composerImpl.changedInstance(context)
                    | composerImpl.changed(lineColor) | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                TopicPageContent pageContent = new TopicPageContent(viewModel, list, canLoadMore, tools, format,
                        context, lineColor, headerItems, 1);
                composerImpl.updateRememberedValue(pageContent);
                content = pageContent;
            }
            t1_2.d(listModifier, listState, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content,
                    composerImpl, 384, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart selector 3 carries list, viewModel, tools, canLoadMore, onLoadMore and
            // changed.
            scope.updateScope(new TopicListContentLambda(list, viewModel, tools, canLoadMore, onLoadMore, changed, 3));
        }
    }

    /**
     * Category topics screen for CategoryTopicsViewModel. It follows the showAdBanner pattern,
     * with DorbeRiaContent selector 2.
     */
    public static final void showCategoryTopicsScreen(app.home.CategoryTopicsViewModel viewModel, AdTools tools,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(893158638);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(tools) ? 32 : 16);
        boolean fallback = false;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MutableState uiState = j1.s_2.k(viewModel.uiState, composerImpl);
            State isReady = j1.s_2.k(viewModel.isReady, composerImpl);
            MutableState items = j1.s_2.k(viewModel.items, composerImpl);
            long background = UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            // Content shows only when isReady is true and the state is not a
            // CategoryTopicsLoading. fallback is never reassigned.
            boolean showContent = ((Boolean) isReady.getValue()).booleanValue()
                    && !((app.home.CategoryTopicsState) uiState.getValue() instanceof app.home.CategoryTopicsLoading)
                    ? true : fallback;
            // DorbeRiaContent selector 2 receives showContent, the view model, tools, uiState and
            // items under lambda key 1201312061.
            p5_2.a(f2_2.c, null, null, null, null, 0, background, 0L, null,
                    t1.d_2.e(1201312061, new DorbeRiaContent(showContent, viewModel, tools, uiState, items, 2),
                            composerImpl),
                    composerImpl, 805306374, 446);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SlotLambda selector 20 carries viewModel, tools and changed.
            scope.updateScope(new SlotLambda(viewModel, tools, changed, 20));
        }
    }

    /**
     * Same derivation as showTopicItem, with CategoryClick and TopicRowContent selector 4.
     */
    public static final void showSearchTopicItem(PopularTopicsTopicsItem item, DateFormat format, boolean compact,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onSecondaryClick, kotlin.jvm.functions.Function1 onCategoryClick, kotlin.jvm.functions.Function0 onMoreClick, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1245259214);
        // The slot layout is identical to the other item functions, with compact compared by value
        // and the rest by identity.
        int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInstance(format) ? 32 : 16)
                | (composerImpl.changed(compact) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192) | (composerImpl.changedInstance(onCategoryClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMoreClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The topic is fetched once and reused for title, category, user, time and reply
            // count.
            TopicBean topic = item.getTopic();
            String title;
            if (topic == null || (title = topic.getTitle()) == null) {
                title = item.getTitle();
                if (title == null) {
                    title = "";
                }
            }
            Category category;
            if (topic == null || (category = topic.getCategory()) == null) {
                category = item.getCategory();
            }
            User user;
            if (topic == null || (user = topic.getUser()) == null) {
                user = item.getUser();
            }
            long time;
            if (topic != null) {
                time = topic.getUpdatedAt();
            } else {
                time = item.getUpdatedAt();
            }
            boolean pinned = item.isSticky();
            kotlin.jvm.functions.Function0 categoryAction = null;
            // categoryName and userName may both be null, and topicRow receives them as they are.
            String categoryName = category != null ? category.getName() : null;
            String userName = user != null ? user.getUsername() : null;
            String date;
            if (time > 0L) {
                date = format.format(new Date(1000 * time));
            } else {
                date = null;
            }
            Integer replies = topic != null ? topic.getReplyCount() : item.getReplyCount();
            if (category == null) {
                // Keys -1883770320 and -1883770319 separate this function's no-category and
                // category groups.
                composerImpl.startReplaceGroup(-1883770320);
            } else {
                composerImpl.startReplaceGroup(-1883770319);
                boolean categoryChanged = (0x70000 & dirty) == 131072 | composerImpl.changedInstance(category);
                Object remembered = composerImpl.rememberedValue();
                if (categoryChanged || remembered == j1.l_2.a) {
                    // CategoryClick selector 4 marks this function's category action.
                    remembered = new CategoryClick(onCategoryClick, category, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                categoryAction = (kotlin.jvm.functions.Function0) remembered;
            }
            composerImpl.endReplaceGroup();
            // compact reaches topicRow both as its eighth argument and through dirty << 15 &
            // 0x1c00000 in the first flag word.
            UiHelpers.topicRow(title, categoryName, userName, date, replies, null, pinned, compact, null, onClick,
                    onSecondaryClick, categoryAction, onMoreClick, 0.0F, composerImpl, dirty << 15 & 0x1c00000,
                    dirty >> 9 & 0x1c7e, 17184);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TopicRowContent selector 4 re-runs this function.
            scope.updateScope(new TopicRowContent(item, format, compact, onClick, onSecondaryClick, onCategoryClick,
                    onMoreClick, changed, 4));
        }
    }

    /**
     * Paged list for FeaturedTopicsViewModel2, with ScrollCheck and LoadMoreEffect selector 3 and
     * TopicPageContent selector 2.
     */
    public static final void showAdList(List list, FeaturedTopicsViewModel2 viewModel, AdTools tools,
            boolean canLoadMore, kotlin.jvm.functions.Function0 onLoadMore, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-664937127);
        // There are five slots as in showSubforumList. With nothing changed and changed = 0, dirty
        // is 9362.
        int dirty = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changedInstance(tools) ? 256 : 128) | (composerImpl.changed(canLoadMore) ? 2048 : 1024)
                | (composerImpl.changedInstance(onLoadMore) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            androidx.compose.ui.platform.NestedScrollInteropConnection nestedScroll = z2.f0_2.x(composerImpl);
            // The list state created here goes to ScrollCheck and to t1_2.d, the same pairing as
            // in the other paged lists.
            androidx.compose.foundation.lazy.LazyListState listState = h0.v_2.a(composerImpl);
            SimpleDateFormat format = UiHelpers.rememberDateFormat(true, composerImpl);
            MutableState headerItems = j1.s_2.k(viewModel.headerItems, composerImpl);
            long lineColor = UiHelpers.themeColor(R.attr.line_color, composerImpl);
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (remembered == empty) {
                // Same pattern as showTopicsList, with ScrollCheck and LoadMoreEffect selector 3
                // and TopicPageContent selector 2.
                remembered = j1.s_2.p(new ScrollCheck(listState, canLoadMore, 3));
                composerImpl.updateRememberedValue(remembered);
            }
            State reachedEnd = (State) remembered;
            // The reach-end value read here is passed to j1.s_2.e with the effect on every run of
            // the body.
            Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object effect = composerImpl.rememberedValue();
            if (callbackChanged != 0 || effect == empty) {
                effect = new LoadMoreEffect(onLoadMore, reachedEnd, null, 3);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect passed is the stored LoadMoreEffect, replaced above only when
            // onLoadMore's identity changed or the slot was empty.
            j1.s_2.e(composerImpl, reachedEndValue, (kotlin.jvm.functions.Function2) effect);
            androidx.compose.ui.Modifier listModifier = s2.f_2.a(f2_2.c, nestedScroll, null);
            androidx.compose.foundation.layout.PaddingValues contentPadding = f0.c_2.g(0.0F, 80, 7);
            boolean contentChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(tools) | composerImpl.changedInstance(list)
                    | composerImpl.changed(headerItems) | composerImpl.changedInstance(format) | composerImpl.changedInstance(context)
                    | composerImpl.changed(lineColor) | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                // TopicPageContent selector 2 captures the view model, list, canLoadMore, tools,
                // format, context, line color and headerItems.
                TopicPageContent pageContent = new TopicPageContent(viewModel, list, canLoadMore, tools, format,
                        context, lineColor, headerItems, 2);
                composerImpl.updateRememberedValue(pageContent);
                content = pageContent;
            }
            t1_2.d(listModifier, listState, contentPadding, null, null, null, false, null, (kotlin.jvm.functions.Function1) content,
                    composerImpl, 384, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart selector 4 carries list, viewModel, tools, canLoadMore, onLoadMore and
            // changed.
            scope.updateScope(new TopicListContentLambda(list, viewModel, tools, canLoadMore, onLoadMore, changed, 4));
        }
    }
}
