/*
 * Records where the reader is in a topic once this subscriber receives a value; the value itself
 * is ignored, and only the activity, topic and page given to the constructor drive the work. It
 * first stores a deep-link URL built from the topic's fid, tid and page through
 * AppConfig.setLastUrl. Unless the topic is filtered to one user, it then saves a ContentHistory
 * entry in two places: in AppConfig.remoteConfig under the key fid_tid, and in the content_history
 * table. Database failures are logged rather than thrown, and onError and onComplete do nothing.
 */
package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import app.log.Logger2;

import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.AppConfig;

import subscribers.BaseSubscriber;

/**
 * Stores the topic's last URL and writes its reading progress to the history.
 */
public final class ContentHistoryWriter extends BaseSubscriber {

    public final Context appCtx;
    public final TopicDetailBean topic;
    public final int page;

    public ContentHistoryWriter(TopicDetailActivity activity, TopicDetailBean topic, int page) {
        super(1);
        this.appCtx = (activity != null) ? activity.getApplicationContext() : null;
        this.topic = topic;
        // Page numbers below 1 are clamped to 1, so page 0 or -3 is recorded as page 1.
        this.page = (page > 0) ? page : 1;
    }

    @Override
    public void onNext(Object value) {
        // Disposal is checked before any work and again before the cache and database writes, so a
        // disposal in between skips those writes even though the last URL may already be stored.
        if (isDisposed()) return;
        Context ctx = this.appCtx;
        if (ctx == null) return;
        TopicDetailBean t = this.topic;
        if (t == null) return;

        int p = this.page;
        if (p <= 0) return;

        String fid = t.getFid();
        long tid = t.getTid();
        // An empty fid or a non-positive tid leaves the topic unidentifiable, so nothing is stored
        // at all.
        if (TextUtils.isEmpty(fid) || tid <= 0) return;

        final String S_FID = "&f=";
        final String S_TID = "&t=";
        final String S_P = "&p=";
        String url = "m01://topicdetail?" +
                S_FID + t.getFid() +
                S_TID + t.getTid() +
                S_P + p;
        AppConfig.setLastUrl(ctx, url);

        // The last URL is already saved at this point, so a topic filtered to a single user still
        // updates it but gets no history entry.
        if (t.getOnlyShowUser() > 0L) return;

        // Replies read are estimated at ten per page, so page 3 gives 30; position stores the page
        // number unchanged.
        int replyCount = p * 10;
        String tidStr = String.valueOf(tid);
        int curPage = this.page;
        long position = curPage;

        if (isDisposed()) return;
        ContentHistory history = new ContentHistory(curPage, replyCount, position, fid, tidStr);
        // Initialises AppConfig on first use so that remoteConfig can be checked and filled.
        if (!AppConfig.initialized) AppConfig.init(ctx);
        if (AppConfig.remoteConfig != null) {
            String key = history.getFid() + "_" + history.getTid();
            AppConfig.remoteConfig.put(key, history);   // Put key and history to cache
        }

        SQLiteOpenHelper dbHelper = new CacheDao(ctx);
        SQLiteDatabase db = null;
        SQLiteStatement stmt = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            // Deleting and then inserting within one transaction replaces the topic's row instead
            // of adding a duplicate; the DELETE also removes any rows that match the create_date
            // condition.
            String sql = "DELETE FROM content_history WHERE (fid=? AND tid=?) OR (create_date > date('now', '7 days'))";
            stmt = db.compileStatement(sql);
            stmt.bindString(1, fid);
            stmt.bindString(2, tidStr);
            stmt.execute();
            // The statement is closed and nulled immediately so the finally block does not close
            // it a second time.
            stmt.close();
            stmt = null;
            ContentValues values = new ContentValues();
            values.put("fid", fid);
            values.put("tid", tidStr);
            values.put("page", curPage);
            values.put("position", position);
            values.put("reply", replyCount);
            db.insert("content_history", null, values);
            // Without this call, endTransaction in the finally block would roll back both the
            // delete and the insert.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger2.errorWithCause(e, "CacheDao insertContentHistory failed");
        } finally {
            // Each cleanup step is wrapped on its own, so a failure in one does not stop the rest
            // from running.
            if (stmt != null) {
                try { stmt.close(); } catch (Exception ignored) {}
            }
            if (db != null) {
                try { db.endTransaction(); } catch (Exception ignored) {}
                try { db.close(); } catch (Exception ignored) {}
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // ignore
    }

    @Override
    public void onComplete() {
        // ignore
    }
}
