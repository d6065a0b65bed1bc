/*
 * Robolectric tests that hand topic-list web links to LinkTopicList and inspect the Intent it
 * starts from a bare Activity. They check the target screen, which query ids become string extras,
 * and the clear-top flag. A second case shows that a category id given to the constructor replaces
 * the link's own c value.
 */
package com.valnolio.android.forum.applink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.forum.TopicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A topic-list link opens the topic list of the category, subcategory and forum it names. */
@RunWith(RobolectricTestRunner.class)
public class LinkTopicListTest {

    @Test
    public void linkOpensTheTopicListOfItsIds() {
        // A plain Activity built through setup() is enough as context; its shadow records the
        // started intent instead of launching anything.
        Activity ac = Robolectric.buildActivity(Activity.class).setup().get();
        // The link gives c=16 and f=500 but no subcategory parameter, so one intent can show both
        // copied ids and a missing one.
        new LinkTopicList(ac).run(true, "https://www.forum.example/topiclist.php?c=16&f=500");

        Intent started = shadowOf(ac).getNextStartedActivity();
        assertEquals(TopicsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("16", started.getStringExtra("cid"));
        assertEquals("500", started.getStringExtra("fid"));
        // An id the link leaves out is not put at all.
        assertFalse(started.hasExtra("sid"));
        // Masking the flags checks that clear-top is set while allowing any other flags beside it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void aGivenCategoryWinsOverTheLinks() {
        Activity ac = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor's "3" and the link's c=16 disagree, and the assertion expects "3" in
        // cid.
        new LinkTopicList(ac, "3").run(false, "https://www.forum.example/topiclist.php?c=16");

        assertEquals("3", shadowOf(ac).getNextStartedActivity().getStringExtra("cid"));
    }
}
