package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request-parameter rules the network jobs rest on: safe number parsing and the put-if rules. */
@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {

    @Test
    public void safeParsingTakesOnlyUnsignedDigitsInRange() {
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
}
