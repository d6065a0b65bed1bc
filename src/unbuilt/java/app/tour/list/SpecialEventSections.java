/*
 * Composable entry points for the special event screens: two cards, a thumbnail, a two-column grid
 * and two scaffolded screens. Each function opens a restart group keyed by a fixed number and
 * builds a dirty mask from which of its parameters changed. It then either emits its content or
 * skips, and after endRestartGroup it registers a recompose lambda holding the same arguments so
 * the function can be re-run on its own. The cards delegate their body to EventHeaderContent or
 * PopularContent. The screens collect the view model's uiState and hand it, together with the
 * click handler, to a scaffold body lambda that renders the list.
 */
package app.tour.list;

import actions.ActionScreenRecompose;

import android.content.Context;

import app.composables.ads.UiHelpers;
import app.specialevent.SpecialEventListViewModel;
import app.specialevent.SpecialEventViewModel;

import app.async.TopBarContent;

import builders.GridContentBuilder;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.SpecialEventItem;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import layout.ModifierFactory;
import layout.Sizes;

import lazygrid.LazyGrids;

import material.AppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import material.AppBarScrollConnection;
import androidx.compose.material3.CardElevation;
import material.Cards;
import material.Scaffolds;

import menu.TopBarWithAction;

import nestedscroll.NestedScrolls;

import news.NewsRecompose;

import overview.ItemRecompose;

import platform.AndroidLocals;

import popular.PopularContent;

import recompose.ScreenRecompose;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import runtime.Remembered;
import androidx.compose.runtime.ScopeUpdateScope;

import sections.SectionRecompose;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.RoundedShapes;

import shared.SharedContent;
import shared.SharedRecompose;

import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

public abstract class SpecialEventSections {
    /**
     * Created once in the static initialiser and shared by every use, so no composer is needed to
     * build it.
     */
    public static final ComposableLambda SHARED_CONTENT;

    static {
        SharedContent content = new SharedContent(21);
        SHARED_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1652030922, false, content);
    }

    /**
     * Clickable full-width card with rounded corners of 12 whose body is EventHeaderContent case
     * 0, the stronger gradient.
     */
    public static final void EventCard(SpecialEventItem item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(958305064);
        // Change flags per parameter: item adds 4 if its instance changed or 2 if not, onClick
        // adds 32 or 16, and the caller's bits are OR-ed in. With both unchanged and changed 0,
        // dirty is 18 and 18 & 0x13 = 18, so the body is skipped unless shouldExecute forces it.
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The density is remembered from the Android Context read through the CONTEXT
            // composition local.
            float screenDensity = UiHelpers.rememberScreenDensity((Context) composerImpl.consume(AndroidLocals.CONTEXT), composerImpl);
            Cards.card(ModifierBuilder.clickable(ModifierFactory.paddingSymmetric(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 6, 1), false, null, onClick, 15), RoundedShapes.rounded(12), null,
                    Cards.elevation(62, 4), ComposableLambdas.rememberLambda(-155325450, new EventHeaderContent(item, screenDensity, 0), composerImpl), composerImpl, 196608, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope receives a
        // lambda that calls this function again with the same item, onClick and original changed
        // value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SharedRecompose(item, onClick, changed, 13));
        }
    }

    /**
     * Follows the same restart and skip pattern as EventCard. The body here is PopularContent,
     * with title and subtitle colours resolved from theme attributes and the card colour taken
     * from colorOnBackground.
     */
    public static final void PopularTopicCard(PopularTopicsNewsItem item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-720172893);
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float screenDensity = UiHelpers.rememberScreenDensity((Context) composerImpl.consume(AndroidLocals.CONTEXT), composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            // Padding of 4 is applied before fillMaxWidth and clickable, so the touch area lies
            // inside the padding.
            Modifier modifier = ModifierBuilder.clickable(Sizes.fillMaxWidth(ModifierFactory.paddingAll(EmptyModifier.INSTANCE, 4), 1.0F), false, null, onClick, 15);
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedShapes.rounded(8);
            CardElevation elevation = Cards.elevation(62, 2);
            Cards.card(modifier, shape, Cards.colors(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl), composerImpl), elevation,
                    ComposableLambdas.rememberLambda(-1864475115, new PopularContent(item, screenDensity, titleColor, subtitleColor, 1), composerImpl), composerImpl, 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.home.hero.TopicItemRowContent(item, onClick, changed, 1));
        }
    }

    /**
     * Non-clickable version of the event card that uses EventHeaderContent case 1, the lighter
     * gradient. Only item is tracked, so the skip test is dirty & 3 != 2; an unchanged item with
     * changed 0 gives 2 and skips.
     */
    public static final void EventThumbnail(SpecialEventItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1309645285);
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float screenDensity = UiHelpers.rememberScreenDensity((Context) composerImpl.consume(AndroidLocals.CONTEXT), composerImpl);
            Cards.card(ModifierFactory.paddingSymmetric(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 8, 1), RoundedShapes.rounded(12), null, Cards.elevation(62, 4),
                    ComposableLambdas.rememberLambda(-1703111667, new EventHeaderContent(item, screenDensity, 1), composerImpl), composerImpl, 196614, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRecompose(item, changed, 27));
        }
    }

    public static final void EventDetailList(SpecialEventItem item, List list, Function1 onItemClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-309422001);
        // Flags are item 4 or 2, list 32 or 16, and onItemClick 256 or 128. With all three
        // unchanged, dirty is 2 + 16 + 128 = 146, which matches the 0x93 test, so the grid is
        // skipped.
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changedInstance(list) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Fixed columns = new Fixed(2);
            Modifier modifier = ModifierFactory.paddingSymmetric(Sizes.FILL_MAX_SIZE, 8, 0.0F, 2);
            // dirty & 0x380 equals 256 only when onItemClick was flagged as changed. For example,
            // dirty 146 gives 128 and does not invalidate, while dirty 274 gives 256 and does.
            boolean invalid = composerImpl.changedInstance(item) | composerImpl.changedInstance(list) | ((dirty & 0x380) == 256);
            // Grid content is remembered until the item, list or click handler changes
            Object content = composerImpl.rememberedValue();
            if (invalid || content == Remembered.EMPTY) {
                // The builder captures item, list and onItemClick, and the same instance is handed
                // to the grid on later recompositions until it is invalidated.
                content = new GridContentBuilder(item, list, onItemClick, 27);
                composerImpl.updateRememberedValue(content);
            }
            // Fixed(2) lays the content out in two equal columns, with the remembered builder as
            // the grid's content function.
            LazyGrids.verticalGrid(columns, modifier, null, null, null, null, null, false, null, (Function1) content, composerImpl, 48, 1020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRecompose(item, list, onItemClick, changed));
        }
    }

    /**
     * Scaffolded list screen whose top bar gets screenTitle and onDismiss and whose body is
     * SpecialEventStateContent built with caseIndex 0.
     */
    public static final void specialEventGroupScreen(SpecialEventListViewModel viewModel, String screenTitle, Function0 onDismiss, Function1 onEventClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(929723657);
        // screenTitle is checked with changed, an equality test, while the other parameters use
        // changedInstance. With all four unchanged, dirty is 2 + 16 + 128 + 1024 = 1170, the value
        // that skips.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(screenTitle) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | (composerImpl.changedInstance(onEventClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Turns the view model's uiState stream into a State; reading it inside the body
            // lambda ties recomposition of the list to new states.
            MutableState uiState = ComposeStates.collectAsState(viewModel.uiState, composerImpl);
            long background = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            // One scroll behaviour is shared: the top bar lambda receives it, and its nested
            // scroll connection is attached to the scaffold modifier, so scrolling the body drives
            // the bar.
            TopAppBarScrollBehavior scrollBehavior = AppBarDefaults.scrollBehavior(composerImpl);
            AppBarScrollConnection scrollConnection = scrollBehavior.getNestedScrollConnection();
            Scaffolds.scaffold(UiHelpers.withClickPlain(NestedScrolls.nestedScroll(EmptyModifier.INSTANCE, scrollConnection, null), onDismiss), ComposableLambdas.rememberLambda(1629065925, new TopBarContent(screenTitle, onDismiss, scrollBehavior, 15), composerImpl), null,
                    null, null, 0, background, 0L, null, ComposableLambdas.rememberLambda(-1435837222, new SpecialEventStateContent(viewModel, uiState, onEventClick), composerImpl), composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecompose(viewModel, screenTitle, onDismiss, onEventClick, changed, 23));
        }
    }

    /**
     * Variant for SpecialEventViewModel whose top bar adds an action wired to onListClick and
     * whose body is SpecialEventActionContent.
     */
    public static final void EventScaffoldWithAction(SpecialEventViewModel viewModel, String screenTitle, Function0 onDismiss, Function0 onListClick, Function1 onEventClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2051957206);
        // onEventClick adds 16384 or 8192 as a fifth flag. With all five unchanged, dirty is 9362,
        // which the 0x2493 test treats as skippable.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(screenTitle) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | (composerImpl.changedInstance(onListClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onEventClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MutableState uiState = ComposeStates.collectAsState(viewModel.uiState, composerImpl);
            long background = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior scrollBehavior = AppBarDefaults.scrollBehavior(composerImpl);
            AppBarScrollConnection scrollConnection = scrollBehavior.getNestedScrollConnection();
            Scaffolds.scaffold(UiHelpers.withClickPlain(NestedScrolls.nestedScroll(EmptyModifier.INSTANCE, scrollConnection, null), onDismiss), ComposableLambdas.rememberLambda(-1990549862, new TopBarWithAction(screenTitle, onDismiss, scrollBehavior, onListClick, 1), composerImpl),
                    null, null, null, 0, background, 0L, null, ComposableLambdas.rememberLambda(-2020697243, new SpecialEventActionContent(viewModel, uiState, onEventClick), composerImpl), composerImpl, 805306416,
                    444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a lambda that re-invokes this function with the same five arguments and
            // the original changed value.
            scope.updateScope(new ActionScreenRecompose(viewModel, screenTitle, onDismiss, onListClick, onEventClick, changed));
        }
    }
}
