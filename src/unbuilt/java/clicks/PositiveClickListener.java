package clicks;

import com.valnolio.android.forum.tools.M01EventId;
import android.content.DialogInterface;

import java.util.ArrayList;

import app.dialog3.VendorDialogFragment;

/**
 * Gap class written from its one caller (app.dialog3.VendorDialogFragment): R8's merged dialog-button listener.
 * Kind 17 is the vendor dialog's confirm button, as the first-commit ContentEditVendorDialog's positive button:
 * the whole vendor list goes to the editor toolbar that opened the dialog (notifyResult 7710, which
 * ContentEditorToolbar handles for an ArrayList payload); with no toolbar or no vendors, confirming only closes
 * the dialog. No other kind is built by any file, so none is written.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public PositiveClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are not read; this listener does not close the dialog itself.
        if (kind == 17) {
            VendorDialogFragment vendorDialog = (VendorDialogFragment) host;
            ArrayList vendors = vendorDialog.vendors;
            // Nothing is sent without a loader or with a null or empty list, so the toolbar never
            // receives an empty vendor list.
            if (vendorDialog.vendorLoader != null && vendors != null && vendors.size() > 0) {
                vendorDialog.vendorLoader.notifyResult(M01EventId.VENDOR, vendors);
            }
        }
    }
}
