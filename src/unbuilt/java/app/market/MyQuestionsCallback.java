/*
 * Turns responses to the my-questions list request into states on
 * MyQuestionsViewModel.questionsState and updates its paging fields. onNext hands each result to
 * onMetaBean, which replaces or appends items depending on the view model's page and then advances
 * that page. onError keeps existing items where it can and otherwise publishes an ErrorState. Both
 * paths clear isLoading and isRefreshing, so fetchQuestions can run again.
 */
package app.market;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketMyQuestions;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class MyQuestionsCallback extends BeanSubscriber {
    public final MyQuestionsViewModel viewModel;

    public MyQuestionsCallback(final MyQuestionsViewModel myQuestionsViewModel) {
        super(1);
        this.viewModel = myQuestionsViewModel;
    }

    @Override
    public void onError(final Throwable throwable) {
        final MyQuestionsViewModel viewModel = this.viewModel;
        // The flags are cleared, but page is not advanced on error, so a retry asks for the same
        // page again.
        viewModel.isLoading = false;
        viewModel.isRefreshing = false;
        final MutableStateFlow questionsState = viewModel.questionsState;
        final Object value = questionsState.getValue();
        QuestionsSuccess questionsSuccess;
        if (value instanceof QuestionsSuccess) {
            questionsSuccess = (QuestionsSuccess) value;
        }
        else {
            questionsSuccess = null;
        }
        if (questionsSuccess != null) {
            final List items = questionsSuccess.items;
            // Only a success that has items is kept; a success with no items falls through to the
            // error state.
            if (!items.isEmpty()) {
                // Keep what is already shown and stop paging
                viewModel.endReached = true;
                Object value2;
                do {
                    value2 = questionsState.getValue();
                } while (!questionsState.compareAndSet(value2, new QuestionsSuccess(items, false)));
                return;
            }
        }
        // The state carries the throwable's message, which is null for a throwable created without
        // one.
        Object value3;
        do {
            value3 = questionsState.getValue();
        } while (!questionsState.compareAndSet(value3, new ErrorState(throwable.getMessage())));
    }

    @Override
    public void onMetaBean(final DefaultMetaBean defaultMetaBean) {
        final MyQuestionsViewModel viewModel = this.viewModel;
        final MutableStateFlow questionsState = viewModel.questionsState;
        QuestionsSuccess questionsSuccess = null;
        MarketMyQuestions marketMyQuestions;
        if (defaultMetaBean instanceof MarketMyQuestions) {
            marketMyQuestions = (MarketMyQuestions) defaultMetaBean;
        }
        else {
            marketMyQuestions = null;
        }
        // Any status other than 200 is handled like an empty final page.
        if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200) {
            MarketMyQuestions.ResponseBean response;
            MarketMyQuestions.Question qa;
            if (marketMyQuestions != null && (response = marketMyQuestions.getResponse()) != null) {
                qa = response.getQa();
            }
            else {
                qa = null;
            }
            ArrayList list;
            // A missing response, qa or item list also ends paging and falls back to
            // setEmptyState.
            if (qa != null) {
                list = qa.getItem();
            }
            else {
                list = null;
            }
            if (list != null) {
                final int page = viewModel.page;
                List items = EmptyList.INSTANCE;
                // Page 1 starts from an empty list, so a reload replaces old items. Later pages
                // build on the current success items, or on nothing if the state is not a success.
                if (page != 1) {
                    final Object value = questionsState.getValue();
                    if (value instanceof QuestionsSuccess) {
                        questionsSuccess = (QuestionsSuccess) value;
                    }
                    if (questionsSuccess != null) {
                        items = questionsSuccess.items;
                    }
                }
                // For example, 20 shown items plus 10 new ones on page 2 give 30 items with
                // hasMore true, and page becomes 3.
                final ArrayList plus = (ArrayList) CollectionsKt.plus(items, list);
                // An empty page marks the end; if nothing was ever loaded, the state becomes
                // EmptyState.
                if (list.isEmpty()) {
                    viewModel.endReached = true;
                    Object value3;
                    do {
                        value3 = questionsState.getValue();
                    } while (!questionsState.compareAndSet(value3, !plus.isEmpty() ? new QuestionsSuccess(plus, false) : EmptyState.INSTANCE));
                }
                else {
                    Object value2;
                    do {
                        value2 = questionsState.getValue();
                    } while (!questionsState.compareAndSet(value2, new QuestionsSuccess(plus, true)));
                }
            }
            else {
                viewModel.endReached = true;
                MyQuestionsViewModel.setEmptyState(viewModel);
            }
        }
        else {
            viewModel.endReached = true;
            MyQuestionsViewModel.setEmptyState(viewModel);
        }
        viewModel.isLoading = false;
        viewModel.isRefreshing = false;
        // The page is advanced on every outcome of onMetaBean, including non-200 responses, but
        // onError does not advance it.
        ++viewModel.page;
    }

    @Override
    public void onNext(final Object o) {
        // Any result that is not a DefaultMetaBean fails this cast.
        onMetaBean((DefaultMetaBean) o);
    }
}
