package app.dialog3;

import android.view.View;
import android.widget.EditText;

/**
 * Gap class of the project's own, written from its one caller: the clear button of a vendor row in
 * VendorDialogFragment. Its body is the first-commit ContentEditVendorDialog.OnClear: with the dialog's
 * activity and all four fields present, the fields are emptied, which their FormFieldWatchers write back
 * into the row's VendorItem; the row itself stays.
 */
public final class VendorClearListener implements View.OnClickListener {
    public final VendorDialogFragment dialog;
    public final EditText title;
    public final EditText contact;
    public final EditText fee;
    public final EditText feet;

    public VendorClearListener(VendorDialogFragment dialog, EditText title, EditText contact, EditText fee, EditText feet) {
        this.dialog = dialog;
        this.title = title;
        this.contact = contact;
        this.fee = fee;
        this.feet = feet;
    }

    @Override
    public void onClick(View v) {
        // If the activity is gone or any one field is null, nothing is cleared, not even the
        // fields that are present.
        if (dialog.activity != null && title != null && contact != null && fee != null && feet != null) {
            // Each setText fires that field's watchers, so the four fields write back one at a
            // time, in this order.
            title.setText("");
            contact.setText("");
            fee.setText("");
            feet.setText("");
        }
    }
}
