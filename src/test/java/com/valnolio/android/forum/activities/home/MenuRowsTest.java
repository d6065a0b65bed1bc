/*
 * Stores a font size of 20, builds one holder per menu level over the same parent, and compares
 * each title's text size with a pixel value converted from sp. The expected sizes step down by 2
 * per level: 20, 18 and 16 sp.
 */
package com.valnolio.android.forum.activities.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.valnolio.android.forum.activities.home.viewholder.MenuCategoryViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuForumViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuSubCategoryViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer menu rows size their titles from the reader's font setting, one step per level. */
@RunWith(RobolectricTestRunner.class)
public class MenuRowsTest {

    @Test
    public void rowTitlesShrinkByLevelFromTheFontSetting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The setting must be stored before the holders are created for the sizes below to follow
        // it.
        KeepParamTools.setFont(activity, 20);
        FrameLayout parent = new FrameLayout(activity);

        float category = MenuCategoryViewHolder.newInstance(activity, parent).title.getTextSize();
        float subCategory = MenuSubCategoryViewHolder.newInstance(activity, parent).title.getTextSize();
        float forum = MenuForumViewHolder.newInstance(activity, parent).title.getTextSize();

        // Text sizes are in pixels, so the expected values go through the same sp conversion. The
        // 0.01 tolerance covers float rounding.
        assertEquals(sp(activity, 20), category, 0.01f);
        assertEquals(sp(activity, 18), subCategory, 0.01f);
        assertEquals(sp(activity, 16), forum, 0.01f);
    }

    private static float sp(Activity activity, float value) {
        // Converts sp to pixels with the activity's display metrics, which include the font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                activity.getResources().getDisplayMetrics());
    }
}
