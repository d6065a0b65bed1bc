/*
 * Checks that the bid dialog refuses a bid below the minimum: a selling commodity with an initial
 * bid of 500 and an increment of 50 is parsed from JSON, a bid of 100 is entered and submitted,
 * and the dialog must show a toast with the minimum and stay open with the amount still in the
 * field.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bid dialog refuses an amount below the minimum and keeps it open for correction. */
@RunWith(RobolectricTestRunner.class)
public class BidDialogTest {

    @Test
    public void aBidBelowTheMinimumKeepsTheDialogOpen() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the dialog is shown, so its views inflate under the app theme.
        ac.setTheme(R.style.AppTheme);
        MarketCommodity commodity = new Gson().fromJson("{\"id\":7,\"title\":\"Lamp\",\"commodity_status\":\"selling\","
                + "\"user\":{\"username\":\"bob\"},\"price\":{\"bid\":{\"initial\":500,\"increment\":50}}}",
                MarketCommodity.class);
        BidDialog dialog = BidDialog.newInstance(commodity);
        dialog.show(ac.getSupportFragmentManager(), "bid");
        // Runs the queued show, so getDialog is ready below.
        shadowOf(Looper.getMainLooper()).idle();

        EditText amount = dialog.getDialog().findViewById(R.id.bid_pirce);
        amount.setText("100");
        dialog.getDialog().findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected minimum, 550, is the initial 500 plus one increment of 50.
        assertEquals("最低出價金額為 $550", ShadowToast.getTextOfLatestToast());
        // Still added and showing, so the refused bid did not close the dialog.
        assertTrue(dialog.isAdded() && dialog.getDialog().isShowing());
        assertEquals("100", amount.getText().toString());
    }
}
