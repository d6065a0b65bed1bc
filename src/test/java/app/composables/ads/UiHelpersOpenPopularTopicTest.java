package app.composables.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A popular topic row's taps (PopularTopicAction) open the topic in TopicDetailActivity through
 * UiHelpers.openPopularTopic: its id as tid, its category's id as fid, and whether to start at the
 * last page; an id that is not a number opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UiHelpersOpenPopularTopicTest {

    private static PopularTopicsTopicsItem item(String id, String categoryId) {
        PopularTopicsTopicsItem item = new PopularTopicsTopicsItem();
        item.setId(id);
        if (categoryId != null) {
            Category category = new Category();
            category.setId(categoryId);
            item.setCategory(category);
        }
        return item;
    }

    @Test
    public void opensTheTopicOfTheItemAtTheAskedPage() {
        ComponentActivity app = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        UiHelpers.openPopularTopic(app, item("4321", "77"), true);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.valnolio.android.forum.activities.content.TopicDetailActivity", started.getComponent().getClassName());
        assertEquals(4321L, started.getLongExtra("tid", 0L));
        assertEquals("77", started.getStringExtra("fid"));
        assertTrue(started.getBooleanExtra("defaultlast", false));

        UiHelpers.openPopularTopic(app, item("12", null), false);
        Intent second = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(12L, second.getLongExtra("tid", 0L));
        assertEquals("0", second.getStringExtra("fid"));
        assertFalse(second.getBooleanExtra("defaultlast", true));
    }

    @Test
    public void anIdThatIsNotANumberOpensNothing() {
        ComponentActivity app = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        UiHelpers.openPopularTopic(app, item("abc", "77"), false);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
