package app.forum.ui;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.TopicDetailBean;

import app.account.request.ForumApi;
import app.log.Logger2;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Gap of the project's own (no file of the first commit holds it): TopicDetailActivity's RxJava
 * consumers, selected by kind.
 * 0: a favorite click (throttled from favoriteSubject): adds the topic to the favorites, or removes
 * it when the screen shows it as a favorite (the activity's loaded flag); ReplySubscriber kind 0
 * flips the flag and the button on success.
 * 1: the reading history loaded by TaskCallable kind 2: the topic opens at the history's page, as
 * the older ContentActivity does, unless the intent asked for a page or an anchor; a history of
 * page 0 (none) changes nothing.
 * 2: that load failed: it is logged and left for a retry.
 * Stays in src/unbuilt/java beside its caller.
 */
public final class TopicDetailConsumer implements Consumer {
    public final TopicDetailActivity activity;
    public final int kind;

    public TopicDetailConsumer(TopicDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        TopicDetailActivity topicDetailActivity = this.activity;
        switch (this.kind) {
            case 0: {
                TopicDetailBean topic = topicDetailActivity.topicDetail;
                // A favorite click is dropped until the topic is loaded.
                if (!topicDetailActivity.isActivityAlive() || topic == null) {
                    return;
                }
                ForumApi api = new ForumApi(topicDetailActivity.activity, 1);
                ReplySubscriber subscriber = new ReplySubscriber(topicDetailActivity, false, 0);
                // The loaded flag is read at click time. The subscriber flips it only on success,
                // so a failed call leaves the choice unchanged.
                if (topicDetailActivity.loaded) {
                    api.removeFavorite(topic.getTid(), subscriber);
                } else {
                    api.addFavorite(topic.getTid(), subscriber);
                }
                return;
            }
            case 1: {
                // loading is cleared first, so it is reset on every exit path, including the early
                // returns.
                topicDetailActivity.loading = false;
                ContentHistory history = (ContentHistory) obj;
                TopicDetailBean topic = topicDetailActivity.topicDetail;
                if (!topicDetailActivity.isActivityAlive() || topic == null || history.getPage() < 1
                        || topicDetailActivity.pager == null || topicDetailActivity.pagerAdapter == null) {
                    return;
                }
                // An explicit page above 1 or an anchor page takes precedence over the history,
                // unless the topic defaults to its last page.
                if (!topic.isDefaultLast() && (topic.getPage() > 1 || topic.getAnchorPage() >= 1)) {
                    return;
                }
                int page = history.getPage();
                // For example, history page 7 with a known total of 5 raises the total to 7 and
                // rebuilds the page list before the pager moves there.
                if (topic.getTotal() < page) {
                    topic.setTotal(page);
                    topicDetailActivity.pagerAdapter.setPageIds(topicDetailActivity.buildPageList());
                }
                // The recorded page, pager item, selection and counter all take the same page
                // value, in this order.
                TopicDetailActivity.updatePage(topicDetailActivity, page);
                topicDetailActivity.pager.setCurrentItem(page);
                topicDetailActivity.pagerAdapter.updateSelection(page);
                topicDetailActivity.updatePageCounter();
                return;
            }
            default:
                // retryPending marks the history load for another try; the error itself is only
                // logged.
                topicDetailActivity.loading = false;
                topicDetailActivity.retryPending = true;
                Logger2.errorWithCause((Throwable) obj, "TopicDetailActivity load history failed");
        }
    }
}
