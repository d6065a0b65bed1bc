/*
 * Renders one row of a Compose lazy list, called as a Function4 with the item scope, the row
 * index, the composer and change flags. One class serves two lists: variant 0 picks a ListItem and
 * shows a sort header, a topic row or an ad slot, each followed by the same u_2.g call; variant 1
 * picks a HomeItem and shows a content section or a fixed-type ad slot. The content and state
 * fields hold different types per variant, and invoke casts them to match the constructor that set
 * variant. Row types outside each list's known set end in an exception.
 */
package app.topiclist.favorite;

import android.content.Context;

import app.composables.ads.UiHelpers;

import app.home2.ContentSection;
import app.home2.HomeAdItem;
import app.home2.HomeItem;

import app.ui.topics.AdItem2;
import app.ui.topics.FavoritesState;
import app.ui.topics.ListItem;
import app.ui.topics.PagedSuccessState;
import app.ui.topics.SortItem;
import app.ui.topics.TopicItem2;

import app.util4.EmptyStateUtils;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.AppConfig;

import kotlin.Unit;

import app.background2.u_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import z2.h0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TopicListItemContent implements Function4 {
    // 0 renders the favorites list, 1 renders the home sections list
    public final int variant;

    /**
     * Indexed by the index argument of invoke, which must be in range; the home variant also casts
     * it to ArrayList.
     */
    public final List items;

    public final Function1 onClick;
    public final Object state;
    public final kotlin.Function content;
    public final Function1 fallback;
    public final AdTools adTools;

    /**
     * Favorites list: content is the sort action handed to SortHeader, and state is an State read
     * for the current FavoritesState on every SortItem row.
     */
    public TopicListItemContent(List list, Function0 sortAction, Function1 onClick, Function1 fallback, AdTools adTools, State observableValue) {
        this.variant = 0;
        this.items = list;
        this.content = sortAction;
        this.onClick = onClick;
        this.fallback = fallback;
        this.adTools = adTools;
        this.state = observableValue;
    }

    /**
     * Home list: content and state are the Function2 pair passed to EmptyStateUtils.renderStateContent
     * for each ContentSection.
     */
    public TopicListItemContent(ArrayList arrayList, Function2 sectionContent, Function1 onClick, Function2 sectionState, Function1 fallback, AdTools adTools) {
        this.variant = 1;
        this.items = arrayList;
        this.content = sectionContent;
        this.onClick = onClick;
        this.state = sectionState;
        this.fallback = fallback;
        this.adTools = adTools;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        AdTools adTools = this.adTools;
        Object stateValue = this.state;
        final kotlin.Function content = this.content;
        List items = this.items;
        // Any variant other than 0 takes the home branch, where content and state are cast to
        // Function2.
        switch (i) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the caller left the scope bits (mask 6) unset, the composer is asked
                // whether the scope changed, recording 4 for changed or 2 for unchanged; the index
                // bits (mask 48) get 32 or 16 the same way.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the masked flags equal exactly 146, i.e. bits 2, 16 and 128
                // set with bit 1 clear; unchanged scope and index plus bit 128 give 2+16+128 =
                // 146, and the group is skipped, keeping the previous output.
                if (!composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ListItem listItem = (ListItem) items.get(index);
                    // Each branch opens a replace group with its own fixed key and closes it
                    // before leaving, inside an outer group closed after the branch; a new branch
                    // needs its own key and a matching start/end pair.
                    composerImpl.startReplaceGroup(-1273636201);
                    if (listItem instanceof SortItem) {
                        composerImpl.startReplaceGroup(-1273593143);
                        final Context context = composerImpl.consume(h0_2.b);
                        // The State is read during composition, so a new FavoritesState value
                        // recomposes the sort row; states other than PagedSuccessState yield no
                        // sort type.
                        FavoritesState favoritesState = (FavoritesState) ((State) stateValue).getValue();
                        PagedSuccessState pagedSuccessState = favoritesState instanceof PagedSuccessState ? (PagedSuccessState) favoritesState : null;
                        String sortType = pagedSuccessState != null ? pagedSuccessState.sortType : null;
                        if (sortType == null) {
                            // Falls back to the stored preference from AppConfig when the list is
                            // not yet paged or its sortType is null.
                            sortType = AppConfig.getFavoriteSortBy(context);
                        }
                        // "rt" selects reply time, "at" add time, and any other value, null
                        // included, keeps topic time; e.g. "at" maps to favorites_sort_addtime.
                        int currentSortMode = R.string.favorites_sort_topictime;
                        if ("rt".equals(sortType)) {
                            currentSortMode = R.string.favorites_sort_replytime;
                        } else if ("at".equals(sortType)) {
                            currentSortMode = R.string.favorites_sort_addtime;
                        }

                        TopicListComposables.SortHeader(currentSortMode, (Function0) content, composerImpl, 0);
                        u_2.g(null, 0.5f, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                        composerImpl.endReplaceGroup();
                    } else if (listItem instanceof TopicItem2) {
                        composerImpl.startReplaceGroup(-1272238288);
                        // Topic rows get the same onClick and fallback callbacks that the home
                        // sections receive.
                        TopicListComposables.PopularTopicRow(((TopicItem2) listItem).topic, this.onClick, this.fallback, composerImpl, 0);
                        u_2.g(null, 0.5f, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Only SortItem, TopicItem2 and AdItem2 are drawn; any other ListItem ends
                        // in the exception built by g1_2.unexpectedState.
                        if (!(listItem instanceof AdItem2)) {
                            throw g1_2.unexpectedState(composerImpl, -1288011028, false);
                        }
                        composerImpl.startReplaceGroup(-1271576872);
                        // Favorites ads use the type carried by the AdItem2, unlike the home
                        // list's fixed type below.
                        UiHelpers.AdSlot(((AdItem2) listItem).type, adTools, composerImpl, 0);
                        u_2.g(null, 0.5f, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // items must hold HomeItem values in this variant; a ListItem would fail the
                    // cast.
                    HomeItem homeItem = (HomeItem) ((ArrayList) items).get(index);
                    composerImpl.startReplaceGroup(681063132);
                    if (homeItem instanceof ContentSection) {
                        composerImpl.startReplaceGroup(681138027);
                        ContentSection contentSection = homeItem;
                        Function2 sectionContent = (Function2) content;
                        Function2 sectionState = (Function2) stateValue;
                        Function1 fallback = this.fallback;
                        // The section is handed over whole with both Function2 values and the
                        // callbacks; how each section is shown is decided inside
                        // renderStateContent.
                        EmptyStateUtils.renderStateContent(contentSection, sectionContent, this.onClick, sectionState, fallback, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (!(homeItem instanceof HomeAdItem)) {
                            throw g1_2.unexpectedState(composerImpl, 714706439, false);
                        }
                        composerImpl.startReplaceGroup(681706908);
                        // Every home ad slot uses TYPE_AD_TOUR_GOLD1 regardless of position, and
                        // passes 6 where the favorites ad call passes 0.
                        UiHelpers.AdSlot(AdTools.TYPE_AD_TOUR_GOLD1, adTools, composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
