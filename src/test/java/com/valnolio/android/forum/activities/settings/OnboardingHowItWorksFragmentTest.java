package com.valnolio.android.forum.activities.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The how-it-works pages: each page shows its own title and subtitle and lights its own dot. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingHowItWorksFragmentTest {

    private View show(FragmentActivity ac, int page) {
        OnboardingHowItWorksFragment fragment = OnboardingHowItWorksFragment.newInstance(page);
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void eachPageShowsItsTextAndLightsItsDot() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int green = ac.getColor(R.color.new_green_color);
        int gray = ac.getColor(R.color.light_gray_color);

        View second = show(ac, 2);
        assertEquals(ac.getString(R.string.onboarding_how_it_works_title2),
                ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertEquals(ac.getString(R.string.onboarding_how_it_works_subtitle2),
                ((TextView) second.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(gray, color(second, R.id.page1));
        assertEquals(green, color(second, R.id.page2));
        assertEquals(gray, color(second, R.id.page3));

        View third = show(ac, 3);
        assertEquals(ac.getString(R.string.onboarding_how_it_works_title3),
                ((TextView) third.findViewById(R.id.title)).getText().toString());
        assertEquals(green, color(third, R.id.page3));
        assertEquals(gray, color(third, R.id.page1));

        // A page number outside 1..3 shows page 1.
        View other = show(ac, 7);
        assertEquals(ac.getString(R.string.onboarding_how_it_works_title1),
                ((TextView) other.findViewById(R.id.title)).getText().toString());
        assertEquals(green, color(other, R.id.page1));
        assertEquals(gray, color(other, R.id.page2));
    }
}
