/*
 * Builds the search screen's Compose UI and handles the selections of two of its dialogs, as a
 * Kotlin two-argument function chosen by branch. ROOT and CONTENT are composable bodies taking a
 * Composer and a changed-flags int, and ROOT wraps a new CONTENT instance. CONTENT draws
 * SearchScreen, then up to three dialogs, each shown while one of the activity's isLoading,
 * isRefreshing or isEmptyResult flags is true. TAG_SELECTED and SORT_SELECTED close their dialog,
 * update the view model's shared filter and reload. Each branch that reads viewModel throws if it
 * is unset.
 */
package app.search.callbacks;

import app.sort2.SearchFilter;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.SearchActivity;

import kotlin.Unit;

import app.background2.d3_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel;


import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content of the search screen and the selection callbacks of its dialogs,
 * selected by {@link #branch}.
 */
public final class SearchScreenContent implements Function2 {

    public static final int ROOT = 0;
    public static final int TAG_SELECTED = 1;
    public static final int CONTENT = 2;
    public static final int SORT_SELECTED = 3;

    public final int branch;
    public final SearchActivity activity;

    public SearchScreenContent(SearchActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        SearchActivity activity = this.activity;
        switch (branch) {
            case ROOT: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                // Bits 0 and 1 of changed decide whether the body must run. For example, changed 2
                // gives (2 & 3) == 2, so shouldRender is false and flags is 0, and shouldExecute
                // may skip the body through skipToGroupEnd. Changed 0 or 3 gives shouldRender
                // true.
                boolean shouldRender = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, flags)) {
                    // ROOT draws nothing itself, and all screen content comes from the CONTENT
                    // branch passed in here.
                    d3_2.b(null, null, null, t1.d_2.e(1600637852, new SearchScreenContent(activity, CONTENT), composerImpl), composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case TAG_SELECTED: {
                String tagName = (String) arg0;
                String tagId = (String) arg1;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                // Both tag strings must be non-null; getClass throws before isLoading is cleared.
                tagName.getClass();
                tagId.getClass();
                // Clearing isLoading removes the sort dialog, since CONTENT only composes it while
                // isLoading is true.
                activity.isLoading$delegate.setValue(Boolean.FALSE);
                SearchViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MutableStateFlow filterState = viewModel.filterState;
                SearchFilter filter = (SearchFilter) filterState.getValue();
                // The tag name and id are stored together in the shared filter, which is written
                // back and reloaded. The keyword and sort set by the other callbacks stay as they
                // were.
                filter.tagName = tagName;
                filter.tagId = tagId;
                filterState.setValue(filter);
                viewModel.loadData(true, false);
                return unit;
            }
            case CONTENT: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                boolean shouldRender = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, flags)) {
                    // viewModel is checked before anything is drawn. If the activity has not
                    // assigned it, composition throws an uninitialized-property exception naming
                    // viewModel.
                    SearchViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String hint = activity.getString(R.string.search_keyword_hint);
                    hint.getClass();

                    // Each callback is remembered and only recreated when the activity changes.
                    boolean changedBack = composerImpl.changedInstance(activity);
                    // rememberedValue reads the composer's slots in order, so the sequence of
                    // these remember blocks must stay the same across compositions. Adding,
                    // removing or reordering one shifts which stored callback each read returns.
                    Object onBack = composerImpl.rememberedValue();
                    Object empty = j1.l_2.a;
                    if (changedBack || onBack == empty) {
                        // Back runs SearchStateAction.FINISH, which only finishes the activity.
                        onBack = new SearchStateAction(activity, SearchStateAction.FINISH);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    Function0 backAction = (Function0) onBack;
                    boolean changedTopic = composerImpl.changedInstance(activity);
                    Object onTopicClick = composerImpl.rememberedValue();
                    if (changedTopic || onTopicClick == empty) {
                        onTopicClick = new SearchResultClickAction(activity, SearchResultClickAction.TOPIC_CLICK);
                        composerImpl.updateRememberedValue(onTopicClick);
                    }
                    Function1 topicAction = (Function1) onTopicClick;
                    boolean changedCategory = composerImpl.changedInstance(activity);
                    Object onCategoryClick = composerImpl.rememberedValue();
                    if (changedCategory || onCategoryClick == empty) {
                        onCategoryClick = new SearchResultClickAction(activity, SearchResultClickAction.CATEGORY_CLICK);
                        composerImpl.updateRememberedValue(onCategoryClick);
                    }
                    Function1 categoryAction = (Function1) onCategoryClick;
                    boolean changedKeyword = composerImpl.changedInstance(activity);
                    Object onKeywordChange = composerImpl.rememberedValue();
                    if (changedKeyword || onKeywordChange == empty) {
                        onKeywordChange = new SearchResultClickAction(activity, SearchResultClickAction.KEYWORD_CHANGE);
                        composerImpl.updateRememberedValue(onKeywordChange);
                    }
                    Function1 keywordAction = (Function1) onKeywordChange;
                    // The three setters only set isLoading, isRefreshing or isEmptyResult to true.
                    // Whichever flag they set decides which dialog block below is composed.
                    boolean changedSetLoading = composerImpl.changedInstance(activity);
                    Object onSetLoading = composerImpl.rememberedValue();
                    if (changedSetLoading || onSetLoading == empty) {
                        onSetLoading = new SearchStateAction(activity, SearchStateAction.SET_LOADING);
                        composerImpl.updateRememberedValue(onSetLoading);
                    }
                    Function0 setLoadingAction = (Function0) onSetLoading;
                    boolean changedSetRefreshing = composerImpl.changedInstance(activity);
                    Object onSetRefreshing = composerImpl.rememberedValue();
                    if (changedSetRefreshing || onSetRefreshing == empty) {
                        onSetRefreshing = new SearchStateAction(activity, SearchStateAction.SET_REFRESHING);
                        composerImpl.updateRememberedValue(onSetRefreshing);
                    }
                    Function0 setRefreshingAction = (Function0) onSetRefreshing;
                    boolean changedSetEmpty = composerImpl.changedInstance(activity);
                    Object onSetEmpty = composerImpl.rememberedValue();
                    if (changedSetEmpty || onSetEmpty == empty) {
                        onSetEmpty = new SearchStateAction(activity, SearchStateAction.SET_EMPTY_TRUE);
                        composerImpl.updateRememberedValue(onSetEmpty);
                    }
                    // The callbacks go in a fixed positional order: back, topic click, category
                    // click, keyword change, then the three flag setters, followed by the
                    // activity's adTools, with 0 as the last argument.
                    com.valnolio.android.forum.activities.search.compose.SearchScreenKt.SearchScreen(viewModel, hint, backAction, topicAction, categoryAction, keywordAction, setLoadingAction, setRefreshingAction, (Function0) onSetEmpty, activity.adTools, composerImpl, 0);

                    // A true isLoading shows SortDialogContent, not a loading indicator. Choosing
                    // an entry there runs TAG_SELECTED with two strings.
                    if ((Boolean) activity.isLoading$delegate.getValue()) {
                        // Each of the three dialog blocks opens a replace group in both branches,
                        // so the endReplaceGroup that follows is always balanced. The hidden case
                        // of all three blocks uses the same key.
                        composerImpl.startReplaceGroup(1876141283);
                        SearchViewModel dialogViewModel = activity.viewModel;
                        if (dialogViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        boolean changedDismiss = composerImpl.changedInstance(activity);
                        Object onDismiss = composerImpl.rememberedValue();
                        if (changedDismiss || onDismiss == empty) {
                            // Dismiss only clears isLoading without touching the filter, so no
                            // reload happens.
                            onDismiss = new SearchStateAction(activity, SearchStateAction.CLEAR_LOADING);
                            composerImpl.updateRememberedValue(onDismiss);
                        }
                        Function0 dismissAction = (Function0) onDismiss;
                        boolean changedSelected = composerImpl.changedInstance(activity);
                        Object onSelected = composerImpl.rememberedValue();
                        if (changedSelected || onSelected == empty) {
                            onSelected = new SearchScreenContent(activity, TAG_SELECTED);
                            composerImpl.updateRememberedValue(onSelected);
                        }
                        com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortDialogContent(dialogViewModel, dismissAction, (Function2) onSelected, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(1872630502);
                    }
                    composerImpl.endReplaceGroup();

                    // isRefreshing controls MoreDialogContent. Its dismiss and cancel callbacks
                    // both just clear isRefreshing, while the middle one also opens the Google
                    // screen and finishes this one.
                    if ((Boolean) activity.isRefreshing$delegate.getValue()) {
                        composerImpl.startReplaceGroup(1876636787);
                        boolean changedDismiss = composerImpl.changedInstance(activity);
                        Object onDismiss = composerImpl.rememberedValue();
                        if (changedDismiss || onDismiss == empty) {
                            onDismiss = new SearchStateAction(activity, SearchStateAction.CLEAR_REFRESHING);
                            composerImpl.updateRememberedValue(onDismiss);
                        }
                        Function0 dismissAction = (Function0) onDismiss;
                        boolean changedOpen = composerImpl.changedInstance(activity);
                        Object onOpenGoogle = composerImpl.rememberedValue();
                        if (changedOpen || onOpenGoogle == empty) {
                            onOpenGoogle = new SearchStateAction(activity, SearchStateAction.REOPEN_GOOGLE);
                            composerImpl.updateRememberedValue(onOpenGoogle);
                        }
                        Function0 openGoogleAction = (Function0) onOpenGoogle;
                        boolean changedCancel = composerImpl.changedInstance(activity);
                        Object onCancel = composerImpl.rememberedValue();
                        if (changedCancel || onCancel == empty) {
                            onCancel = new SearchStateAction(activity, SearchStateAction.CLEAR_REFRESHING_2);
                            composerImpl.updateRememberedValue(onCancel);
                        }
                        com.valnolio.android.forum.activities.search.compose.MoreDialogContentKt.MoreDialogContent(dismissAction, openGoogleAction, (Function0) onCancel, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(1872630502);
                    }
                    composerImpl.endReplaceGroup();

                    // isEmptyResult controls CategoryDialogContent, whose two-string selection is
                    // handled by SORT_SELECTED, which sets sort and sortLabel.
                    if ((Boolean) activity.isEmptyResult$delegate.getValue()) {
                        composerImpl.startReplaceGroup(1877245999);
                        boolean changedDismiss = composerImpl.changedInstance(activity);
                        Object onDismiss = composerImpl.rememberedValue();
                        if (changedDismiss || onDismiss == empty) {
                            // Dismissing only clears isEmptyResult and leaves the filter
                            // unchanged.
                            onDismiss = new SearchStateAction(activity, SearchStateAction.CLEAR_EMPTY);
                            composerImpl.updateRememberedValue(onDismiss);
                        }
                        Function0 dismissAction = (Function0) onDismiss;
                        boolean changedSelected = composerImpl.changedInstance(activity);
                        Object onSelected = composerImpl.rememberedValue();
                        if (changedSelected || onSelected == empty) {
                            onSelected = new SearchScreenContent(activity, SORT_SELECTED);
                            composerImpl.updateRememberedValue(onSelected);
                        }
                        com.valnolio.android.forum.activities.search.compose.CategoryDialogContentKt.CategoryDialogContent(dismissAction, (Function2) onSelected, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(1872630502);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any branch above 2 lands here. Both strings must be non-null: the first becomes
                // the filter's sort and the second the displayed sortLabel.
                String sort = (String) arg0;
                String sortLabel = (String) arg1;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                sort.getClass();
                sortLabel.getClass();
                // isEmptyResult is cleared first, so the category dialog that delivered this
                // choice closes.
                activity.isEmptyResult$delegate.setValue(Boolean.FALSE);
                SearchViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MutableStateFlow sortLabelState = viewModel.sortLabel;
                sortLabelState.getClass();
                sortLabelState.setValue(sortLabel);
                MutableStateFlow filterState = viewModel.filterState;
                SearchFilter filter = (SearchFilter) filterState.getValue();
                // Choosing a sort also resets filterStart and filterEnd to null, dropping any
                // values set earlier, while keyword and tag stay. The filter is then written back
                // and reloaded as in the other callbacks.
                filter.filterStart = null;
                filter.filterEnd = null;
                filter.sort = sort;
                filterState.setValue(filter);
                viewModel.loadData(true, false);
                return unit;
            }
        }
    }
}
