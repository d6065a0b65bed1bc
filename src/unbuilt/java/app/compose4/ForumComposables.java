/*
 * Builds three pieces of Compose UI by calling the ComposerImpl runtime directly: a clickable card
 * for one topic, a pull-to-refresh panel showing a per-key bonus result, and a scaffold with a
 * pager over the view model's categories. Each function opens a restart group and folds argument
 * change checks into dirty bits. It then runs or skips the body, closes the group, and hands the
 * runtime a lambda that holds the same arguments for a later re-run. Values that must outlive one
 * pass are kept with rememberedValue and updateRememberedValue, and a result equal to
 * ComposerConstants.EMPTY marks the first pass.
 */
package app.compose4;

import android.content.Context;

import app.action.ActionSwitch;
import app.async.ScreenContentLambda;
import app.bonus.BonusLoading;
import app.bonus.BonusViewModel;
import app.composables.ads.UiHelpers;
import app.compose.SlotLambda;
import app.forum.compose.ComposeSlotLambda;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.tools.AppConfig;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layout.SizeModifiers;

import material.AppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import material.CardsAndButtons;
import material.Scaffolds;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import nestedscroll.NestedScrollModifiers;

import androidx.compose.foundation.pager.PagerState;
import pager.Pagers;

import platform.AndroidCompositionLocals;

import pullrefresh.PullToRefresh;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeStates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ForumComposables {
    /**
     * A single composable lambda built once when the class loads and shared by every caller, so no
     * call site allocates its own.
     */
    public static final ComposableLambda composableSingleton;

    static {
        ComposeSlotLambda slot = new ComposeSlotLambda(12);
        // Passing false creates the lambda untracked; it is built once and never replaced with new
        // captures.
        composableSingleton = new androidx.compose.runtime.internal.ComposableLambdaImpl(2016439635, false, slot);
    }

    /**
     * Draws one topic as a full-width card whose content is TopicHeaderContent, and whose click
     * calls onClick with this bean through an ActionSwitch. Both arguments must be non-null: the
     * getClass calls throw NullPointerException before any group is opened.
     */
    public static final void TopicItem(TopicBean bean, Function1 onClick, Composer composer, int changed) {
        bean.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(481729313);
        // Argument bits: 4 or 2 for bean changed or not, 32 or 16 for onClick, plus any bits the
        // caller passed in changed. Example: both unchanged and changed = 0 gives 2 | 16 = 18.
        int dirty = (composerImpl.changedInstance(bean) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Continuing the example, 18 & 0x13 = 18, so the body may be skipped. A changed argument
        // or the force bit 1 makes the masked value differ from 18, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.localContext);
            int screenDpi = AppConfig.getScreenDpi(context);
            // Remembered with no key: the formatter is built on the first pass and reused, so a
            // later change of the default locale does not rebuild it.
            Object cached = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (cached == empty) {
                cached = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                composerImpl.updateRememberedValue(cached);
            }
            SimpleDateFormat format = (SimpleDateFormat) cached;
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            CardColors cardColors = CardsAndButtons.cardColors(
                    UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl), composerImpl);
            CardElevation cardElevation = CardsAndButtons.cardElevation(62, 2);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // Reads the onClick bits from dirty; 32 means onClick was reported changed.
            boolean clickChanged = (dirty & 0x70) == 32;
            // The bean instance is checked directly again, and either change discards the
            // remembered click callback below.
            boolean invalid = composerImpl.changedInstance(bean) | clickChanged;
            Object onCardClick = composerImpl.rememberedValue();
            // Rebuilding keeps the callback bound to the current bean and onClick; without it,
            // clicks would still carry the bean and handler from the first pass.
            if (invalid || onCardClick == empty) {
                onCardClick = new ActionSwitch(4, onClick, bean);
                composerImpl.updateRememberedValue(onCardClick);
            }
            // TopicHeaderContent gets the context, dpi, both text colors and the remembered
            // formatter; rememberComposableLambda keeps one lambda object under its key across
            // recompositions.
            CardsAndButtons.card((Function0) onCardClick, fullWidth, false, null, cardColors, cardElevation,
                    ComposableLambdas.rememberComposableLambda(821173772,
                            new TopicHeaderContent(context, bean, screenDpi, titleColor, format, subtitleColor),
                            composerImpl), composerImpl, 100663344);
        } else {
            // Nothing changed and skipping is allowed, so the group's previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda given to it
        // carries bean, onClick and changed so the function can be invoked again with them.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotLambda(bean, onClick, changed, 10));
        }
    }

    /**
     * Shows the bonus result for key inside a pull-to-refresh box. Refresh goes through an
     * ActionSwitch built from the view model and key, and item clicks reach onItemClick through
     * StateContentRenderer variant 0. All three arguments must be non-null.
     */
    public static final void renderCachedContent(BonusViewModel viewModel, String key, Function1 onItemClick, Composer composer, int changed) {
        viewModel.getClass();
        key.getClass();
        onItemClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(428424113);
        // Bits: viewModel 4 or 2 by instance, key 32 or 16 by equality, onItemClick 256 or 128.
        // Example: all unchanged with changed = 0 gives 2 | 16 | 128 = 146, which the 0x93 mask
        // keeps at 146, allowing a skip.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(key) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        boolean fallback = false;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // One state flow per key; loading starts only when the key is seen first.
            ConcurrentHashMap flows = viewModel.bonusFlows;
            Object flow = flows.get(key);
            if (flow == null) {
                // A new flow starts as BonusLoading, so the panel shows the loading indicator
                // until another value is emitted into it.
                MutableStateFlow created = StateFlowKt.MutableStateFlow(BonusLoading.INSTANCE);
                flow = created;
                viewModel.loadBonus(key, created, false);
                // If another flow was stored for key in the meantime, that stored flow wins and is
                // the one collected below.
                Object existing = flows.putIfAbsent(key, flow);
                if (existing != null) {
                    flow = existing;
                }
            }
            MutableStateFlow stateFlow = (MutableStateFlow) flow;
            // bonusState is not read here, only inside the renderer lambda, so a new result is
            // handled within that lambda's body.
            MutableState bonusState = ComposeStates.collectAsState(FlowKt.asStateFlow(stateFlow), composerImpl);
            composerImpl.consume(AndroidCompositionLocals.localContext);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            // The refresh callback is rebuilt when the view model instance changes or the key bits
            // show 32, so a refresh always targets the current key.
            boolean invalid = composerImpl.changedInstance(viewModel) | ((dirty & 0x70) == 32 ? true : fallback);
            Object onRefresh = composerImpl.rememberedValue();
            if (invalid || onRefresh == ComposerConstants.EMPTY) {
                onRefresh = new ActionSwitch(5, viewModel, key);
                composerImpl.updateRememberedValue(onRefresh);
            }
            // The renderer captures the State object rather than its current value, so later
            // results are read when it runs.
            PullToRefresh.pullToRefreshBox(false, (Function0) onRefresh, SizeModifiers.fillWholeMaxSize, null, null,
                    null, ComposableLambdas.rememberComposableLambda(-1890815093,
                            new StateContentRenderer(0, titleColor, onItemClick, bonusState), composerImpl),
                    composerImpl, 1573254, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Carries changed and all three arguments so the runtime can re-run this function
            // alone.
            scope.updateScope(new ScreenContentLambda(changed, 8, viewModel, key, onItemClick));
        }
    }

    /**
     * Lays out a scaffold with a title bar and a pager that has one page per entry of
     * viewModel.categories. onBack feeds both the title content and the scaffold modifier, and
     * onItemClick is passed on to the listings panel.
     */
    public static final void renderCategoryTabs(BonusViewModel viewModel, Function1 onItemClick, Function0 onBack, Composer composer, int changed) {
        viewModel.getClass();
        onItemClick.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-129804851);
        // Same scheme as above: 4/2 for viewModel, 32/16 for onItemClick, 256/128 for onBack; all
        // unchanged with changed = 0 gives 146 and allows a skip.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ArrayList categories = viewModel.categories;
            // Keyed on the list instance: assigning a new list to viewModel.categories rebuilds
            // the page-count lambda, while changes inside the same list do not, though the lambda
            // holds that list reference.
            boolean categoriesChanged = composerImpl.changedInstance(categories);
            Object pageCount = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (categoriesChanged || pageCount == empty) {
                pageCount = new PageCountLambda(0, categories);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The pager reads its page count through the remembered lambda instead of a fixed
            // number.
            PagerState pagerState = Pagers.rememberPagerState(0, (Function0) pageCount, composerImpl, 6, 2);
            Object scope = composerImpl.rememberedValue();
            // Created once with no key and kept for the whole composition; the same scope is
            // handed to the listings panel.
            if (scope == empty) {
                scope = ComposeStates.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composerImpl);
            UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl);
            // One scroll behavior feeds both the nestedScroll modifier and the title content, so
            // scrolling inside the scaffold body reaches the top app bar.
            TopAppBarScrollBehavior scrollBehavior = AppBarDefaults.scrollBehavior(composerImpl);
            NestedScrollConnection connection = scrollBehavior.getNestedScrollConnection();
            // The modifier chain applies nested scroll first and then wraps it with onBack through
            // withClickTracked.
            Scaffolds.scaffold(UiHelpers.withClickTracked(
                            NestedScrollModifiers.nestedScroll(ModifierCompanion.INSTANCE, connection, null), onBack),
                    ComposableLambdas.rememberComposableLambda(-984734071,
                            new MenuTitleContent(onBack, scrollBehavior, 0), composerImpl), null, null,
                    null, 0, backgroundColor, 0L, null, ComposableLambdas.rememberComposableLambda(1957257438,
                            new ListingsPanelContent(pagerState, primaryColor, titleColor, categories, coroutineScope,
                                    viewModel, onItemClick, 0), composerImpl),
                    composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Carries the three arguments and changed so this function can be invoked again on its
            // own.
            restartScope.updateScope(new ScreenContentLambda(viewModel, onItemClick, onBack, changed, 9));
        }
    }
}
