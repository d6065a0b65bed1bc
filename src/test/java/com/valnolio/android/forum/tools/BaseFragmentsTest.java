/*
 * Checks the shared list-fragment base through a subclass that counts loadDataAPI calls and keeps
 * the last String posted on the default EventBus. It also checks two standalone pieces:
 * RecaptchaV3Tools with no client, and the empty-state fragment under night mode. The first test
 * drives one activity through its lifecycle with an ActivityController and checks the load count,
 * bus delivery and the ad helper's activity at each stage.
 */
package com.valnolio.android.forum.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaV3Tools;

import com.google.android.recaptcha.RecaptchaAction;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The list fragments' base loads once, follows the event bus and hands its ads the lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentsTest {

    public static class CountingFragment extends ForumControlFragment {
        int loads;
        Object lastEvent;

        @Override
        protected void loadDataAPI() {
            loads++;
        }

        @Subscribe
        public void onEvent(String event) {
            lastEvent = event;
        }
    }

    @Test
    public void forumControlFragmentLoadsOnFirstResumeOnly() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.ThemeLight);
        CountingFragment fragment = new CountingFragment();
        // commitNow attaches the fragment at once to an already resumed activity, so it reaches
        // resume, and its one load, before the next assertion.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "list").commitNow();
        assertEquals(1, fragment.loads);
        assertSame(activity, fragment.adTools.activity);

        // A second resume must not load again; only the explicit reload() call raises the count to
        // 2.
        controller.pause().resume();
        assertEquals(1, fragment.loads);
        fragment.reload();
        assertEquals(2, fragment.loads);

        // Registered on start: events posted to the bus reach the fragment.
        EventBus.getDefault().post("stale");
        assertEquals("stale", fragment.lastEvent);

        // Destroying the screen destroys its ads and drops the activity.
        controller.pause().stop().destroy();
        assertNull(fragment.adTools.activity);
        // After destroy the fragment no longer receives posts, so lastEvent keeps the earlier
        // value.
        EventBus.getDefault().post("after");
        assertEquals("stale", fragment.lastEvent);
    }

    @Test
    public void recaptchaRefusesWithoutAClient() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecaptchaV3Tools tools = new RecaptchaV3Tools(activity);
        ShadowLooper.idleMainLooper();
        // A one-element array lets the anonymous callback record its outcome. The assertion
        // follows executeRecaptcha without further idling, so the failure has to be reported
        // during that call.
        String[] failure = new String[1];
        tools.executeRecaptcha(new RecaptchaV3Tools.RecaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                failure[0] = "token " + token;
            }

            @Override
            public void onFailure(String errorMessage) {
                failure[0] = errorMessage;
            }
        }, RecaptchaAction.custom("PM"));
        assertEquals("reCAPTCHA client is not initialized.", failure[0]);
    }

    @Test
    public void emptyStateShowsItsTitleOnTheThemeBackground() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.ThemeLight);
        KeepParamTools.setNight(activity, true);
        app.emptystate.EmptyStateFragment fragment = app.emptystate.EmptyStateFragment.newInstance();
        // The title goes into the arguments before the fragment is added, so it is present when
        // the fragment builds its view.
        fragment.getArguments().putString("title", "No topics");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        android.view.View root = fragment.getView();
        assertEquals("No topics", ((android.widget.TextView) root.findViewById(R.id.title)).getText().toString());
        // Night mode was switched on for this test, so the background must be the dark mockup
        // color; it is switched off again afterwards.
        assertEquals(activity.getColor(R.color.mockup_black_background1),
                ((android.graphics.drawable.ColorDrawable) root.getBackground()).getColor());
        KeepParamTools.setNight(activity, false);
    }
}
