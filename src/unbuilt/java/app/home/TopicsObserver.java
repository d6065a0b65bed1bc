/*
 * Turns topic-list responses for a TopicsViewModel into state updates. A successful non-empty page
 * is appended to the view model's accumulated topics, sometimes with an ad placeholder; the page
 * counter then advances and a snapshot is published as a SuccessResult. An empty or failed first
 * page becomes an ErrorResult, while an empty or failed later page only sets moreState to false
 * and keeps what is already shown. onComplete ends the loading indicator.
 */
package app.home;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.NewsListItem;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;
import com.valnolio.android.forum.bean.TopicsItem;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.api.helper.ApiHelper;
import res.StringResUtils;

import java.util.ArrayList;

public final class TopicsObserver extends ErrorLoggingSubscriber {
    public final TopicsViewModel viewModel;

    public TopicsObserver(TopicsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete() {
        TopicsViewModel viewModel = this.viewModel;
        // Clears the plain flag and the observed flow together so the two never disagree once a
        // request finishes.
        viewModel.isLoading = false;
        MutableStateFlow mutableStateFlow = viewModel.loadingState;
        Boolean bool = false;
        mutableStateFlow.setValue(bool);
    }

    @Override
    public final void onNext(Object obj) {
        // Scratch holder for each converted item's id. It is reset to null after every item so
        // that an item without a topic does not inherit the previous id.
        CharSequence charSequence = null;
        DefaultBean bean = (DefaultBean) obj;
        // Runs before the status check, so unread counts are refreshed from failed responses too.
        UnreadCountHolder.updateFromBean(bean);
        int statusCode = ApiHelper.getBeanStatusCode(bean);
        TopicsViewModel viewModel = this.viewModel;
        // Success needs both status 200 and a ForumTopics body; anything else takes the error path
        // below.
        if (statusCode == 200 && (bean instanceof ForumTopics)) {
            TopicsFeaturedListItem response = ((ForumTopics) bean).getResponse();
            TopicsItem topics;
            ArrayList list;
            // fall back to the news items when there are no topic items
            if (response == null || (topics = response.getTopics()) == null || (list = topics.getItems()) == null) {
                // Topics are absent here, so list stays null unless news items can be converted.
                list = null;
                if (response != null) {
                    NewsListItem news = response.getNews();
                    if (news != null) {
                        ArrayList items = news.getItems();
                        if (items != null) {
                            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (Object element : items) {
                                PopularTopicsNewsItem popularTopicsNewsItem = (PopularTopicsNewsItem) element;
                                // Each news item becomes a topic item that copies id, title,
                                // category, user and update time from its topic; a news item
                                // without a topic yields null fields and an update time of 0.
                                TopicBean popularTopicsTopicsItem = new PopularTopicsTopicsItem();
                                Topic topic = popularTopicsNewsItem.getTopic();
                                if (topic != null) {
                                    charSequence = String.valueOf(topic.getId());
                                }
                                popularTopicsTopicsItem.setId((String) charSequence);
                                Topic topic1 = popularTopicsNewsItem.getTopic();
                                popularTopicsTopicsItem.setTitle(topic1 != null ? topic1.getTitle() : null);
                                Topic topic2 = popularTopicsNewsItem.getTopic();
                                popularTopicsTopicsItem.setCategory(topic2 != null ? topic2.getCategory() : null);
                                Topic topic3 = popularTopicsNewsItem.getTopic();
                                popularTopicsTopicsItem.setUser(topic3 != null ? topic3.getUser() : null);
                                Topic topic4 = popularTopicsNewsItem.getTopic();
                                popularTopicsTopicsItem.setUpdatedAt(topic4 != null ? topic4.getUpdatedAt() : 0L);
                                arrayList.add(popularTopicsTopicsItem);
                                charSequence = null;
                            }
                            list = arrayList;
                        }
                    }
                }
            }
            if (list != null && !list.isEmpty()) {
                // Works on a copy, so inserting the ad leaves the response's list unchanged.
                ArrayList arrayList2 = new ArrayList(list);
                Boolean bool2 = (Boolean) viewModel.pager.getValue();
                ArrayList arrayList3 = viewModel.topics;
                // The ad is added only when paging is on and the page has more than 10 items, five
                // slots from the end: 20 items put it at index 15, giving 21. Odd pages use TYPE2
                // and even pages TYPE3.
                if (bool2.booleanValue() && arrayList2.size() > 10) {
                    int i = viewModel.page;
                    PopularTopicsTopicsItem popularTopicsTopicsItem2 = new PopularTopicsTopicsItem(i % 2 == 1 ? AdTools.TYPE_AD_TYPE2 : AdTools.TYPE_AD_TYPE3);
                    arrayList2.add(arrayList2.size() - 5, popularTopicsTopicsItem2);
                }
                arrayList3.addAll(arrayList2);
                // The page counter advances only after a page that delivered items.
                viewModel.page++;
                MutableStateFlow mutableStateFlow = viewModel.topicsState;
                // toList builds a new list each time. Republishing the same mutable instance would
                // equal the current value, and StateFlow would not emit it.
                SuccessResult successResult = new SuccessResult(kotlin.collections.CollectionsKt.toList(arrayList3));
                mutableStateFlow.setValue(successResult);
                return;
            }
            int i2 = viewModel.page;
            MutableStateFlow mutableStateFlow2 = viewModel.moreState;
            // An empty first page means there is nothing to show, so it becomes an error; on later
            // pages the earlier topics stay and only moreState changes.
            if (i2 == 1) {
                String k = StringResUtils.getString(viewModel.getApplication(), R.string.string_empty_content);
                MutableStateFlow mutableStateFlow3 = viewModel.topicsState;
                ErrorResult errorResult = new ErrorResult(k);
                mutableStateFlow3.setValue(errorResult);
                Boolean bool3 = false;
                mutableStateFlow2.setValue(bool3);
                return;
            }
            Boolean bool4 = false;
            mutableStateFlow2.setValue(bool4);
            return;
        }
        // A failure replaces the list with an error only on page 1. The message falls back from
        // the bean description to its meta message, then to a generic load-failed string.
        if (viewModel.page == 1) {
            String beanDescription = ApiHelper.getBeanDescription(bean);
            if (beanDescription == null) {
                DefaultMetaBean.MetaBean meta;
                if (bean != null && (meta = bean.getMeta()) != null) {
                    beanDescription = meta.getMessage();
                }
                if (beanDescription == null) {
                    beanDescription = StringResUtils.getString(viewModel.getApplication(), R.string.message_load_failed);
                }
            }
            MutableStateFlow mutableStateFlow4 = viewModel.topicsState;
            ErrorResult errorResult2 = new ErrorResult(beanDescription);
            mutableStateFlow4.setValue(errorResult2);
        }
        // Every failure, on any page, sets moreState to false.
        MutableStateFlow mutableStateFlow5 = viewModel.moreState;
        Boolean bool5 = false;
        mutableStateFlow5.setValue(bool5);
    }
}
