/*
 * Supplies the two no-argument callbacks of the history screen, picked by the branch given at
 * construction. Branch 0 finishes the activity. The other branch needs the activity's activity
 * field set, since it is the dialog context, and throws UninitializedPropertyAccessException
 * otherwise.
 */
package app.history2;

import android.app.AlertDialog;

import app.click.DialogClickListener;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.history.HistoryActivity;

import kotlin.Unit;

import app.listeners.CancelListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMenuActions implements Function0 {
    public final int branch;
    public final HistoryActivity activity;

    public HistoryMenuActions(HistoryActivity historyActivity, int i) {
        this.branch = i;
        this.activity = historyActivity;
    }

    // Branch 0 closes the screen; any other branch asks before clearing the history.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        HistoryActivity historyActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = HistoryActivity.DEFAULT_VALUE;
                historyActivity.finish();
                return unit;
            default:
                int i3 = HistoryActivity.DEFAULT_VALUE;
                HistoryActivity historyActivity2 = historyActivity.activity;
                if (historyActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(historyActivity2);
                // Cancelable, so back or a tap outside dismisses the dialog without any clearing.
                builder.setCancelable(true);
                builder.setTitle(R.string.history_clear_confirm);
                // Nothing is cleared in this method; only the OK button's listener, which is
                // handed the activity, acts on confirmation.
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener(23, historyActivity));
                builder.setNegativeButton(android.R.string.cancel, new CancelListener(9));
                builder.create().show();
                return unit;
        }
    }
}
