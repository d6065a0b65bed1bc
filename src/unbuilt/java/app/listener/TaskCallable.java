package app.listener;

import android.text.TextUtils;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.daos.CacheDao;

import java.util.concurrent.Callable;

/**
 * Gap of the project's own (no file of the first commit holds it): background loads run through
 * RxJava's fromCallable, selected by kind; delegate is what the load reads from.
 * 2: the reading history of TopicDetailActivity's topic (CacheDao.selectContentHistory by fid and
 * tid, as the older ContentActivity looks it up); with no history, a history of page 0, because
 * fromCallable refuses null. TopicDetailConsumer kinds 1 and 2 take the result and the error.
 * 8: the saved drafts of the draft store (CacheDao.selectDrafts), for DraftDialogFragment; the
 * merged MultiModeHandler reads the store back from delegate.
 * Stays in src/unbuilt/java beside its callers.
 */
public final class TaskCallable implements Callable {
    /**
     * Picks the load in call(); only 2 reads delegate as an activity.
     */
    public final int kind;
    public final Object delegate;

    public TaskCallable(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        // Every kind other than 2 casts delegate to CacheDao, so kind 8 and any unknown kind both
        // load drafts.
        switch (this.kind) {
            case 2: {
                TopicDetailActivity activity = (TopicDetailActivity) this.delegate;
                TopicDetailBean topic = activity.topicDetail;
                // A missing topic leaves fid and tid null, which skips the lookup below.
                String fid = topic != null ? topic.getFid() : null;
                String tid = topic != null ? String.valueOf(topic.getTid()) : null;
                ContentHistory history = null;
                // A null or empty fid skips the query; tid may still be null here.
                if (!TextUtils.isEmpty(fid)) {
                    // Uses the application context rather than the activity for the database.
                    history = new CacheDao(activity.getApplicationContext()).selectContentHistory(fid, tid);
                }
                // The fallback keeps fid and tid, so the result still names its topic.
                return history != null ? history : new ContentHistory(0, 0, 0L, fid, tid);
            }
            default:
                return ((CacheDao) this.delegate).selectDrafts();
        }
    }
}
