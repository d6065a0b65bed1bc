/*
 * Wraps one of six no-argument actions, chosen by kind, around a captured index and target. The
 * actions reload data, set an int state, build a pager state, switch the year of a recommendation
 * or forum view model, or scroll a pager. The two constructors differ only in argument order.
 * target must be the type that its kind casts it to, or invoke throws ClassCastException.
 */
package app.topiclist.ads;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.forumlist.ForumViewModel;

import kotlin.jvm.functions.Function0;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import paging.PagerController;

import app.recommend.RecommendViewModel;

import androidx.compose.runtime.MutableIntState;

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoViewModel;

public final class TourActionLambda implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    public TourActionLambda(int index, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((EvroRoViewModel) target).loadData(index, true, true);
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState) target).setIntValue(index);
                return Unit.INSTANCE;
            case 2:
                {
                    Function0 pageCount = (Function0) target;
                    // Kind 2 returns a new PagerState with index as the initial page, a zero page
                    // offset fraction, and target as the page-count supplier.
                    return androidx.compose.foundation.pager.PagerStateKt.PagerState(index, 0.0F, pageCount);
                }
            case 3:
                {
                    RecommendViewModel recommendViewModel = (RecommendViewModel) target;
                    MutableStateFlow yearState = recommendViewModel.yearState;
                    int currentYear = ((Number) yearState.getValue()).intValue();
                    int year = index;
                    // Nothing happens when the chosen year is already current, so picking the same
                    // year does not reload articles.
                    if (currentYear != year) {
                        yearState.setValue(year);
                        recommendViewModel.updateMonthOptions();
                        recommendViewModel.loadRecommendArticles(false);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ForumViewModel forumViewModel = (ForumViewModel) target;
                    MutableStateFlow yearState = forumViewModel.yearState;
                    int year = index;
                    Integer boxedYear = year;
                    yearState.getClass();
                    yearState.setValue(boxedYear);
                    forumViewModel.updateMonthOptions(year);
                    List months = (List) forumViewModel.monthOptionsState.getValue();
                    MutableStateFlow monthState = forumViewModel.monthState;
                    // After the year switch, the month is kept only if the new options still
                    // contain it. Otherwise it falls back to the first option, or to 1 when the
                    // list is empty. Example: options [3, 4, 5] with month 1 selected gives month
                    // 3.
                    if (!months.contains(monthState.getValue())) {
                        Integer firstMonth = (Integer) CollectionsKt.firstOrNull(months);
                        monthState.setValue(firstMonth != null ? firstMonth.intValue() : 1);
                    }
                    // Unlike kind 3, the forum refresh runs even when the year did not change.
                    forumViewModel.refresh(false);
                    return Unit.INSTANCE;
                }
            default:
                return ((PagerController) target).state.scroller.scrollTo(index);
        }
    }

    public TourActionLambda(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
}
