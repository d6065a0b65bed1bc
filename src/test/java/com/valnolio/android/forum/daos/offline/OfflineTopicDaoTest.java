/*
 * Opens the Room offline database through getInstance, empties it, and stores two pages of one
 * thread. The pages are read back by thread, by page and by key. The test then updates only the
 * download progress of one page and deletes the whole thread. Every DAO call is wrapped in off so
 * it runs on a worker thread.
 */
package com.valnolio.android.forum.daos.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The offline Room database opens, and saved thread pages round-trip through its DAO. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTopicDaoTest {

    /**
     * The key comes from createKey with the same tid, page, false and 0L that later lookups pass,
     * so those lookups find this row; the page number also marks the title, paths and URL.
     */
    private static OfflineTopicEntity page(long tid, int page, long updated) {
        return new OfflineTopicEntity(OfflineTopicEntity.createKey(tid, page, false, 0L), tid, "12", page, 2, false, 0L,
                "title " + page, "author", "cat", "t/" + page + ".html", "t/res", "https://x/" + page, "done",
                100L, 0, 3, 1000L, updated, null);
    }

    /** Room refuses the main thread, so every DAO call runs on a worker. */
    private static <T> T off(Callable<T> call) throws Exception {
        // Each call gets a fresh single-thread executor; get() blocks until the call finishes and
        // rethrows its failure wrapped in an ExecutionException, and shutdown in finally releases
        // the thread either way.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        try {
            return ex.submit(call).get();
        } finally {
            ex.shutdown();
        }
    }

    @Test
    public void savedPagesRoundTripAndUpdateOnlyProgress() throws Exception {
        OfflineTopicDao dao = OfflineAppDatabase.getInstance(RuntimeEnvironment.getApplication()).offlineTopicDao();
        // Starts from an empty table, so the counts below only see this test's rows.
        off(() -> dao.deleteAllTopics());
        // Page 2 goes in before page 1, so the next check shows the thread query returns pages
        // ordered by page number, not by insertion order.
        off(() -> { dao.insertTopic(page(7L, 2, 20L)); dao.insertTopic(page(7L, 1, 10L)); return null; });

        List<OfflineTopicEntity> pages = off(() -> dao.getTopicsByThread(7L, false, 0L));
        assertEquals(2, pages.size());
        assertEquals(1, pages.get(0).getPage());
        assertEquals("title 2", off(() -> dao.getTopicPage(7L, 2, false, 0L)).getTitle());

        String key = OfflineTopicEntity.createKey(7L, 1, false, 0L);
        // The return is the number of rows changed, 1; afterwards the image count reads 3 and the
        // updated time 30, while status keeps its "done".
        assertEquals(1, (int) off(() -> dao.updateDownloadProgress(key, 3, 3, 30L)));
        OfflineTopicEntity updated = off(() -> dao.getTopicByKey(key));
        assertEquals(3, updated.getDownloadedImageCount());
        assertEquals(30L, updated.getUpdatedTime());
        assertEquals("done", updated.getStatus());

        // Both pages of thread 7 are removed, so the count is 2.
        assertEquals(2, (int) off(() -> dao.deleteTopicsByThread(7L, false, 0L)));
        assertNull(off(() -> dao.getTopicByKey(key)));
    }
}
