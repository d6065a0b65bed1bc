package app.forum.ui;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;

/**
 * Gap of the project's own (no file of the first commit holds it): told the topic's page count when
 * the page's script reports it (TopicDetailJS.page_all, through TopicDetailSideSheetCommand kind 0
 * and DeferredAction kind 4, which hold it weakly). TopicDetailActivity builds one for each page
 * fragment. A new count is stored in the topic, the pager gets one page per count and the counter
 * is redrawn; a count below 1, an unchanged count or a closed screen changes nothing. Stays in
 * src/unbuilt/java beside its caller.
 */
public final class PageCountObserver {
    public final TopicDetailActivity activity;

    public PageCountObserver(TopicDetailActivity activity) {
        this.activity = activity;
    }

    public final void onPageCountChanged(int total) {
        TopicDetailActivity topicDetailActivity = this.activity;
        // A repeated report of the same total returns here, so it never rebuilds the pager. A
        // total of 0 or below is ignored.
        if (!topicDetailActivity.isActivityAlive() || topicDetailActivity.topicDetail == null || total < 1
                || topicDetailActivity.topicDetail.getTotal() == total) {
            return;
        }
        topicDetailActivity.topicDetail.setTotal(total);
        // With no adapter yet, the stored total still changes and the counter is still redrawn.
        if (topicDetailActivity.pagerAdapter != null) {
            topicDetailActivity.pagerAdapter.setPageIds(topicDetailActivity.buildPageList());
        }
        topicDetailActivity.updatePageCounter();
    }
}
