/*
 * Turns each topic-recommendation response into the state of FeaturedTopicsViewModel2. A 200
 * ForumTopics page with items is appended, with an optional ad cell, to the view model's items
 * list, advances page and is published as a SuccessResult3 copy; an empty page or a failure sets
 * refreshEnabledState to false and publishes ErrorResult4 only when page is 1. onComplete clears
 * loading and sets loadingState to false.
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
 * Subscriber for the topic responses requested by {@link FeaturedTopicsViewModel2}.
 */
@SuppressWarnings("unchecked")
public final class FeedObserver extends ErrorLoggingSubscriber {

    public final FeaturedTopicsViewModel2 viewModel;

    public FeedObserver(FeaturedTopicsViewModel2 vm) {
        super(1);
        this.viewModel = vm;
    }

    @Override
    public final void onNext(Object o) {
        DefaultBean bean = (DefaultBean) o;
        // Runs before the status check, so failed responses reach it as well.
        UnreadCountHolder.updateFromBean(bean);

        int code = ApiHelper.getBeanStatusCode(bean);

        // Needs both a 200 status and the ForumTopics type; anything else takes the failure
        // branch.
        if (code == 200 && bean instanceof ForumTopics) {
            ForumTopics forumTopics = (ForumTopics) bean;

            TopicsFeaturedListItem featured = forumTopics.getResponse();
            TopicsItem topicItem = featured != null ? featured.getTopics() : null;
            List<PopularTopicsTopicsItem> items = topicItem != null
                    ? topicItem.getItems()
                    : Collections.emptyList();

            // A null item list counts as an empty page, like a missing response or topics block.
            if (items == null) {
                items = Collections.emptyList();
            }

            if (!items.isEmpty()) {
                // Non-empty page: merge into cache and emit Success with a fresh snapshot.
                ArrayList<PopularTopicsTopicsItem> incoming = new ArrayList<>(items);

                boolean enabled = (Boolean) viewModel.loader.getValue();
                if (enabled && incoming.size() > 10) {
                    // Parity of the page being added picks the type: odd pages give TYPE_AD_TYPE2,
                    // even pages TYPE_AD_TYPE3.
                    int adType = (viewModel.page % 2 == 1)
                            ? AdTools.TYPE_AD_TYPE2
                            : AdTools.TYPE_AD_TYPE3;
                    PopularTopicsTopicsItem adItem = new PopularTopicsTopicsItem(adType);
                    // Inserted five places before the end: 12 topics put the ad at index 7, with
                    // five topics after it; pages of 10 or fewer get none.
                    incoming.add(incoming.size() - 5, adItem);
                }

                viewModel.items.addAll(incoming);
                // Advanced only after a non-empty page; empty or failed pages leave page where it
                // was.
                viewModel.page++;

                // Emit a fresh copy of the accumulated topics.
                List<PopularTopicsTopicsItem> snapshot =
                        new ArrayList<>(viewModel.items);
                viewModel.resultState.setValue(
                        new SuccessResult3(snapshot));
                return;
            }

            // Empty page: the first page reports the empty-content message;
            // in every case pagination stops.
            if (viewModel.page == 1) {
                String emptyMsg = StringResUtils.getString(
                        viewModel.getApplication(),
                        R.string.string_empty_content);
                viewModel.resultState.setValue(new ErrorResult4(emptyMsg));
                viewModel.refreshEnabledState.setValue(Boolean.FALSE);
            } else {
                viewModel.refreshEnabledState.setValue(Boolean.FALSE);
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
            viewModel.resultState.setValue(
                    new ErrorResult4(msg));
        }
        viewModel.refreshEnabledState.setValue(Boolean.FALSE);
    }

    @Override
    public final void onComplete() {
        // Runs after onNext, so loading stays set until the whole response has been handled.
        viewModel.loading = false;
        viewModel.loadingState.setValue(Boolean.FALSE);
    }
}
