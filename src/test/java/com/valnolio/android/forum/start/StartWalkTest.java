/*
 * Robolectric test that starts a local ForumServer on a copy of its seed whose first category id
 * is changed to "16", points the app's API address at it, and loads the category tree before
 * ForumMenuActivity is launched, because the activity reads that stored tree. The activity is then
 * driven only through touches dispatched to its window, and each check looks at what a user would
 * see. settle advances the main looper's clock, onScreen asserts that a view is visible and inside
 * the window, touch taps a view's centre, find searches a tree for a shown TextView, and draw
 * renders the window to a bitmap.
 */
package com.valnolio.android.forum.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.ForumMenuActivity;
import com.valnolio.android.forum.activities.api.CategoriesAPI;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import forumserver.ForumServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The walk from the start screen on a phone of 360 by 740 dp, by touch: the forum picker's bar and
 * tabs, another tab, back to the first, and a forum of its grid, which is handed back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

    /**
     * Started inside the test, so it stays null if the test fails before the server comes up;
     * tearDown checks for that.
     */
    private ForumServer server;

    @After
    public void tearDown() {
        RxToolsV6.resetService();
        if (server != null) server.stop();
    }

    @Test
    public void theForumPickerIsReachedAndUsedByTouch() throws Throwable {
        // The server's first category takes the id of the picker's first tab (手機, 16).
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(ForumServer.seedPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonArray("categories").get(0).getAsJsonObject().addProperty("id", "16");
        // The edited seed goes to a temporary file so the file at ForumServer.seedPath() is left
        // unchanged.
        Path seedFile = Files.createTempFile("seed", ".json");
        Files.write(seedFile, seed.toString().getBytes(StandardCharsets.UTF_8));
        server = ForumServer.start(0, seedFile);
        FragmentActivity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KeepParamTools.getUrlApiServiceUrl(start);
        // The private static field is overwritten by reflection, so API calls go to this server's
        // url followed by "v6/".
        ReflectionHelpers.setStaticField(KeepParamTools.class, "urlApiServiceUrl", server.url() + "v6/");
        // The service is reset only after the url has changed.
        RxToolsV6.resetService();
        // The start's category step stores the server's tree.
        new CategoriesAPI(start, false, true).func1().apply(true);

        ForumMenuActivity ac = Robolectric.buildActivity(ForumMenuActivity.class).setup().get();
        settle();
        Toolbar toolbar = ac.findViewById(R.id.toolbar);
        TabLayout tab = ac.findViewById(R.id.tab);
        ViewPager pager = ac.findViewById(R.id.pager);
        onScreen(ac, toolbar);
        // The toolbar's image buttons, such as its navigation button, must be on screen as well as
        // the bar itself.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) onScreen(ac, toolbar.getChildAt(i));
        }
        TextView first = find(tab.getTabAt(1).view, "手機");
        onScreen(ac, first);
        // The selected tab's word is not in the colour of the row behind it.
        int[] at = new int[2];
        tab.getTabAt(1).view.getLocationInWindow(at);
        // Masking with 0xFFFFFF drops alpha, so only RGB is compared; the pixel one step inside
        // the tab's top-left corner samples the row behind the word.
        assertNotEquals(draw(ac).getPixel(at[0] + 1, at[1] + 1) & 0xFFFFFF, first.getCurrentTextColor() & 0xFFFFFF);

        touch(ac, tab.getTabAt(2).view);
        assertEquals(2, pager.getCurrentItem());
        touch(ac, tab.getTabAt(1).view);
        assertEquals(1, pager.getCurrentItem());

        // Only a shown TextView whose text is exactly "Laptops" counts; find returns null
        // otherwise.
        TextView forum = find(pager, "Laptops");
        assertTrue("no forum row shown", forum != null);
        touch(ac, forum);
        assertTrue(ac.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ac).getResultCode());
        // Choosing the forum finishes the activity with RESULT_OK and a Category extra whose id is
        // "101".
        assertEquals("101", ((Category) shadowOf(ac).getResultIntent().getParcelableExtra("category")).getId());
    }

    private static void settle() {
        // Advancing the paused main looper by three seconds runs every task posted or delayed
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static Bitmap draw(Activity ac) {
        View root = ac.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap throws
        // IllegalArgumentException for a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The view shows whole inside the window, with room of its own. */
    private static void onScreen(Activity ac, View view) {
        View root = ac.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String name = view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
        assertTrue(name, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // The view must lie wholly inside the window; a view at x 300 that is 80 wide fails in a
        // window 360 wide, since 380 is greater than 360.
        assertTrue(name, at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
    }

    /** A finger down and up at the view's centre, through the window, as a user's tap comes. */
    private static void touch(Activity ac, View view) {
        onScreen(ac, view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a view at 100,200 that is 80 by 40, the tap lands at 140,220.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time and the up comes 50 ms later, so together they form a
        // single short tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sending the events through the activity makes them pass through window dispatch and
        // hit-testing, as a real finger's would.
        ac.dispatchTouchEvent(down);
        ac.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Settling lets click handlers, pager scrolling and tab changes finish before the next
        // assertion.
        settle();
    }

    private static TextView find(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text; hidden views are
        // skipped even when their text matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order and returns the first match it finds.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
