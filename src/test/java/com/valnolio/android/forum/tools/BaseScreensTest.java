/*
 * Builds the base activities under Robolectric in light and then night mode, and checks their
 * layout, their fragments and the window background their theme resolves. It also checks back-key,
 * event-bus, cancel and orientation handling. Night mode is written through
 * KeepParamTools.setNight on the application context, and each checked activity is built after
 * that write. windowBackground reads the resolved color from the activity's theme for those
 * comparisons.
 */
package com.valnolio.android.forum.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.event.WhateverEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The base activities build their screens in the theme the setting picks. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /**
     * Resolves android:windowBackground with references followed and returns TypedValue.data,
     * which holds the ARGB value when the attribute resolves to a color. The comparisons rely on
     * the theme giving a plain color.
     */
    private static int windowBackground(AppCompatActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }

    private static void setNight(boolean night) {
        KeepParamTools.setNight(ApplicationProvider.getApplicationContext(), night);
    }

    @Test
    public void mobile01ActivityScreenInflatesInBothThemes() {
        // Each pass sets the mode first and builds a new activity, so the light and night themes
        // are each checked on their own instance.
        for (boolean night : new boolean[]{false, true}) {
            setNight(night);
            AppSettings activity = Robolectric.buildActivity(AppSettings.class).setup().get();
            // Idling runs work posted to the main looper, such as fragment transactions, before
            // the views and fragments are looked up.
            ShadowLooper.idleMainLooper();
            // Root layout with the drawer, the content frame and the forum drawer menu in it.
            assertNotNull(activity.findViewById(R.id.content_frame));
            assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.forummenu) instanceof DrawerMenuFragment);
            int expected = activity.getColor(night ? R.color.p04a_black_background : R.color.p04a_light_background);
            assertEquals(expected, windowBackground(activity));
        }
    }

    @Test
    public void showTimeGridActivityListsPhotosInBothThemes() {
        // Two photos with only their medium URLs set, passed under the "images" extra as a
        // parcelable list.
        ArrayList<NewPhoto> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            NewPhoto photo = new NewPhoto();
            photo.setMedium("http://127.0.0.1:8601/images/" + i + "_960x720.jpg");
            photos.add(photo);
        }
        for (boolean night : new boolean[]{false, true}) {
            setNight(night);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShowTimeGridActivity.class);
            intent.putParcelableArrayListExtra("images", photos);
            ShowTimeGridActivity activity = Robolectric.buildActivity(ShowTimeGridActivity.class, intent).setup().get();
            // The counter is the grid_images_count string formatted with 2, and the grid's adapter
            // has one entry per photo.
            assertEquals(activity.getString(R.string.grid_images_count, 2), ((TextView) activity.findViewById(R.id.page)).getText().toString());
            assertEquals(2, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
            int expected = activity.getColor(night ? R.color.p04a_black_background : R.color.p04a_light_background);
            assertEquals(expected, windowBackground(activity));
        }
    }

    @Test
    public void gridCancelReturnsTheCloseMarker() {
        setNight(false);
        ShowTimeGridActivity activity = Robolectric.buildActivity(ShowTimeGridActivity.class).setup().get();
        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        // Cancel, with no photos passed, finishes the activity with -999 under
        // SELECT_IMAGE_POSITION. The default of 0 makes a missing extra fail the check.
        assertEquals(-999, org.robolectric.Shadows.shadowOf(activity).getResultIntent().getIntExtra("SELECT_IMAGE_POSITION", 0));
    }

    @Test
    public void backKeyClosesAnOpenDrawerFirst() {
        setNight(false);
        AppSettings activity = Robolectric.buildActivity(AppSettings.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening and closing without animation changes the drawer state at once, so each back
        // press sees it. With the drawer open, back is consumed and only closes it; with the
        // drawer closed, the same key finishes the activity.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        drawer.closeDrawer(Gravity.START, false);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginChangeClosesTheSettingsScreen() {
        setNight(false);
        ActivityController<AppSettings> controller = Robolectric.buildActivity(AppSettings.class).setup();
        // A STATUS_CHANGE WhateverEvent posted on the default bus must finish the settings screen;
        // the controller then runs pause, stop and destroy on it.
        EventBus.getDefault().post(new WhateverEvent(WhateverEvent.STATUS_CHANGE));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void screenModeSettingFixesTheOrientation() {
        setNight(false);
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // Each setting is read from a freshly built activity: portrait maps to
        // SCREEN_ORIENTATION_PORTRAIT, landscape to LANDSCAPE and automatic to UNSPECIFIED.
        com.valnolio.android.forum.common.M01SharedPreference.load(context);
        com.valnolio.android.forum.common.M01SharedPreference.setScreenMode(context.getString(R.string.string_portrait_screen_orientation));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                Robolectric.buildActivity(AppSettings.class).setup().get().getRequestedOrientation());
        com.valnolio.android.forum.common.M01SharedPreference.setScreenMode(context.getString(R.string.string_landscape_screen_orientation));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                Robolectric.buildActivity(AppSettings.class).setup().get().getRequestedOrientation());
        com.valnolio.android.forum.common.M01SharedPreference.setScreenMode(context.getString(R.string.string_automatic_screen_orientation));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                Robolectric.buildActivity(AppSettings.class).setup().get().getRequestedOrientation());
    }

    @Test
    public void composeBaseScreensGetTheForumMenuInBothThemes() {
        for (boolean night : new boolean[]{false, true}) {
            setNight(night);
            base.BaseActivity activity = Robolectric.buildActivity(base.BaseActivity.class).setup().get();
            // initMenu runs twice with MENU_FORUM, yet after idling there must be exactly one
            // fragment, the DrawerMenuFragment in forummenu. A repeated call therefore adds no
            // second menu.
            activity.initMenu(base.ComposeBaseActivity.MENU_FORUM);
            activity.initMenu(base.ComposeBaseActivity.MENU_FORUM);
            ShadowLooper.idleMainLooper();
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.forummenu) instanceof DrawerMenuFragment);
            int expected = activity.getColor(night ? R.color.p04a_black_background : R.color.p04a_light_background);
            assertEquals(expected, windowBackground(activity));
        }
    }
}
