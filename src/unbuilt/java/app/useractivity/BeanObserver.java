/*
 * Subscriber whose kind picks the owner it serves: kind 0 pushes a bean into the user activity
 * screen and reloads it, kind 1 turns a topics reply into loading and refreshing states of a
 * category view model, and any other kind pushes the bean into a buy screen's activity. Errors and
 * completion are handled here only for kind 1; other kinds defer to the inherited handlers.
 */
package app.useractivity;

import androidx.fragment.app.FragmentActivity;

import app.api.helper.ApiHelper;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.valnolio.android.forum.market.BuyActivity;
import app.home.CategoryTopicsViewModel;
import app.home.ErrorResult3;
import app.home.MoreTopicsState;
import app.home.NoContentResult;
import strings.StringResUtils;

import com.bumptech.glide.NewsListConverter;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.NewsListItem;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import com.valnolio.android.forum.R;

import java.util.ArrayList;

public final class BeanObserver extends ErrorLoggingSubscriber {

    public final int kind;
    /**
     * Cast per kind in every callback, so it must be a UserActivityActivity for kind 0, a
     * CategoryTopicsViewModel for kind 1 and a BuyActivity otherwise, or a ClassCastException
     * follows.
     */
    public final Object store;

    public BeanObserver(int kind, Object store) {
        super(1);
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void onNext(Object value) {
        switch(kind) {
            case 0: {
                DefaultBean bean = (DefaultBean) value;
                UserActivityActivity activity = (UserActivityActivity) store;
                ApiHelper.updateViewModelFromBean(activity.activity, bean);
                activity.activityReload();
                break;
            }

            case 1: {
                DefaultBean bean = (DefaultBean) value;
                CategoryTopicsViewModel viewModel = (CategoryTopicsViewModel)store;
                MutableStateFlow loadingState = viewModel.loadingState;
                // A bean of another type leaves this null, which later sends even a 200 reply to
                // the error branch instead of the topic list.
                ForumTopics topicsBean = bean instanceof ForumTopics ? (ForumTopics) bean : null;
                int statusCode = ApiHelper.getBeanStatusCode(bean);
                if(statusCode == 200) {
                    TopicsFeaturedListItem response;
                    NewsListItem newsListItem;
                    ArrayList newsItems;
                    // The chained assignments stop at the first missing level, so a missing
                    // response or news block yields no item list.
                    if(topicsBean != null && (response = topicsBean.getResponse()) != null && (newsListItem = response.getNews()) != null) {
                        newsItems = newsListItem.getItems();
                    } else {
                        newsItems = null;
                    }
                    if(newsItems != null) {
                        ArrayList items = NewsListConverter.toTopicList(topicsBean.getResponse().getNews());
                        if(!items.isEmpty()) {
                            // The view model's list is replaced in place rather than appended to,
                            // and the state gets a copy, so later changes to the list do not alter
                            // the published value.
                            ArrayList loadedTopics = viewModel.allTopics;
                            loadedTopics.clear();
                            loadedTopics.addAll(items);
                            MoreTopicsState items1 = new MoreTopicsState(CollectionsKt.toList(loadedTopics));
                            loadingState.setValue(items1);
                            break;
                        }
                        // A news block that converts to no topics is shown as no content, the same
                        // as a 204 reply.
                        loadingState.setValue(NoContentResult.INSTANCE);
                        break;
                    }
                }
                // Reached for any status other than 200 and for a 200 without news items; for
                // example, a 200 reply with a null response shows the bean's description, or the
                // load-failed text when that is null.
                if(statusCode == 204) {
                    loadingState.setValue(NoContentResult.INSTANCE);
                } else {
                    String errorMessage = ApiHelper.getBeanDescription(bean);
                    String message = errorMessage;
                    if(errorMessage == null) {
                        message = StringResUtils.getString(viewModel.getApplication(), R.string.message_load_failed);
                    }
                    ErrorResult3 result3 = new ErrorResult3(message);
                    loadingState.setValue(result3);
                }
                break;
            }

            default: {
                DefaultBean bean = (DefaultBean) value;
                FragmentActivity activity = (FragmentActivity) ((BuyActivity) store).activity;
                if(activity != null && bean != null) {
                    ApiHelper.updateViewModelFromBean(activity, bean);
                }
                break;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        switch(kind) {
            case 1: {
                CategoryTopicsViewModel viewModel = (CategoryTopicsViewModel)store;
                MutableStateFlow refreshingState = viewModel.refreshingState;
                Boolean refreshing = Boolean.FALSE;
                refreshingState.setValue(refreshing);
                // An error replaces the screen only when no topics are loaded yet, so topics
                // already shown stay visible and just the refresh indicator stops.
                if(viewModel.allTopics.isEmpty() == true) {
                    MutableStateFlow state = viewModel.loadingState;
                    ErrorResult3 result3 = new ErrorResult3(e.getMessage());
                    state.setValue(result3);
                }
                break;
            }

            default: {
                super.onError(e);
                break;
            }
        }
    }

    @Override
    public void onComplete() {
        switch(kind) {
            // The refresh indicator is cleared here and in onError but not in onNext, so it stays
            // on until the stream ends either way.
            case 1: {
                CategoryTopicsViewModel viewModel = (CategoryTopicsViewModel) store;
                MutableStateFlow loadingState = viewModel.refreshingState;
                Boolean refreshing = Boolean.FALSE;
                loadingState.setValue(refreshing);
                break;
            }

            default: {
                super.onComplete();
                return;
            }
        }
    }
}
