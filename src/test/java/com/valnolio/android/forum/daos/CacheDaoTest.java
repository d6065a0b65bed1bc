/*
 * Runs CacheDao on the Robolectric application context. Search keywords that are inserted again
 * move to the front without being duplicated, and one call deletes them all. Cached JSON replies
 * are stored per screen name and page number, and a later insert under the same pair replaces the
 * earlier one.
 */
package com.valnolio.android.forum.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The search screen's keyword history and the screens' cached replies. */
@RunWith(RobolectricTestRunner.class)
public class CacheDaoTest {

    @Test
    public void searchingAgainMovesAKeywordToTheTopAndClearEmpties() {
        CacheDao dao = new CacheDao(RuntimeEnvironment.getApplication());
        dao.insertSearchKeyword("camera");
        dao.insertSearchKeyword("phone");
        // Inserting "camera" again leaves two entries with camera first, so the list runs most
        // recent first and holds no duplicates.
        dao.insertSearchKeyword("camera");
        assertEquals(Arrays.asList("camera", "phone"), dao.selectSearchKeyword());
        assertTrue(dao.deleteSearchKeyword());
        assertTrue(dao.selectSearchKeyword().isEmpty());
    }

    @Test
    public void cachedReplyIsKeptPerScreenAndPage() {
        CacheDao dao = new CacheDao(RuntimeEnvironment.getApplication());
        dao.insertJsonHistory("{\"p\":1}", "MemberFragment", 1);
        // Same screen and page as the line above, so the expected reply is this second JSON.
        dao.insertJsonHistory("{\"p\":1,\"v\":2}", "MemberFragment", 1);
        assertEquals("{\"p\":1,\"v\":2}", dao.selectJsonHistory("MemberFragment", 1));
        // Page 2 was never stored, so the lookup returns null.
        assertNull(dao.selectJsonHistory("MemberFragment", 2));
    }
}
