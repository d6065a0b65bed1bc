/*
 * Holds an edit form's text inputs and two M01Spinner fields as public fields on a RecyclerView
 * view holder. The constructor only passes the row view to ViewHolder, so each field stays null
 * until it is assigned.
 */
package app.forum.holders;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.valnolio.android.forum.tools.M01Spinner;

public final class EditFormHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText addressInput;
    public M01Spinner categorySpinner;
    public M01Spinner statusSpinner;
    public EditText noteInput;

    public EditFormHolder(View itemView) {
        super(itemView);
    }
}
