/*
 * Serves as one three-argument Compose content lambda. Its invoke picks a screen section by
 * caseIndex and draws it from three captured values held in slot0 to slot2. Each branch casts the
 * slots to the types it needs, so a caller must pair a caseIndex with slots of matching types or
 * the casts throw ClassCastException. Several branches read a State and choose a view for loading,
 * error, empty or success, each wrapped in its own replace group. Callbacks handed to child
 * composables are cached with rememberedValue and rebuilt only when their keys change. Indices 13
 * and 14 go to two private helpers, and any index outside 0 to 14 draws a clickable image.
 */
package actions;

import android.content.Context;

import app.account.PhoneNumberFormState;
import app.account.FindEmailByPhoneViewModel;

import app.action.ActionSwitch;

import callbacks.ErrorHandler;
import functions.SignInFailureAction;

import checks.Intrinsics;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PhoneCountryCode;

import app.composables.ads.CategoryClickHandler;
import app.composables.ads.UiHelpers;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import dialog.AlertDialogHost;

import app.dispatch.UnaryDispatcher;

import app.gesture.ExcludeTagCallback;
import app.gesture.UiEffectHandler;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.loading.SetFlagAction;

import app.forum.helper.ViewFinder;

import app.imagehistory.ImageHistoryScreens;

import home.HomeEmpty;
import home.HomeError;
import home.HomeLoading;
import home.HomeResult;
import home.HomeViewModel;
import home.Success;

import homemenu.ErrorState;
import homemenu.HomeLoader;
import homemenu.HomeLoadingState;
import homemenu.HomeState;
import homemenu.SuccessState;

import image.AsyncImage;

import app.compose6.ContentLambda;
import app.compose6.ReviewToggle;

import java.util.List;

import app.compose.ComposeLambda;

import layout.ArrangementHelper;
import layout.ColorSource;
import layout.ComposableHelper;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

import lists.PriceFormatter;

import ui.market.MarketRefreshAction;

import material.EmptyState;
import material.SectionCard;
import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import noop.EmptyLambda;

import app.notification.settings.SettingsState;
import app.notification.settings.LoadingState;
import app.notification.settings.NotificationSettingsViewModel;
import app.notification.settings.NotificationSettingItem;

import offline.OfflineAction;

import app.market.orders.ItemClickHandler;

import androidx.compose.foundation.lazy.LazyListState;
import pager.PagerHolderHelper;

import platform.LocalContext;

import presenter.Presenter;
import presenter.PresenterEmpty;
import presenter.PresenterError;
import presenter.PresenterLoading;
import presenter.PresenterState;
import presenter.PresenterSuccess;

import coil.request.ImageRequest;

import app.forum.compose.FlagResetAction;

import app.reviews.seller.ReviewsEmpty;
import app.reviews.seller.ReviewsState;
import app.reviews.seller.ReviewsLoading;
import app.reviews.seller.ReviewsState;
import app.reviews.seller.ReviewsSuccess;
import app.reviews.seller.ReviewsViewModel;

import runtime.ComposeStates;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.material3.SearchBarState;

import app.sort.SortCategoryViewModel;

import text.StringResUtils;

import app.forum.category.ToggleCallback;

import app.home.compose.PopularTopicsCallback;
import com.valnolio.android.forum.activities.topiclist.compose.HotTopicsScreenKt;

import app.home.CateHomeData;
import app.home.ErrorState2;
import app.home.KeywordSearchViewModel;
import app.home.SuccessState2;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType;
import app.home.IdleState;
import app.home.TopicsState3;
import app.home.TopicsViewModel;

import ui.Alignment;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import app.users.EmptyUserState;
import app.users.InitialSearchState;
import app.users.SearchLoadingState;
import app.users.UserSearchError;
import app.users.UserListLoaded;
import app.users.UserSearchViewModel;
import app.users.UserState;

import app.util2.AppUtils;

/**
 * Implements Function3 so the object can be passed wherever a content lambda taking a scope, a
 * composer and a flags integer is expected. Each path through invoke returns Unit.INSTANCE unless
 * a branch throws.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Chooses the branch in invoke. Values 0 to 14 have their own branches, and every other value,
     * negative ones included, falls to the image branch. The field is final, so an instance draws
     * the same section for its whole life.
     */
    public final int caseIndex;
    /**
     * First captured value, whose type is fixed by caseIndex. For example, it is a HomeLoader in
     * case 0, a List of categories in case 5 and a Presenter in case 14.
     */
    public final Object slot0;
    /**
     * Second captured value. In case 3 it is the clear callback, in case 11 the LazyListState, and
     * in case 14 the query string.
     */
    public final Object slot1;
    /**
     * Third captured value. In many branches it is the State whose value picks the view. Cases 1
     * and 5 hold a Context here, case 9 a List, and the default branch an image URL.
     */
    public final Object slot2;

    /**
     * Overload for callers holding an AndroidViewModel and two State objects. Java picks it over
     * the Object overload when the argument types match. It stores its second argument in slot2
     * and its third in slot1.
     */
    public ScreenContentLambda(androidx.lifecycle.AndroidViewModel owner, State slot2, State slot1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot0 = owner;
        this.slot2 = slot2;
        this.slot1 = slot1;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object savedState) {
        // Shared values set before the switch. boxScope supplies align for children of a box, and
        // modifier is the empty Modifier chain that branches start from for align, fillMaxWidth,
        // padding and clickable.
        androidx.compose.foundation.layout.BoxScope boxScope = ColorSource.INSTANCE;
        Modifier.Companion modifier = ColorPalette.INSTANCE;
        // Sentinel returned by rememberedValue when nothing has been stored in the current slot
        // yet. Every remember block below compares against it, so the first composition always
        // builds its value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Each case index renders a different screen section with the captured slots.
        switch (caseIndex) {
            // Case 0: slot0 is a HomeLoader, slot1 AdTools and slot2 the State of HomeState. It
            // shows a centered indicator, an error with a retry action, or the ad section.
            case 0: {
                HomeLoader loader = (HomeLoader) slot0;
                AdTools tools = (AdTools) slot1;
                State stateHolder = (State) slot2;
                int flags = (Integer) savedState;
                // Bits 0 and 4 of the flags decide skipping. Flags 16 gives 16 & 0x11 = 16, so
                // shouldRender is false. Flags 17 gives 17 and flags 0 gives 0, and both request a
                // run.
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                // shouldExecute combines shouldRender with the low flag bit. When it returns
                // false, the else branch calls skipToGroupEnd and the output of the previous pass
                // is kept.
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // Reading a State during composition subscribes this scope to it, so a new
                    // HomeState value makes this lambda run again and perhaps pick another branch.
                    HomeState homeState = (HomeState) stateHolder.getValue();
                    if (homeState instanceof HomeLoadingState) {
                        // Each branch opens a replace group with a different key. Switching from
                        // loading to error or success therefore discards the old branch's slots
                        // and nodes instead of trying to reuse them.
                        composerRef.startReplaceGroup(1636194517);
                        Modifier fillMaxSize = ComposeUtils.emptyModifier;
                        // Box measure policy built with AlignmentHolder.Center, used for the
                        // single indicator child below.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.Center, false);
                        // The composite key hash is a long, and Long.hashCode folds its upper and
                        // lower 32 bits together by XOR to get an int. For example,
                        // 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.compose(composerRef, fillMaxSize);
                        Function0 constructorOp = LayoutNodeKeys.constructorOp;
                        // startNode must come before createNode or useNode, and the matching
                        // endNode below must close it. Otherwise the composer's node nesting no
                        // longer matches its groups.
                        composerRef.startNode();
                        // getInserting is true when this position has no node yet. In that case
                        // the factory in constructorOp builds a new node; otherwise useNode takes
                        // the node already in the tree.
                        if (composerRef.getInserting()) {
                            composerRef.createNode(constructorOp);
                        } else {
                            composerRef.useNode();
                        }
                        // The setters run after the if-else, so new and reused nodes both receive
                        // the measure policy, the composition-local map (through the key named
                        // setDensity), the key hash, the setLayoutDirection default and the
                        // materialized modifier.
                        ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                        ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                        ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                        ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                        ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                        // The last argument, 61, differs from the 60 used where an aligned
                        // modifier is supplied only in its lowest bit, which matches the null
                        // first argument here.
                        EmptyState.ErrorBoundary(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerRef), 0.0F, 0L, 0,
                                0.0F, composerRef, 0, 61);
                        // Closes the box node and then this branch's replace group, in reverse of
                        // the order they were opened.
                        composerRef.endNode();
                        composerRef.endReplaceGroup();
                    } else if (homeState instanceof ErrorState) {
                        composerRef.startReplaceGroup(1636473083);
                        HomeState currentState = (HomeState) stateHolder.getValue();
                        String errorMessage = ((ErrorState) currentState).message;
                        // An empty group under its own key is opened and closed here. Removing it
                        // would change the group layout this branch records.
                        composerRef.startReplaceGroup(884077470);
                        composerRef.endReplaceGroup();
                        // changedInstance compares loader by identity with the value stored on the
                        // last pass. The retry action is built on first composition or when a
                        // different loader arrives; otherwise the same instance is reused, so
                        // EmptyContent sees an unchanged argument.
                        boolean changedInstance = composerRef.changedInstance(loader);
                        Object current = composerRef.rememberedValue();
                        if (changedInstance || current == empty) {
                            current = new LoadingStateAction(loader, 1);
                            composerRef.updateRememberedValue(current);
                        }
                        // The message comes from the ErrorState, and the remembered
                        // LoadingStateAction is the Function0 that EmptyContent receives.
                        UiHelpers.EmptyContent(errorMessage, null, false, (Function0) current, composerRef, 0, 6);
                        composerRef.endReplaceGroup();
                    } else {
                        // Any HomeState that is not loading, error or success ends the pass with
                        // the exception from unexpectedState. A new HomeState subtype therefore
                        // needs its own branch here.
                        if (!(homeState instanceof SuccessState)) {
                            throw g1_2.unexpectedState(composerRef, 884063240, false);
                        }
                        composerRef.startReplaceGroup(1636835659);
                        HomeState currentState = (HomeState) stateHolder.getValue();
                        // The success data, the value of loader.dataSource cast to Boolean, and
                        // the AdTools from slot1 go to showAdSection. A non-Boolean value in
                        // dataSource throws ClassCastException at this cast.
                        HomeScreenComposablesKt.showAdSection(((SuccessState) currentState).data,
                                (Boolean) loader.dataSource.getValue(), tools, composerRef, 0);
                        composerRef.endReplaceGroup();
                    }
                } else {
                    // On this path the State is not read, so the branch shown stays as last
                    // composed until a later pass runs the body.
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 1: slot0 holds CateHomeData, slot1 a String and slot2 a Context. It draws the
            // headlines list with two remembered callbacks.
            case 1: {
                CateHomeData cateHomeData = (CateHomeData) slot0;
                String str = (String) slot1;
                Context context = (Context) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    Object headlines = cateHomeData.headlines;
                    // The bitwise | makes both change checks run on every pass. With ||, a true
                    // first result would skip the second call and shift the slots that later
                    // checks read.
                    boolean changed = composerRef.changedInstance(context) | composerRef.changed(str);
                    Object next = composerRef.rememberedValue();
                    if (changed || next == empty) {
                        // ActionSwitch is keyed on both context and str, so it is rebuilt when
                        // either changes. The ItemClickHandler below depends on context alone.
                        next = new ActionSwitch(15, context, str);
                        composerRef.updateRememberedValue(next);
                    }
                    Function0 function0 = (Function0) next;
                    boolean changed2 = composerRef.changedInstance(context);
                    Object next2 = composerRef.rememberedValue();
                    if (changed2 || next2 == empty) {
                        next2 = new ItemClickHandler(context, 19);
                        composerRef.updateRememberedValue(next2);
                    }
                    // headlines is cast to List at this call, so a non-list value in
                    // CateHomeData.headlines throws ClassCastException here.
                    com.valnolio.android.forum.activities.topiclist.compose.CateHomeScreenKt.CateHeadlinesListSection((List) headlines, str, function0, (Function1) next2, composerRef, 0);
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 2: slot0 is a KeywordSearchViewModel, slot1 AdTools and slot2 the State of
            // TopicsState3. It has the same three-way layout as case 0.
            case 2: {
                KeywordSearchViewModel keywordSearchViewModel = (KeywordSearchViewModel) slot0;
                AdTools adTools = (AdTools) slot1;
                State stateHolder = (State) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    TopicsState3 topicsState3 = (TopicsState3) stateHolder.getValue();
                    // IdleState, not a loading type, is what leads to the centered indicator in
                    // this branch.
                    if (topicsState3 instanceof IdleState) {
                        composerRef.startReplaceGroup(673873609);
                        Modifier fillMaxSize = ComposeUtils.emptyModifier;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.Center, false);
                        int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.compose(composerRef, fillMaxSize);
                        Function0 constructorOp = LayoutNodeKeys.constructorOp;
                        composerRef.startNode();
                        if (composerRef.getInserting()) {
                            composerRef.createNode(constructorOp);
                        } else {
                            composerRef.useNode();
                        }
                        ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                        ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                        ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                        ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                        ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                        EmptyState.ErrorBoundary(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerRef), 0.0F, 0L, 0,
                                0.0F, composerRef, 0, 61);
                        composerRef.endNode();
                        composerRef.endReplaceGroup();
                    } else if (topicsState3 instanceof ErrorState2) {
                        composerRef.startReplaceGroup(674277446);
                        TopicsState3 currentState = (TopicsState3) stateHolder.getValue();
                        String errorMessage2 = ((ErrorState2) currentState).message;
                        composerRef.startReplaceGroup(-1363718258);
                        composerRef.endReplaceGroup();
                        // The retry PopularTopicsCallback is tied to the view model instance and
                        // is rebuilt only when a different view model is captured.
                        boolean changedInstance2 = composerRef.changedInstance(keywordSearchViewModel);
                        Object next3 = composerRef.rememberedValue();
                        if (changedInstance2 || next3 == empty) {
                            next3 = new PopularTopicsCallback(keywordSearchViewModel, 1);
                            composerRef.updateRememberedValue(next3);
                        }
                        UiHelpers.EmptyContent(errorMessage2, null, false, (Function0) next3, composerRef, 0, 6);
                        composerRef.endReplaceGroup();
                    } else {
                        // Any state other than IdleState, ErrorState2 or SuccessState2 throws
                        // here.
                        if (!(topicsState3 instanceof SuccessState2)) {
                            throw g1_2.unexpectedState(composerRef, -1363736722, false);
                        }
                        composerRef.startReplaceGroup(674653879);
                        TopicsState3 currentState = (TopicsState3) stateHolder.getValue();
                        // items is cast to List before HotTopicsContent, which also receives the
                        // view model and the AdTools.
                        HotTopicsScreenKt.HotTopicsContent((List) ((SuccessState2) currentState).items, keywordSearchViewModel,
                                adTools, composerRef, 0);
                        composerRef.endReplaceGroup();
                    }
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 3: slot0 is a TopicsViewModel, slot1 the clear callback and slot2 the State
            // holding the current SortType. It draws a selectable filter label.
            case 3: {
                TopicsViewModel topicsViewModel = (TopicsViewModel) slot0;
                Function0 onClear = (Function0) slot1;
                State stateHolder = (State) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // The label string and the current SortType are read on every run of the body,
                    // so a new sort value redraws the label.
                    String stringRes = ViewFinder.getStringRes(R.string.label_filter_topics, composerRef);
                    SortType threadItem = (SortType) stateHolder.getValue();
                    boolean changedInstance3 = composerRef.changedInstance(topicsViewModel);
                    Object next4 = composerRef.rememberedValue();
                    if (changedInstance3 || next4 == empty) {
                        // The selection callback wraps the view model and is cached until a
                        // different TopicsViewModel instance is passed.
                        next4 = new UnaryDispatcher(12, topicsViewModel);
                        composerRef.updateRememberedValue(next4);
                    }
                    // onClear is passed straight from slot1 without remember, since slot1 is final
                    // and yields the same object on every run.
                    UiHelpers.SelectableLabel(stringRes, threadItem, (Function1) next4, null, onClear, composerRef, 0);
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 4: slot0 and slot1 are two actions, and slot2 is a MutableState shared by both
            // wrappers. It draws two cards, one for each action.
            case 4: {
                Function0 firstAction = (Function0) slot0;
                Function0 secondAction = (Function0) slot1;
                MutableState menuState = (MutableState) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // Each FlagResetAction is keyed only on its own action, while menuState is
                    // captured when the wrapper is built. The two wrappers differ in their last
                    // argument, 2 and 3.
                    boolean changed4 = composerRef.changed(firstAction);
                    Object next5 = composerRef.rememberedValue();
                    if (changed4 || next5 == empty) {
                        next5 = new FlagResetAction(firstAction, menuState, 2);
                        composerRef.updateRememberedValue(next5);
                    }
                    // The first card's content is ImageHistoryScreens.lambdaBody and the second's
                    // is lambdaFooter. Each card gets its own remembered wrapper as the click
                    // action.
                    SectionCard.render((kotlin.jvm.functions.Function2) ImageHistoryScreens.lambdaBody, (Function0) next5, null, false, null, null, composerRef, 6, 508);
                    boolean changed5 = composerRef.changed(secondAction);
                    Object next6 = composerRef.rememberedValue();
                    if (changed5 || next6 == empty) {
                        next6 = new FlagResetAction(secondAction, menuState, 3);
                        composerRef.updateRememberedValue(next6);
                    }
                    SectionCard.render((kotlin.jvm.functions.Function2) ImageHistoryScreens.lambdaFooter, (Function0) next6, null, false, null, null, composerRef, 6, 508);
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 5: slot0 is a list of Category items, slot1 a Function1 and slot2 a Context. It
            // draws one CategoryItem per category.
            case 5: {
                Iterable categories = (List) slot0;
                Function1 function1 = (Function1) slot1;
                Context context2 = (Context) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // Each iteration takes the next remembered slots in order, so items are
                    // matched by position. An empty list draws nothing and stores no remembered
                    // values.
                    for (Category category : (Iterable<Category>) categories) {
                        // Every iteration uses the same two keys, so all handlers built in one
                        // pass capture the same function1 and context2. The category itself
                        // reaches CategoryItem as its first argument.
                        boolean changed6 = composerRef.changed(function1) | composerRef.changedInstance(context2);
                        Object next7 = composerRef.rememberedValue();
                        if (changed6 || next7 == empty) {
                            next7 = new CategoryClickHandler(function1, context2, 2);
                            composerRef.updateRememberedValue(next7);
                        }
                        UiHelpers.CategoryItem(category, null, null, 0L, 0L, 0L, null, 0.0F, 0.0F, (Function1) next7, composerRef, 0, 510);
                    }
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 6: slot0 is the NotificationSettingsViewModel, slot1 the State of
            // SettingsState, and slot2 a second State handed to the success builder. It adds an
            // explicit empty branch to the three seen in case 0.
            case 6: {
                NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) slot0;
                State selectionState = (State) slot2;
                State stateHolder = (State) slot1;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    SettingsState notificationState = (SettingsState) stateHolder.getValue();
                    if (notificationState instanceof LoadingState) {
                        composerRef.startReplaceGroup(757085768);
                        Modifier fillMaxSize = ComposeUtils.emptyModifier;
                        // The box uses TopStart, but the child below places itself at the center
                        // through boxScope.align. For that reason the mask ends in 60 rather than
                        // 61.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.TopStart, false);
                        int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.compose(composerRef, fillMaxSize);
                        Function0 constructorOp = LayoutNodeKeys.constructorOp;
                        composerRef.startNode();
                        if (composerRef.getInserting()) {
                            composerRef.createNode(constructorOp);
                        } else {
                            composerRef.useNode();
                        }
                        ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                        ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                        ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                        ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                        ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                        EmptyState.ErrorBoundary(boxScope.align(modifier, AlignmentHolder.Center),
                                com.bumptech.glide.g_2.j(R.color.new_green_color, composerRef), 0.0F, 0L, 0, 0.0F, composerRef, 0, 60);
                        composerRef.endNode();
                        composerRef.endReplaceGroup();
                    } else if (notificationState instanceof app.notification.settings.ErrorState) {
                        composerRef.startReplaceGroup(757464588);
                        // The message comes from notificationState, the value read once at the top
                        // of the body.
                        String errorMessage3 = ((app.notification.settings.ErrorState) notificationState).message;
                        composerRef.startReplaceGroup(578625647);
                        composerRef.endReplaceGroup();
                        boolean changedInstance7 = composerRef.changedInstance(viewModel);
                        Object next8 = composerRef.rememberedValue();
                        if (changedInstance7 || next8 == empty) {
                            // SetFlagAction wraps the view model, is remembered against its
                            // identity, and serves as the error view's retry action.
                            next8 = new SetFlagAction(viewModel, 1);
                            composerRef.updateRememberedValue(next8);
                        }
                        UiHelpers.EmptyContent(errorMessage3, null, false, (Function0) next8, composerRef, 0, 6);
                        composerRef.endReplaceGroup();
                    } else if (notificationState instanceof app.notification.settings.EmptyState) {
                        composerRef.startReplaceGroup(757747680);
                        // The shared string_empty_content resource supplies the message for this
                        // empty view.
                        String stringRes2 = ViewFinder.getStringRes(R.string.string_empty_content, composerRef);
                        // EmptyLambda has no keys, so it is built on first composition and reused
                        // for as long as this group stays in place.
                        Object next9 = composerRef.rememberedValue();
                        if (next9 == empty) {
                            next9 = new EmptyLambda(14);
                            composerRef.updateRememberedValue(next9);
                        }
                        UiHelpers.EmptyContent(stringRes2, null, false, (Function0) next9, composerRef, 3456, 2);
                        composerRef.endReplaceGroup();
                    } else {
                        if (!(notificationState instanceof app.notification.settings.SuccessState)) {
                            throw g1_2.unexpectedState(composerRef, 578610097, false);
                        }
                        composerRef.startReplaceGroup(758058207);
                        Modifier fillMaxSize = ComposeUtils.emptyModifier;
                        // The item builder has three keys joined with |. A new success value, a
                        // different selection State or another view model rebuilds it.
                        boolean changed3 = composerRef.changedInstance(notificationState) | composerRef.changed(selectionState)
                                | composerRef.changedInstance(viewModel);
                        Object next10 = composerRef.rememberedValue();
                        if (changed3 || next10 == empty) {
                            next10 = new UiEffectHandler((app.notification.settings.SuccessState) notificationState, viewModel, selectionState, 10);
                            composerRef.updateRememberedValue(next10);
                        }
                        // renderBody receives the modifier and the remembered builder, while its
                        // other arguments are null or false.
                        PriceFormatter.renderBody(fillMaxSize, null, null, null, null, null, false, null, (Function1) next10, composerRef, 6, 510);
                        composerRef.endReplaceGroup();
                    }
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 7: slot0 is a SortCategoryViewModel, slot1 a MutableState passed to the dialog
            // content, and slot2 the State of the dialog's visibility. scope is the inner padding.
            case 7: {
                SortCategoryViewModel viewModel = (SortCategoryViewModel) slot0;
                State visibleState = (State) slot2;
                MutableState sortState = (MutableState) slot1;
                PaddingValues padding = (PaddingValues) scope;
                ComposerImpl composerRef = (ComposerImpl) composer;
                int flags = (Integer) savedState;
                // Record whether the inner padding changed when the caller did not say.
                if ((flags & 6) == 0) {
                    // For example, with flags 16 an unchanged padding adds 2 and gives 18, while a
                    // changed padding adds 4 and gives 20.
                    flags |= composerRef.changed(padding) ? 4 : 2;
                }
                // Mask 0x13 also covers the padding bits. 18 & 0x13 = 18, so the body may be
                // skipped, but 20 & 0x13 = 16, which is not 18 and forces a run.
                boolean shouldRender = (flags & 0x13) != 18;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // The visibility value is unboxed from Boolean, so a null value in this State
                    // throws NullPointerException.
                    boolean booleanValue = (Boolean) visibleState.getValue();
                    boolean changedInstance8 = composerRef.changedInstance(viewModel);
                    Object next11 = composerRef.rememberedValue();
                    if (changedInstance8 || next11 == empty) {
                        // ToggleCallback, built from the view model, is the Function0 handed to
                        // showDialog next to the visibility flag.
                        next11 = new ToggleCallback(viewModel, 1);
                        composerRef.updateRememberedValue(next11);
                    }
                    // The dialog modifier is padded by the inner padding. Its body is a composable
                    // lambda under a fixed key that captures the view model and sortState.
                    AlertDialogHost.showDialog(booleanValue, (Function0) next11, ModifierFactory.padding(ComposeUtils.emptyModifier, padding),
                            null, null, null,
                            ComposableLambdas.composableLambda(-1235337394, new ComposeLambda(13, viewModel, sortState), composerRef),
                            composerRef, 1572864, 56);
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 8: slot0 is a HomeViewModel, slot1 AdTools and slot2 the State of HomeResult.
            // There are four outcomes, and a null error message is handled.
            case 8: {
                HomeViewModel homeViewModel = (HomeViewModel) slot0;
                AdTools adTools = (AdTools) slot1;
                State stateHolder = (State) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    HomeResult homeResult = (HomeResult) stateHolder.getValue();
                    if (homeResult instanceof HomeLoading) {
                        composerRef.startReplaceGroup(-1336780732);
                        Modifier fillMaxSize = ComposeUtils.emptyModifier;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.Center, false);
                        int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.compose(composerRef, fillMaxSize);
                        Function0 constructorOp = LayoutNodeKeys.constructorOp;
                        composerRef.startNode();
                        if (composerRef.getInserting()) {
                            composerRef.createNode(constructorOp);
                        } else {
                            composerRef.useNode();
                        }
                        ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                        ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                        ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                        ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                        ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                        EmptyState.ErrorBoundary(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerRef), 0.0F, 0L, 0,
                                0.0F, composerRef, 0, 61);
                        composerRef.endNode();
                        composerRef.endReplaceGroup();
                    } else if (homeResult instanceof HomeError) {
                        composerRef.startReplaceGroup(-1336524238);
                        String str2 = ((HomeError) homeResult).message;
                        // A null error message falls back to the error_loading_data string. The
                        // non-null path opens and closes an empty group under its own key.
                        if (str2 == null) {
                            str2 = StringResUtils.stringRes(composerRef, 1203814572, R.string.error_loading_data, composerRef, false);
                        } else {
                            composerRef.startReplaceGroup(1203814045);
                            composerRef.endReplaceGroup();
                        }
                        boolean changedInstance9 = composerRef.changedInstance(homeViewModel);
                        Object next12 = composerRef.rememberedValue();
                        if (changedInstance9 || next12 == empty) {
                            // ErrorHandler wraps the view model as the retry action and is rebuilt
                            // only when the view model instance changes.
                            next12 = new ErrorHandler(homeViewModel, 1);
                            composerRef.updateRememberedValue(next12);
                        }
                        UiHelpers.EmptyContent(str2, null, false, (Function0) next12, composerRef, 0, 6);
                        composerRef.endReplaceGroup();
                    } else if (Intrinsics.areEqual(homeResult, HomeEmpty.INSTANCE)) {
                        composerRef.startReplaceGroup(-1336283926);
                        String stringRes3 = ViewFinder.getStringRes(R.string.string_empty_content, composerRef);
                        Object next13 = composerRef.rememberedValue();
                        if (next13 == empty) {
                            next13 = new EmptyLambda(14);
                            composerRef.updateRememberedValue(next13);
                        }
                        UiHelpers.EmptyContent(stringRes3, null, false, (Function0) next13, composerRef, 3456, 2);
                        composerRef.endReplaceGroup();
                    } else {
                        if (!(homeResult instanceof Success)) {
                            throw g1_2.unexpectedState(composerRef, 1203802692, false);
                        }
                        composerRef.startReplaceGroup(-1336031617);
                        // Unlike the loading branch, success opens no layout node here.
                        // renderPrice gets the data, the AdTools and the modifier directly.
                        PriceFormatter.renderPrice(((Success) homeResult).data, adTools, ComposeUtils.emptyModifier, composerRef, 384);
                        composerRef.endReplaceGroup();
                    }
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 9: slot0 is a title, slot1 the show-all callback and slot2 a list of items. It
            // draws a full-width column with a header button above a horizontal row.
            case 9: {
                String title = (String) slot0;
                Function0 onShowAll = (Function0) slot1;
                List items = (List) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // The Android Context is read from LocalContext, so this branch uses whatever
                    // context the surrounding composition provides.
                    Context context3 = composerRef.consume(LocalContext.current);
                    Modifier fillMaxWidth = ComposeUtils.fillMaxWidth(modifier, 1.0F);
                    // Column policy: children stack from the top and are centered horizontally.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.create(ArrangementHelper.Top, AlignmentHolder.centerHorizontally, composerRef, 0);
                    int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.compose(composerRef, fillMaxWidth);
                    Function0 constructorOp = LayoutNodeKeys.constructorOp;
                    composerRef.startNode();
                    if (composerRef.getInserting()) {
                        composerRef.createNode(constructorOp);
                    } else {
                        composerRef.useNode();
                    }
                    ComposeStates.set(composerRef, columnPolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                    ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                    ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                    ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                    // The header button receives title and onShowAll directly, since both are
                    // fixed slots of this lambda.
                    UiHelpers.ShowAllButton(title, null, 0.0F, onShowAll, composerRef, 0, 6);
                    // One spacing value of 12 serves both the row's content padding and the gap
                    // between items, so changing it moves both.
                    float spacing = 12;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = ModifierFactory.paddingValues(spacing, 0.0F, 2);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = ArrangementHelper.spacedBy(spacing);
                    // The row builder is keyed on the item list, the title and the context. A new
                    // list instance rebuilds it even when its contents are equal, because
                    // changedInstance compares identity.
                    boolean changed4 = composerRef.changedInstance(items) | composerRef.changed(title) | composerRef.changedInstance(context3);
                    Object next14 = composerRef.rememberedValue();
                    if (changed4 || next14 == empty) {
                        next14 = new UiEffectHandler(items, title, context3, 17);
                        composerRef.updateRememberedValue(next14);
                    }
                    PriceFormatter.renderRow(null, null, contentPadding, spacedBy, null, null, false, null, (Function1) next14, composerRef, 24960);
                    // Closes the column after the row, so the button and the row are its two
                    // children.
                    composerRef.endNode();
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 10: slot0 is a SearchBarState, and slot1 and slot2 are ReviewsViewModel
            // instances given to ListItemRenderer. scope is the inner padding.
            case 10: {
                SearchBarState searchBarState = (SearchBarState) slot0;
                ReviewsViewModel viewModel = (ReviewsViewModel) slot1;
                ReviewsViewModel otherViewModel = (ReviewsViewModel) slot2;
                PaddingValues padding = (PaddingValues) scope;
                ComposerImpl composerRef = (ComposerImpl) composer;
                int flags = (Integer) savedState;
                // This is the same padding check as case 7: skipping needs the padding reported
                // unchanged and bit 4 set.
                if ((flags & 6) == 0) {
                    flags |= composerRef.changed(padding) ? 4 : 2;
                }
                boolean shouldRender = (flags & 0x13) != 18;
                if (composerRef.shouldExecute(shouldRender, 1 & flags)) {
                    // Padding comes first in the chain, followed by ComposeUtils.emptyModifier.
                    Modifier contentModifier = ModifierFactory.padding(modifier, padding).then(ComposeUtils.emptyModifier);
                    // renderFloatingContent receives the SearchBarState, the padded modifier and a
                    // composable lambda built from ListItemRenderer with both view models.
                    AppUtils.renderFloatingContent(0.0F, 0, 0, 16380, null, null, null, composerRef, null, searchBarState, null,
                            ComposableLambdas.composableLambda(1564039976, new ListItemRenderer(2, viewModel, otherViewModel), composerRef),
                            null, null, contentModifier, false);
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 11: slot0 is the ReviewsViewModel, slot1 the LazyListState and slot2 the State
            // of ReviewsState. It shows a review list with loading, error, empty and success
            // views.
            case 11: {
                ReviewsViewModel reviewsViewModel = (ReviewsViewModel) slot0;
                LazyListState listState = (LazyListState) slot1;
                State stateHolder = (MutableState) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    ReviewsState reviewsState = (ReviewsState) stateHolder.getValue();
                    if (reviewsState instanceof ReviewsLoading) {
                        composerRef.startReplaceGroup(-884582279);
                        // The spinner is hidden while a pull-to-refresh is running.
                        if (!reviewsViewModel.refreshing) {
                            // Inner group for the visible indicator. The else branch opens a
                            // different empty group, so on either path the two endReplaceGroup
                            // calls below close the same depth.
                            composerRef.startReplaceGroup(-884532741);
                            Modifier fillMaxSize = ComposeUtils.emptyModifier;
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.TopStart, false);
                            int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierComposer.compose(composerRef, fillMaxSize);
                            Function0 constructorOp = LayoutNodeKeys.constructorOp;
                            composerRef.startNode();
                            if (composerRef.getInserting()) {
                                composerRef.createNode(constructorOp);
                            } else {
                                composerRef.useNode();
                            }
                            ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                            ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                            ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                            ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                            ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                            EmptyState.ErrorBoundary(boxScope.align(modifier, AlignmentHolder.Center),
                                    com.bumptech.glide.g_2.j(R.color.new_green_color, composerRef), 0.0F, 0L, 0, 0.0F, composerRef, 0, 60);
                            composerRef.endNode();
                        } else {
                            composerRef.startReplaceGroup(-891030558);
                        }
                        // The first end closes the inner group from either path, and the second
                        // closes the outer loading group.
                        composerRef.endReplaceGroup();
                        composerRef.endReplaceGroup();
                    } else if (reviewsState instanceof app.reviews.seller.ErrorState) {
                        composerRef.startReplaceGroup(-884156432);
                        String errorMessage4 = ((app.reviews.seller.ErrorState) reviewsState).message;
                        // As in case 8, a null message falls back to error_loading_data, and the
                        // non-null path records an empty group instead.
                        if (errorMessage4 == null) {
                            errorMessage4 = StringResUtils.stringRes(composerRef, 1356955147, R.string.error_loading_data, composerRef, false);
                        } else {
                            composerRef.startReplaceGroup(1356953876);
                            composerRef.endReplaceGroup();
                        }
                        boolean changedInstance10 = composerRef.changedInstance(reviewsViewModel);
                        Object next15 = composerRef.rememberedValue();
                        if (changedInstance10 || next15 == empty) {
                            // ReviewToggle wrapping the view model is the error view's retry
                            // action.
                            next15 = new ReviewToggle(reviewsViewModel, 0);
                            composerRef.updateRememberedValue(next15);
                        }
                        UiHelpers.EmptyContent(errorMessage4, null, false, (Function0) next15, composerRef, 0, 6);
                        composerRef.endReplaceGroup();
                    } else if (reviewsState instanceof ReviewsEmpty) {
                        composerRef.startReplaceGroup(-883876533);
                        String stringRes4 = ViewFinder.getStringRes(R.string.string_empty_content, composerRef);
                        Object next16 = composerRef.rememberedValue();
                        if (next16 == empty) {
                            next16 = new EmptyLambda(14);
                            composerRef.updateRememberedValue(next16);
                        }
                        UiHelpers.EmptyContent(stringRes4, null, false, (Function0) next16, composerRef, 3456, 2);
                        composerRef.endReplaceGroup();
                    } else {
                        if (!(reviewsState instanceof ReviewsSuccess)) {
                            throw g1_2.unexpectedState(composerRef, 1356938912, false);
                        }
                        composerRef.startReplaceGroup(-883562751);
                        // The effect block is keyed on the list state and the view model, and
                        // OfflineAction is built with null as its third argument.
                        boolean changed5 = composerRef.changed(listState) | composerRef.changedInstance(reviewsViewModel);
                        Object next17 = composerRef.rememberedValue();
                        if (changed5 || next17 == empty) {
                            next17 = new OfflineAction(listState, reviewsViewModel, null, 2);
                            composerRef.updateRememberedValue(next17);
                        }
                        // updateEffect receives listState and the remembered Function2 that holds
                        // listState and the view model.
                        ComposeStates.updateEffect(composerRef, listState, (Function2) next17);
                        Modifier fillMaxSize = ComposeUtils.emptyModifier;
                        float horizontal = 12;
                        float vertical = 8;
                        // Content padding is built from 12 and 8 in alternating order, and items
                        // are spaced 10 apart.
                        PaddingValues paddingValues = layout.Dps.paddingValues(horizontal, vertical, horizontal, vertical);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy2 = ArrangementHelper.spacedBy(10);
                        boolean changed6 = composerRef.changedInstance(reviewsState);
                        Object next18 = composerRef.rememberedValue();
                        if (changed6 || next18 == empty) {
                            // The item builder is tied to the exact ReviewsSuccess instance, so
                            // each new success value rebuilds it.
                            next18 = new SignInFailureAction(1, (ReviewsSuccess) reviewsState);
                            composerRef.updateRememberedValue(next18);
                        }
                        // The listState from slot1 goes to renderBody as well as to the effect, so
                        // both work on the same scroll position.
                        PriceFormatter.renderBody(fillMaxSize, listState, paddingValues, spacedBy2, null, null, false, null, (Function1) next18,
                                composerRef, 24966, 488);
                        composerRef.endReplaceGroup();
                    }
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Case 12: slot0 holds the PhoneNumberFormState, slot1 a FindEmailByPhoneViewModel and
            // slot2 a MutableState. It draws one card per country code.
            case 12: {
                State formState = (MutableState) slot0;
                FindEmailByPhoneViewModel resetPasswordViewModel2 = (FindEmailByPhoneViewModel) slot1;
                MutableState mutableState = (MutableState) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // The code list is read from the form state on every run, and an empty list
                    // draws no cards.
                    for (PhoneCountryCode phoneCountryCode : (List<PhoneCountryCode>) ((PhoneNumberFormState) formState.getValue()).countryCodes) {
                        // Every card's content lambda uses the same key, so the cards are told
                        // apart only by their position in the loop.
                        ComposableLambda composableLambda = ComposableLambdas.composableLambda(542826181, new ContentLambda(2, phoneCountryCode), composerRef);
                        // The click handler depends on the view model, the country code and
                        // mutableState, so each card's handler carries its own code.
                        boolean changed7 = composerRef.changedInstance(resetPasswordViewModel2) | composerRef.changedInstance(phoneCountryCode)
                                | composerRef.changed(mutableState);
                        Object next19 = composerRef.rememberedValue();
                        if (changed7 || next19 == empty) {
                            next19 = new ExcludeTagCallback(resetPasswordViewModel2, phoneCountryCode, mutableState, 21);
                            composerRef.updateRememberedValue(next19);
                        }
                        // The content lambda is cast to Function2 and the handler to Function0 for
                        // SectionCard.render.
                        SectionCard.render((Function2) composableLambda, (Function0) next19, null, false, null, null, composerRef, 6, 508);
                    }
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 13 and 14 run in separate private methods that take the same three arguments.
            case 13:
                return renderSearchState(scope, composer, savedState);
            case 14:
                return renderListState(scope, composer, savedState);
            // Default: slot0 is a click action, slot1 a Context and slot2 an image URL. It draws a
            // clickable box holding a loaded image.
            default: {
                Function0 onClick = (Function0) slot0;
                Context context = (Context) slot1;
                String imageUrl = (String) slot2;
                int flags = (Integer) savedState;
                boolean shouldRender = (flags & 0x11) != 16;
                ComposerImpl composerRef = (ComposerImpl) composer;
                if (composerRef.shouldExecute(shouldRender, flags & 1)) {
                    // The clickable modifier wraps the whole box and calls onClick from slot0.
                    Modifier clickable = ModifierBuilder.clickable(modifier, false, null, onClick, 15);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.TopStart, false);
                    int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.compose(composerRef, clickable);
                    Function0 constructorOp = LayoutNodeKeys.constructorOp;
                    composerRef.startNode();
                    if (composerRef.getInserting()) {
                        composerRef.createNode(constructorOp);
                    } else {
                        composerRef.useNode();
                    }
                    ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                    ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                    ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                    ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                    // The request loads imageUrl with the same drawable as both placeholder and
                    // error image, so a pending or failed load shows the same picture.
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
                    imageRequestBuilder.data(imageUrl);
                    imageRequestBuilder.placeholder(R.drawable.mobile01_image);
                    imageRequestBuilder.error(R.drawable.mobile01_image);
                    AsyncImage.render(imageRequestBuilder.build(), null, ComposeUtils.emptyModifier, composerRef, 1573296, 4024);
                    composerRef.endNode();
                } else {
                    composerRef.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor for captured values that are not a view model with two States. It stores
     * the three slots in order.
     */
    public ScreenContentLambda(Object slot0, Object slot1, Object slot2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
    }

    /**
     * Case 13: slot0 is a UserSearchViewModel, slot1 a Function2 for user clicks and slot2 the
     * State of UserState. It draws a padded box whose single child depends on the search state.
     */
    private final Object renderSearchState(Object scope, Object composer, Object savedState) {
        UserSearchViewModel viewModel = (UserSearchViewModel) slot0;
        Function2 onUserClick = (Function2) slot1;
        State stateHolder = (State) slot2;
        PaddingValues padding = (PaddingValues) scope;
        ComposerImpl composerRef = (ComposerImpl) composer;
        int flags = (Integer) savedState;
        androidx.compose.ui.Alignment center = AlignmentHolder.Center;
        // Same padding check and skip test as case 7: 18 after masking with 0x13 allows a skip.
        if ((flags & 6) == 0) {
            flags |= composerRef.changed(padding) ? 4 : 2;
        }
        boolean shouldRender = (flags & 0x13) != 18;
        if (composerRef.shouldExecute(shouldRender, flags & 1)) {
            Modifier.Companion modifier = ColorPalette.INSTANCE;
            Modifier paddedModifier = ModifierFactory.padding(modifier, padding);
            Modifier fillMaxSize = ComposeUtils.emptyModifier;
            // Padding comes first in the chain, followed by ComposeUtils.emptyModifier.
            Modifier boxModifier = paddedModifier.then(fillMaxSize);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.TopStart, false);
            int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.compose(composerRef, boxModifier);
            Function0 constructorOp = LayoutNodeKeys.constructorOp;
            // Unlike the other branches, the node is opened before the state is read, so every
            // non-throwing path reaches the endNode after the if-chain.
            composerRef.startNode();
            if (composerRef.getInserting()) {
                composerRef.createNode(constructorOp);
            } else {
                composerRef.useNode();
            }
            ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
            ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
            ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
            ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
            // The state is read inside the box, so a new value swaps only the child while the box
            // node is reused.
            UserState userState = (UserState) stateHolder.getValue();
            androidx.compose.foundation.layout.BoxScope boxScope = ColorSource.INSTANCE;
            // The initial state shows the search_member prompt in the subtitle color, centered in
            // the box.
            if (userState instanceof InitialSearchState) {
                composerRef.startReplaceGroup(750818100);
                TextComposable.drawText(ViewFinder.getStringRes(R.string.search_member, composerRef), boxScope.align(modifier, center),
                        UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerRef), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerRef, 0, 0, 262136);
                composerRef.endReplaceGroup();
            } else if (userState instanceof SearchLoadingState) {
                composerRef.startReplaceGroup(751177483);
                EmptyState.ErrorBoundary(boxScope.align(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerRef),
                        0.0F, 0L, 0, 0.0F, composerRef, 0, 60);
                composerRef.endReplaceGroup();
            } else if (userState instanceof UserSearchError) {
                composerRef.startReplaceGroup(751453476);
                String errorMsg = ((UserSearchError) userState).message;
                // A null error text falls back to error_loading_data. The error is drawn as plain
                // text in the title color, so this view has no retry action.
                if (errorMsg == null) {
                    errorMsg = StringResUtils.stringRes(composerRef, -668494050, R.string.error_loading_data, composerRef, false);
                } else {
                    composerRef.startReplaceGroup(-668494577);
                    composerRef.endReplaceGroup();
                }
                TextComposable.drawText(errorMsg, boxScope.align(modifier, center), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerRef),
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerRef, 0, 0, 262136);
                composerRef.endReplaceGroup();
            } else if (userState instanceof EmptyUserState) {
                composerRef.startReplaceGroup(751797235);
                TextComposable.drawText(ViewFinder.getStringRes(R.string.string_empty_content, composerRef), boxScope.align(modifier, center),
                        UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerRef), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerRef, 0, 0, 262136);
                composerRef.endReplaceGroup();
            } else {
                // Any UserState outside the five handled types throws here, from inside the open
                // box node.
                if (!(userState instanceof UserListLoaded)) {
                    throw g1_2.unexpectedState(composerRef, -668517315, false);
                }
                composerRef.startReplaceGroup(752140839);
                // The list builder is keyed on the loaded state, the view model and the click
                // callback.
                boolean changed = composerRef.changedInstance(userState) | composerRef.changedInstance(viewModel)
                        | composerRef.changed(onUserClick);
                Object next = composerRef.rememberedValue();
                // The empty sentinel is fetched directly because the local in invoke is not in
                // scope in this method.
                if (changed || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    next = new UiEffectHandler((UserListLoaded) userState, viewModel, onUserClick, 21);
                    composerRef.updateRememberedValue(next);
                }
                PriceFormatter.renderBody(fillMaxSize, null, null, null, null, null, false, null, (Function1) next, composerRef, 6, 510);
                composerRef.endReplaceGroup();
            }
            // Closes the box that every non-throwing branch above has drawn into.
            composerRef.endNode();
        } else {
            composerRef.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 14: slot0 is a Presenter, slot1 a query String and slot2 the State of PresenterState.
     * It follows case 11, but remembers its own pager holder instead of taking a list state from a
     * slot.
     */
    private final Object renderListState(Object scope, Object composer, Object savedState) {
        Presenter presenter = (Presenter) slot0;
        String query = (String) slot1;
        State stateHolder = (MutableState) slot2;
        int flags = (Integer) savedState;
        boolean shouldRender = (flags & 0x11) != 16;
        ComposerImpl composerRef = (ComposerImpl) composer;
        if (composerRef.shouldExecute(shouldRender, flags & 1)) {
            PresenterState presenterState = (PresenterState) stateHolder.getValue();
            if (presenterState instanceof PresenterLoading) {
                composerRef.startReplaceGroup(-554246010);
                // The spinner is hidden while a pull-to-refresh is running.
                if (!presenter.refreshing) {
                    composerRef.startReplaceGroup(-554196472);
                    Modifier fillMaxSize = ComposeUtils.emptyModifier;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxAligned(AlignmentHolder.TopStart, false);
                    int hashCode = Long.hashCode(composerRef.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerRef.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.compose(composerRef, fillMaxSize);
                    Function0 constructorOp = LayoutNodeKeys.constructorOp;
                    composerRef.startNode();
                    if (composerRef.getInserting()) {
                        composerRef.createNode(constructorOp);
                    } else {
                        composerRef.useNode();
                    }
                    ComposeStates.set(composerRef, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.set(composerRef, localMap, LayoutNodeKeys.setDensity);
                    ComposeStates.set(composerRef, hashCode, LayoutNodeKeys.setHash);
                    ComposeStates.setDefault(composerRef, LayoutNodeKeys.setLayoutDirection);
                    ComposeStates.set(composerRef, materialized, LayoutNodeKeys.setModifier);
                    androidx.compose.foundation.layout.BoxScope boxScope = ColorSource.INSTANCE;
                    androidx.compose.ui.Alignment center = AlignmentHolder.Center;
                    EmptyState.ErrorBoundary(boxScope.align(ColorPalette.INSTANCE, center),
                            com.bumptech.glide.g_2.j(R.color.new_green_color, composerRef), 0.0F, 0L, 0, 0.0F, composerRef, 0, 60);
                    composerRef.endNode();
                } else {
                    // Empty group under a different key, so the two endReplaceGroup calls below
                    // balance when the presenter is refreshing.
                    composerRef.startReplaceGroup(-558097233);
                }
                composerRef.endReplaceGroup();
                composerRef.endReplaceGroup();
            } else {
                // The empty sentinel is fetched only on this path, because the loading path
                // remembers nothing.
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (presenterState instanceof PresenterError) {
                    composerRef.startReplaceGroup(-553817900);
                    String errorMsg = ((PresenterError) presenterState).message;
                    if (errorMsg == null) {
                        errorMsg = StringResUtils.stringRes(composerRef, -433504834, R.string.error_loading_data, composerRef, false);
                    } else {
                        composerRef.startReplaceGroup(-433505361);
                        composerRef.endReplaceGroup();
                    }
                    boolean changedInstance = composerRef.changedInstance(presenter);
                    Object next = composerRef.rememberedValue();
                    if (changedInstance || next == empty) {
                        // MarketRefreshAction wrapping the presenter is the error view's retry
                        // action.
                        next = new MarketRefreshAction(presenter, 1);
                        composerRef.updateRememberedValue(next);
                    }
                    UiHelpers.EmptyContent(errorMsg, null, false, (Function0) next, composerRef, 0, 6);
                    composerRef.endReplaceGroup();
                } else if (presenterState instanceof PresenterEmpty) {
                    composerRef.startReplaceGroup(-553557128);
                    String stringRes = ViewFinder.getStringRes(R.string.string_empty_content, composerRef);
                    Object next2 = composerRef.rememberedValue();
                    if (next2 == empty) {
                        next2 = new EmptyLambda(14);
                        composerRef.updateRememberedValue(next2);
                    }
                    UiHelpers.EmptyContent(stringRes, null, false, (Function0) next2, composerRef, 3456, 2);
                    composerRef.endReplaceGroup();
                } else {
                    if (!(presenterState instanceof PresenterSuccess)) {
                        throw g1_2.unexpectedState(composerRef, -433520164, false);
                    }
                    composerRef.startReplaceGroup(-553229830);
                    // The list state comes from PagerHolderHelper.rememberPagerHolder, so it is
                    // held by this composition rather than captured in a slot.
                    LazyListState rememberPagerHolder = PagerHolderHelper.rememberPagerHolder(composerRef);
                    boolean changed = composerRef.changed(rememberPagerHolder) | composerRef.changedInstance(presenter);
                    Object next3 = composerRef.rememberedValue();
                    if (changed || next3 == empty) {
                        next3 = new OfflineAction(rememberPagerHolder, presenter, null, 12);
                        composerRef.updateRememberedValue(next3);
                    }
                    // updateEffect receives the pager holder and the OfflineAction built with it
                    // and the presenter.
                    ComposeStates.updateEffect(composerRef, rememberPagerHolder, (Function2) next3);
                    Modifier fillMaxSize = ComposeUtils.emptyModifier;
                    float horizontal = 12;
                    float vertical = 8;
                    PaddingValues paddingValues = layout.Dps.paddingValues(horizontal, vertical, horizontal, vertical);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = ArrangementHelper.spacedBy(10);
                    // The item builder is rebuilt when the success value, the query or the
                    // presenter changes, so a new query string reaches the items.
                    boolean changed2 = composerRef.changedInstance(presenterState) | composerRef.changed(query)
                            | composerRef.changedInstance(presenter);
                    Object next4 = composerRef.rememberedValue();
                    if (changed2 || next4 == empty) {
                        next4 = new UiEffectHandler((PresenterSuccess) presenterState, query, presenter, 24);
                        composerRef.updateRememberedValue(next4);
                    }
                    // The same pager holder drives both the effect above and renderBody, with
                    // padding of 12 and 8 and a spacing of 10.
                    PriceFormatter.renderBody(fillMaxSize, rememberPagerHolder, paddingValues, spacedBy, null, null, false, null,
                            (Function1) next4, composerRef, 24966, 488);
                    composerRef.endReplaceGroup();
                }
            }
        } else {
            composerRef.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
