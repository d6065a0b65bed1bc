/*
 * Checks that a category pager created with an empty list serves pages once resetCategories gives
 * it categories. With one category the adapter counts 2 pages, and position 1 comes from the page
 * factory.
 */
package com.valnolio.android.forum.activities.tour.topics.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.activities.tour.entities.CategoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** The tour topics' category pager. */
@RunWith(RobolectricTestRunner.class)
public class TopicsPagerAdapterTest {

    @Test
    public void pagerBuiltEmptyServesPagesAfterReset() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        // The factory returns the same Fragment for any category, so assertSame can recognise the
        // page it made.
        TopicsPagerAdapter adapter = new TopicsPagerAdapter(category -> page, ac.getSupportFragmentManager(), new ArrayList<>());
        adapter.resetCategories(new ArrayList<>(Collections.singletonList(new CategoryBean(7))));
        // One category yields a count of 2.
        assertEquals(2, adapter.getCount());
        assertSame(page, adapter.getItem(1));
    }
}
