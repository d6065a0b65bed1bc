/*
 * Builds CategoryAdapter and SpinnerAdapter on the application context, with a FrameLayout as the
 * parent view. The tests check the text of the row and drop-down views, the items by position, and
 * null for positions past the end. CategoryAdapter is also checked to keep its own list, separate
 * from the caller's.
 */
package com.valnolio.android.forum.dialog.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import com.valnolio.android.forum.bean.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The filter dialogs' spinner adapters: one row per entry, nothing past the end. */
@RunWith(RobolectricTestRunner.class)
public class FilterAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only passed to getView and getDropDownView as the parent argument.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void categoryRowsShowNamesAndNothingPastTheEnd() {
        ArrayList<Category> list = new ArrayList<>(Arrays.asList(
                new Category("Cars", "1", "2", "3"), new Category("Phones", "4", "5", "6")));
        CategoryAdapter adapter = new CategoryAdapter(context, list);
        // The adapter keeps its own copy, so a later change to the caller's list does not show.
        list.clear();

        assertEquals(2, adapter.getCount());
        // A null convertView makes the adapter build a fresh view, which is a CheckedTextView
        // showing the name.
        assertEquals("Phones", ((CheckedTextView) adapter.getView(1, null, parent)).getText().toString());
        assertEquals("Cars", ((CheckedTextView) adapter.getDropDownView(0, null, parent)).getText().toString());
        assertEquals("Phones", adapter.getItem(1).getName());
        // Position 2 equals the size, yet the adapter returns null instead of throwing.
        assertNull(adapter.getItem(2));
    }

    @Test
    public void spinnerRowsShowTextAndNothingPastTheEnd() {
        SpinnerAdapter adapter = new SpinnerAdapter(context, new ArrayList<>(Arrays.asList("Today", "This week")));

        assertEquals("This week", ((CheckedTextView) adapter.getView(1, null, parent)).getText().toString());
        assertEquals("This week", adapter.getItem(1));
        // Position 5 is well past the two entries and still gives null.
        assertNull(adapter.getItem(5));
    }
}
