/*
 * Shows MessageDialogFragment in a Robolectric FragmentActivity and checks four things: its text,
 * the title size relative to the body, dismissal on confirm, and the screen-name event it logs to
 * FirebaseAnalytics. host() and show() are shared by both tests. show() adds the fragment under
 * the tag "message", which the dismissal check looks up.
 */
package com.valnolio.android.forum.activities.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The message dialog shows its title and text, reports its screen and closes on confirm. */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogFragmentTest {

    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog layout needs the app theme.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    private MessageDialogFragment show(FragmentActivity activity, MessageDialogFragment dialog) {
        dialog.showNow(activity.getSupportFragmentManager(), "message");
        // Runs pending main-thread work so that the view and its text are in place when the test
        // reads them.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void showsTheMessageAndConfirmCloses() {
        FragmentActivity activity = host();
        MessageDialogFragment dialog = show(activity, MessageDialogFragment.newInstance("Closed", "The forum is closed today"));
        View view = dialog.getView();
        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description);
        assertEquals("Closed", title.getText().toString());
        assertEquals("The forum is closed today", description.getText().toString());
        // The title is drawn 4 points above the body size from the font setting.
        int font = BasicTools.getFontSize(activity);
        // The ratio of title size to body size must equal (font + 4) / font; for example, a
        // setting of 16 makes the title 20/16 of the body. The 0.5 px tolerance absorbs rounding.
        assertEquals(description.getTextSize() * (font + 4) / font, title.getTextSize(), 0.5f);
        assertTrue(dialog.getDialog().isShowing());

        view.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Once the dialog is dismissed, its fragment is removed and the tag no longer resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("message"));
    }

    @Test
    public void reportsTheCallersScreenNameElseTheDialogOne() {
        // The events list on this instance is cleared before each show, so index 0 is the first
        // event of that show.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);
        FragmentActivity activity = host();

        analytics.events.clear();
        // The third argument is the caller's path. It is logged with an s prefix and its slashes
        // turned into underscores, so /vip/notice becomes s_vip_notice.
        show(activity, MessageDialogFragment.newInstance("t", "d", "/vip/notice"));
        assertTrue(analytics.events.toString(), analytics.events.get(0).startsWith("s_vip_notice "));

        analytics.events.clear();
        MessageDialogFragment plain = MessageDialogFragment.newInstance("t", "d");
        // Without a path, the dialog logs its own screen name, s_dialog.
        plain.showNow(activity.getSupportFragmentManager(), "plain");
        ShadowLooper.idleMainLooper();
        assertTrue(analytics.events.toString(), analytics.events.get(0).startsWith("s_dialog "));
    }
}
