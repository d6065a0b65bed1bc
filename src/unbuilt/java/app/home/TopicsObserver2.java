/*
 * Turns each feed response into the state of TopicsViewModel2, reading the feed block of the
 * response rather than its topics block. A 200 ForumTopics page with items is appended, with an
 * optional ad cell, to the shared topics list, advances page and is published as a SuccessState3
 * copy; an empty page or a failure sets canLoadMoreState to false and shows ErrorState3 only when
 * page is 1. onComplete clears the loading guard.
 */
package app.home;

import app.api.helper.ApiHelper;
import app.res.StringResUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;
import com.valnolio.android.forum.bean.TopicsItem;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subscriber for the feed responses requested by {@link TopicsViewModel2}.
 */
@SuppressWarnings("unchecked")
public final class TopicsObserver2 extends ErrorLoggingSubscriber {

    public final TopicsViewModel2 viewModel;

    public TopicsObserver2(TopicsViewModel2 vm) {
        super(1);
        this.viewModel = vm;
    }

    @Override
    public final void onNext(Object o) {
        DefaultBean bean = (DefaultBean) o;
        // Runs before the status check, so every response reaches it, failed ones included.
        UnreadCountHolder.updateFromBean(bean);

        int code = ApiHelper.getBeanStatusCode(bean);

        // Both a 200 status and the ForumTopics type are needed; any other response falls to the
        // failure branch.
        if (code == 200 && bean instanceof ForumTopics) {
            ForumTopics forumTopics = (ForumTopics) bean;

            TopicsFeaturedListItem featured = forumTopics.getResponse();
            TopicsItem feed = featured != null ? featured.getFeed() : null;
            List<PopularTopicsTopicsItem> items = feed != null
                    ? feed.getItems()
                    : Collections.emptyList();

            // A null item list is treated as an empty page, the same as a missing response or feed
            // block.
            if (items == null) {
                items = Collections.emptyList();
            }

            if (!items.isEmpty()) {
                // Non-empty page: merge into cache and emit Success with a fresh snapshot.
                ArrayList<PopularTopicsTopicsItem> incoming =
                        new ArrayList<>(items);

                boolean enabled = (Boolean) viewModel.adEnabled.getValue();
                if (enabled && incoming.size() > 10) {
                    // Parity of the page being added decides the type: page 3 gives TYPE_AD_TYPE2,
                    // page 4 TYPE_AD_TYPE3.
                    int adType = (viewModel.page % 2 == 1)
                            ? AdTools.TYPE_AD_TYPE2
                            : AdTools.TYPE_AD_TYPE3;
                    PopularTopicsTopicsItem adItem = new PopularTopicsTopicsItem(adType);
                    // The ad goes five places before the end: 15 topics put it at index 10,
                    // leaving five after it; pages of 10 or fewer get none.
                    incoming.add(incoming.size() - 5, adItem);
                }

                viewModel.topics.addAll(incoming);
                // Advanced only after a non-empty page, so the next load asks for the following
                // page.
                viewModel.page++;

                // Emit a fresh copy of the accumulated topics.
                List<PopularTopicsTopicsItem> snapshot =
                        new ArrayList<>(viewModel.topics);
                viewModel.stateFlow.setValue(
                        new SuccessState3(snapshot));
                return;
            }

            // Empty page: the first page reports the empty-content message;
            // in every case pagination stops.
            if (viewModel.page == 1) {
                String emptyMsg = StringResUtils.getString(
                        viewModel.getApplication(),
                        R.string.string_empty_content);
                viewModel.stateFlow.setValue(new ErrorState3(emptyMsg));
                viewModel.canLoadMoreState.setValue(Boolean.FALSE);
            } else {
                viewModel.canLoadMoreState.setValue(Boolean.FALSE);
            }
            return;
        }

        // Failed response: only the first page reports an error state,
        // later pages keep the topics already loaded.
        if (viewModel.page == 1) {
            // The message falls back from the bean description to the meta code detail, then to
            // the load-failed string resource.
            String msg = ApiHelper.getBeanDescription(bean);
            if (msg == null) {
                msg = (bean != null && bean.getMeta() != null)
                        ? bean.getMeta().getCodeDetail()
                        : null;
            }
            if (msg == null) {
                msg = StringResUtils.getString(
                        viewModel.getApplication(),
                        R.string.message_load_failed);
            }
            viewModel.stateFlow.setValue(
                    new ErrorState3(msg));
        }
        viewModel.canLoadMoreState.setValue(Boolean.FALSE);
    }

    @Override
    public final void onComplete() {
        // Clearing loading lets TopicsViewModel2.load start another request; refreshingState goes
        // false after refreshes and ordinary loads alike.
        viewModel.loading = false;
        viewModel.refreshingState.setValue(Boolean.FALSE);
    }
}
