/*
 * Turns each new-topics response into the state of FeaturedTopicsViewModel. A 200 ForumTopics page
 * with items is appended, with an optional ad cell, to the shared topics list, advances page and
 * is published as a TopicsSuccessState copy; an empty page or a failure sets canLoadMoreState to
 * false and shows TopicsErrorState only when page is 1. onComplete clears the loading guard that
 * load set.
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
 * Subscriber for the new-topics responses requested by {@link FeaturedTopicsViewModel}.
 */
@SuppressWarnings("unchecked")
public final class FeaturedTopicsObserver extends ErrorLoggingSubscriber {

    public final FeaturedTopicsViewModel viewModel;

    public FeaturedTopicsObserver(FeaturedTopicsViewModel vm) {
        super(1);
        this.viewModel = vm;
    }

    @Override
    public final void onNext(Object o) {
        DefaultBean bean = (DefaultBean) o;
        // Runs before the status check, so failed responses are passed to it too.
        UnreadCountHolder.updateFromBean(bean);

        int code = ApiHelper.getBeanStatusCode(bean);

        // Both a 200 status and the ForumTopics type are required; anything else goes to the
        // failure branch.
        if (code == 200 && bean instanceof ForumTopics) {
            ForumTopics forumTopics = (ForumTopics) bean;

            TopicsFeaturedListItem featured = forumTopics.getResponse();
            TopicsItem topicItem = featured != null ? featured.getTopics() : null;
            List<PopularTopicsTopicsItem> items = topicItem != null
                    ? topicItem.getItems()
                    : Collections.emptyList();

            // A null item list is handled like a missing response or topics block: as an empty
            // page.
            if (items == null) {
                items = Collections.emptyList();
            }

            if (!items.isEmpty()) {
                // Non-empty page: merge into cache and emit Success with a fresh snapshot.
                ArrayList<PopularTopicsTopicsItem> incoming = new ArrayList<>(items);

                boolean enabled = (Boolean) viewModel.adEnabled.getValue();
                if (enabled && incoming.size() > 10) {
                    // Parity of the page being added picks the type: page 1 gives TYPE_AD_TYPE2,
                    // page 2 gives TYPE_AD_TYPE3.
                    int adType = (viewModel.page % 2 == 1)
                            ? AdTools.TYPE_AD_TYPE2
                            : AdTools.TYPE_AD_TYPE3;
                    PopularTopicsTopicsItem adItem = new PopularTopicsTopicsItem(adType);
                    // The ad goes five places before the end: with 20 topics it is inserted at
                    // index 15, leaving five topics after it; pages of 10 or fewer get no ad.
                    incoming.add(incoming.size() - 5, adItem);
                }

                viewModel.topics.addAll(incoming);
                // Advanced only after a non-empty page, so an empty or failed page leaves it
                // unchanged.
                viewModel.page++;

                // Emit a fresh copy of the accumulated topics.
                List<PopularTopicsTopicsItem> snapshot =
                        new ArrayList<>(viewModel.topics);
                viewModel.stateFlow.setValue(
                        new TopicsSuccessState(snapshot));
                return;
            }

            // Empty page: the first page reports the empty-content message;
            // in every case pagination stops.
            if (viewModel.page == 1) {
                String emptyMsg = StringResUtils.getString(
                        viewModel.getApplication(),
                        R.string.string_empty_content);
                viewModel.stateFlow.setValue(new TopicsErrorState(emptyMsg));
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
                    new TopicsErrorState(msg));
        }
        viewModel.canLoadMoreState.setValue(Boolean.FALSE);
    }

    @Override
    public final void onComplete() {
        // Clearing loading here lets load issue the next request; refreshingState goes false after
        // both refreshes and ordinary loads.
        viewModel.loading = false;
        viewModel.refreshingState.setValue(Boolean.FALSE);
    }
}
