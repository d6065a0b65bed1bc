/*
 * Shows the notification-ask dialog in a bare FragmentActivity, clicks OK or No, and reads the
 * notification flags from shared preferences. The show helper adds the dialog through the fragment
 * manager and idles the main looper so its view exists before the test touches it. After each
 * click the looper is idled again so the dismissal has finished before isAdded is checked.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.InAppMessageDialogFragment;
import com.valnolio.android.forum.common.BasicTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ask-for-notifications dialog: OK turns on the asked kind only, No turns on nothing. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageDialogTest {

    private InAppMessageDialogFragment show(FragmentActivity ac, int type) {
        InAppMessageDialogFragment dialog = InAppMessageDialogFragment.newInstance(type);
        dialog.show(ac.getSupportFragmentManager(), "ask");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void okTurnsOnTheAskedKindOnly() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InAppMessageDialogFragment dialog = show(ac, InAppMessageDialogFragment.TYPE_MESSAGE);
        // For TYPE_MESSAGE the subtitle must carry some text; its exact wording is not checked.
        assertTrue(((TextView) dialog.getView().findViewById(R.id.subtitle)).getText().length() > 0);

        dialog.getView().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // OK on a TYPE_MESSAGE dialog must set the private-message key while the reply key stays
        // false.
        assertTrue(BasicTools.getBooleanSP(ac, ac.getString(R.string.key_gcm_pm)));
        assertFalse(BasicTools.getBooleanSP(ac, ac.getString(R.string.key_gcm_reply)));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void noLeavesTheSettingOff() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InAppMessageDialogFragment dialog = show(ac, InAppMessageDialogFragment.TYPE_NEWS);

        dialog.getView().findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After No on a TYPE_NEWS dialog, the news key reads false.
        assertFalse(BasicTools.getBooleanSP(ac, ac.getString(R.string.key_gcm_news)));
        assertFalse(dialog.isAdded());
    }
}
