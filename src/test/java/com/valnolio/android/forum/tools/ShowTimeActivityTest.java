/*
 * Opens ShowTimeActivity over three images, each given as a pair of URLs with one of them named as
 * the tapped image. It checks which pager page the activity starts on and the counter text, which
 * shows the current index plus one over the image count.
 */
package com.valnolio.android.forum.tools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The older full-screen image viewer: a pager over a post's images with an "n/total" counter. */
@RunWith(RobolectricTestRunner.class)
public class ShowTimeActivityTest {

    /**
     * Builds the intent with IMAGE_URLS holding a list of two-URL arrays and IMAGE_DEFAULT_URL
     * holding the tapped URL, then runs the activity through setup.
     */
    private static ShowTimeActivity open(String defaultUrl) {
        ArrayList<String[]> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            images.add(new String[]{"http://127.0.0.1:8601/images/" + i + ".jpg", "http://127.0.0.1:8601/images/" + i + "_s.jpg"});
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShowTimeActivity.class);
        intent.putExtra(ShowTimeActivity.IMAGE_URLS, images);
        intent.putExtra(ShowTimeActivity.IMAGE_DEFAULT_URL, defaultUrl);
        return Robolectric.buildActivity(ShowTimeActivity.class, intent).setup().get();
    }

    @Test
    public void opensOnTheTappedImageAndCountsPagesAsTheUserSwipes() {
        // The tapped image may be named by either of its two URLs (here the second one).
        ShowTimeActivity activity = open("http://127.0.0.1:8601/images/1_s.jpg");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView counter = activity.findViewById(R.id.pages_textview);
        assertEquals(3, pager.getAdapter().getCount());
        // The small URL of image 1 selects index 1, shown as "2/3".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());

        pager.setCurrentItem(2);
        // Swiping to index 2 updates the counter at once to "3/3".
        assertEquals("3/3", counter.getText().toString());
    }

    @Test
    public void anUnknownImageOpensOnTheFirstPage() {
        ShowTimeActivity activity = open("http://127.0.0.1:8601/images/other.jpg");
        // A URL that matches neither entry of any pair falls back to index 0, shown as "1/3".
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.pages_textview)).getText().toString());
    }
}
