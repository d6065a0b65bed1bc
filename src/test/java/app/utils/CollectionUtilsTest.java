/*
 * Runs the number parsers, the conditional puts for request parameters and the link parser on
 * fixed inputs with known results. No state is shared between the tests.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valnolio.android.forum.firebase.LinkAction;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules jobs rest on: safe number parsing and the put-if rules for request parameters, and the
 * link parsing that routes forum links to screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {

    @Test
    public void safeParsingTakesOnlyUnsignedDigitsInRange() {
        // Worked cases: a signed value, an empty string, null and a value past the int range all
        // fall back to -1, while the same eleven-digit value parses as a long. For longs "12a"
        // falls back to 7, and for doubles "x" falls back to 0.
        assertEquals(42, CollectionUtils.parseIntSafe("42", -1));
        assertEquals(-1, CollectionUtils.parseIntSafe("-5", -1));
        assertEquals(-1, CollectionUtils.parseIntSafe("", -1));
        assertEquals(-1, CollectionUtils.parseIntSafe(null, -1));
        assertEquals(-1, CollectionUtils.parseIntSafe("99999999999", -1));
        assertEquals(99999999999L, CollectionUtils.parseLongSafe("99999999999", 0L));
        assertEquals(7L, CollectionUtils.parseLongSafe("12a", 7L));
        assertEquals(2.5d, CollectionUtils.parseDoubleSafe("2.5"), 0d);
        assertEquals(0d, CollectionUtils.parseDoubleSafe("x"), 0d);
    }

    @Test
    public void putIfRulesLeaveOutEmptyAndSmallValues() {
        // Eight puts leave five keys. The empty value and the empty key are skipped, and uid 0 and
        // page 0 are below their minimum of 1. Type 0 meets its minimum of 0, and the array
        // spreads into ids[0] and ids[1].
        HashMap<String, String> params = new HashMap<>();
        CollectionUtils.putStringIfNotEmpty(params, "keyword", "");
        CollectionUtils.putStringIfNotEmpty(params, "", "x");
        CollectionUtils.putStringIfNotEmpty(params, "act", "search");
        CollectionUtils.putLongIfAtLeast(params, "uid", 0L, 1L);
        CollectionUtils.putLongIfAtLeast(params, "tid", 5L, 1L);
        CollectionUtils.putIntIfAtLeast(params, "page", 0, 1);
        CollectionUtils.putIntIfAtLeast(params, "type", 0, 0);
        CollectionUtils.putStringArray(params, "ids", new String[] {"a", "b"});

        assertFalse(params.containsKey("keyword"));
        assertFalse(params.containsKey("uid"));
        assertFalse(params.containsKey("page"));
        assertEquals("search", params.get("act"));
        assertEquals("5", params.get("tid"));
        assertEquals("0", params.get("type"));
        assertEquals("a", params.get("ids[0]"));
        assertEquals("b", params.get("ids[1]"));
        assertEquals(5, params.size());
    }

    @Test
    public void forumLinksBecomeAppActions() {
        // A full URL keeps its slash-led path as the action. A bare relative link is rewritten to
        // the m01 scheme with the .php suffix dropped, keeping its query and fragment.
        LinkAction page = CollectionUtils.parseLinkAction("https://m.forum.example/topicdetail.php?t=5", false, false);
        assertEquals("/topicdetail.php", page.getAction());

        LinkAction bare = CollectionUtils.parseLinkAction("topicdetail.php?t=5#p2", false, false);
        assertEquals("topicdetail", bare.getAction());
        assertEquals("m01://topicdetail?t=5#p2", bare.getUri().toString());

        // The redirect wrapper's encoded link parameter is parsed in its place, and the result is
        // flagged as redirected.
        LinkAction unwrapped = CollectionUtils.parseLinkAction("m01://app-redirect?link=%2Fforumtopic.php%3Ff%3D3", false, false);
        assertEquals("forumtopic", unwrapped.getAction());
        assertTrue(unwrapped.redirected);

        // With the first flag true the input ends up decoded twice: %252F becomes %2F and then /.
        LinkAction decoded = CollectionUtils.parseLinkAction("%252Fuserinfo.php%253Fid%253D9", true, false);
        assertEquals("m01://userinfo?id=9", decoded.getUri().toString());

        assertNull(CollectionUtils.parseLinkAction("  ", false, false));
        assertEquals("9", CollectionUtils.parseQueryParams("https://forum.example/userinfo.php?id=9").get("id"));
    }

    @Test
    public void plainHttpForumLinkKeepsItsParameters() {
        assertEquals("5", CollectionUtils.parseQueryParams("http://www.forum.example/topicdetail.php?t=5").get("t"));
    }
}
