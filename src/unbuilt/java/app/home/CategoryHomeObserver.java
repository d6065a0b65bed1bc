/*
 * Receives API beans for a category home screen and publishes the outcome through the
 * CategoryListViewModel given to its constructor. onNext first passes every bean to
 * UnreadCountHolder. It then either builds a CateHomeData from the dual-homepage flag and seven
 * section lists and sets a SuccessState, or sets an ErrorState with a resolved message. A
 * successful result is followed by the view model's onLoaded callback. onComplete then clears
 * loadingState, which load raises for a refresh.
 */
package app.home;

import android.app.Application;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.CategoryHome;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.HeadlineListItem;
import com.valnolio.android.forum.bean.HomeCategoryResponse;
import com.valnolio.android.forum.bean.LeaderboardsItem;
import com.valnolio.android.forum.bean.NewsListItem;
import com.valnolio.android.forum.bean.PopularItem;
import com.valnolio.android.forum.bean.PromotionsItem;
import com.valnolio.android.forum.bean.TopicsItem;
import com.valnolio.android.forum.bean.VideosItem;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import app.category.CategoryNavigator;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.api.helper.ApiHelper;
import res.StringResUtils;

import java.util.List;

/**
 * Turns a category home response into either a SuccessState holding all sections or an ErrorState
 * with a message, for categoriesState.
 */
public final class CategoryHomeObserver extends ErrorLoggingSubscriber {
    /**
     * Shared with the view model: this observer writes its categoriesState and loadingState and
     * calls its onLoaded.
     */
    public final CategoryListViewModel viewModel;

    public CategoryHomeObserver(CategoryListViewModel categoryListViewModel) {
        super(1);
        this.viewModel = categoryListViewModel;
    }

    @Override
    public final void onComplete() {
        // Loading is cleared on completion regardless of what onNext produced.
        MutableStateFlow mutableStateFlow = this.viewModel.loadingState;
        Boolean bool = false;
        mutableStateFlow.setValue(bool);
    }

    @Override
    public final void onNext(Object obj) {
        // A null bean passes this cast, and the error branch below checks for null before reading
        // its meta.
        DefaultBean bean = (DefaultBean) obj;
        CategoryListViewModel categoryListViewModel = this.viewModel;
        Application application = categoryListViewModel.getApplication();
        MutableStateFlow mutableStateFlow = categoryListViewModel.categoriesState;
        // Unread counts are updated before the status check, so failed responses also reach the
        // holder.
        UnreadCountHolder.updateFromBean(bean);
        // Only a 200 status with a CategoryHome bean counts as data.
        if (ApiHelper.getBeanStatusCode(bean) == 200 && (bean instanceof CategoryHome)) {
            HomeCategoryResponse response = ((CategoryHome) bean).getResponse();
            if (response != null) {
                // The flag is copied into CateHomeData unchanged, whichever sections are present.
                boolean isDualHomepage = response.isDualHomepage();
                // Every missing section becomes this empty list, because CateHomeData's equals and
                // hashCode call into each list.
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                HeadlineListItem headlines = response.getHeadlines();
                // A missing section object and a section whose items are null both fall through to
                // the empty list. For example, news being null gives items2 = emptyList. The same
                // pattern repeats for each section below.
                List items = headlines != null ? headlines.getItems() : null;
                if (items == null) {
                    items = emptyList;
                }
                NewsListItem news = response.getNews();
                List items2 = news != null ? news.getItems() : null;
                if (items2 == null) {
                    items2 = emptyList;
                }
                VideosItem videos = response.getVideos();
                List videoItems = videos != null ? videos.getItems() : null;
                if (videoItems == null) {
                    videoItems = emptyList;
                }
                PopularItem popular = response.getPopular();
                List items3 = popular != null ? popular.getItems() : null;
                if (items3 == null) {
                    items3 = emptyList;
                }
                TopicsItem topics = response.getTopics();
                List items4 = topics != null ? topics.getItems() : null;
                if (items4 == null) {
                    items4 = emptyList;
                }
                LeaderboardsItem leaderboard = response.getLeaderboard();
                List items5 = leaderboard != null ? leaderboard.getItems() : null;
                if (items5 == null) {
                    items5 = emptyList;
                }
                PromotionsItem promotions = response.getPromotionList();
                List promotionItems = promotions != null ? promotions.getItems() : null;
                if (promotionItems == null) {
                    promotionItems = emptyList;
                }
                // Lists are passed by position as headlines, news, videos, popular, topics,
                // leaderboard, promotions. Because they share the raw List type, swapping two
                // would still compile but put a section in the wrong place.
                CateHomeData cateHomeData = new CateHomeData(isDualHomepage, items, items2, videoItems, items3, items4, items5, promotionItems);
                SuccessState successState = new SuccessState(cateHomeData);
                // The state is published before onLoaded runs, so the callback sees SuccessState
                // already in categoriesState.
                mutableStateFlow.setValue(successState);
                // onLoaded runs only after a successful load, once the SuccessState has been
                // handed to categoriesState. It may be null.
                CategoryNavigator categoryNavigator = categoryListViewModel.onLoaded;
                if (categoryNavigator != null) {
                    categoryNavigator.invoke();
                }
                return;
            }
            // A 200 status without a response is reported as empty content, and onLoaded is not
            // called.
            String k = StringResUtils.getString(application, R.string.string_empty_content);
            // This fixed empty-content message differs from the failure path below, which prefers
            // the server's own message.
            ErrorState errorState = new ErrorState(k);
            mutableStateFlow.setValue(errorState);
            return;
        }
        // The message falls back from the bean description to the meta message, then to the
        // generic load-failed string.
        String beanDescription = ApiHelper.getBeanDescription(bean);
        if (beanDescription == null) {
            DefaultMetaBean.MetaBean meta;
            // For example, a null description with a meta message uses that message, while a null
            // bean or a null meta skips straight to the load-failed string.
            if (bean != null && (meta = bean.getMeta()) != null) {
                beanDescription = meta.getMessage();
            }
            if (beanDescription == null) {
                beanDescription = StringResUtils.getString(application, R.string.message_load_failed);
            }
        }
        ErrorState errorState2 = new ErrorState(beanDescription);
        // An ErrorState replaces whatever categoriesState held, including an earlier SuccessState
        // after a refresh. loadingState is left for onComplete to clear.
        mutableStateFlow.setValue(errorState2);
    }
}
