/*
 * Consumes every key sent to the dialog by returning true, so Back never reaches the dialog's own
 * handling and cannot close it.
 */
package app.dialog4;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BlockBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
