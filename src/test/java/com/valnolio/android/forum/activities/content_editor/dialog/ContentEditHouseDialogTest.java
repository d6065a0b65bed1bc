/*
 * Builds a house editing dialog from a sale status and a saved house, both parsed with Gson, and
 * shows it in a Robolectric FragmentActivity. The test then reads back the text fields copied from
 * the saved house, the price unit and field visibility for a sale, and the positions of the two
 * spinners.
 */
package com.valnolio.android.forum.activities.content_editor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.tools.M01Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Editing a sale listing fills the house form from the saved house and hides the rent field. */
@RunWith(RobolectricTestRunner.class)
public class ContentEditHouseDialogTest {

    @Test
    public void editingASaleListingFillsTheFormFromTheSavedHouse() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog's views need the app theme, so it is set before the dialog is shown.
        activity.setTheme(R.style.AppTheme);
        Gson gson = new Gson();
        // The status carries only a type. The sale-specific checks below depend on this value.
        HouseStatus status = gson.fromJson("{\"response\":{\"type\":\"sale\"}}", HouseStatus.class);
        // Numbers in the JSON come back as text in the EditTexts; for example, floor 7 reads back
        // as "7".
        HouseResponse saved = gson.fromJson("{\"response\":{\"house\":{\"id\":42,\"owner\":\"Lin\","
                + "\"phone\":\"0912345678\",\"floor\":7,\"price\":880,\"year\":12,"
                + "\"type\":\"elevator\",\"parking\":1,\"rent\":\"apartment\",\"status\":true}}}", HouseResponse.class);

        // The first argument is a string id, which is separate from the house id 42 in the saved
        // JSON.
        ContentEditHouseDialog dialog = ContentEditHouseDialog.newInstance("371", status, saved);
        dialog.showNow(activity.getSupportFragmentManager(), "house");
        // showNow commits at once, and idling the main looper runs pending main-thread work before
        // the fields are read.
        ShadowLooper.idleMainLooper();

        Dialog shown = dialog.getDialog();
        assertTrue(shown.isShowing());
        assertEquals("Lin", ((EditText) shown.findViewById(R.id.username)).getText().toString());
        assertEquals("0912345678", ((EditText) shown.findViewById(R.id.phone)).getText().toString());
        assertEquals("7", ((EditText) shown.findViewById(R.id.floor)).getText().toString());
        assertEquals("880", ((EditText) shown.findViewById(R.id.price)).getText().toString());
        assertEquals("12", ((EditText) shown.findViewById(R.id.year)).getText().toString());
        // A sale is priced in 萬 and has no rent field; the year field stays.
        assertEquals("萬", ((TextView) shown.findViewById(R.id.price_hint)).getText().toString());
        // The field is GONE rather than INVISIBLE, so it takes no space in the form.
        assertEquals(View.GONE, shown.findViewById(R.id.rent).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.year).getVisibility());
        // The spinners select the saved type (elevator, second) and parking (one space, second).
        assertEquals(1, ((M01Spinner) shown.findViewById(R.id.type)).getSelectedItemPosition());
        assertEquals(1, ((M01Spinner) shown.findViewById(R.id.parking)).getSelectedItemPosition());
    }
}
