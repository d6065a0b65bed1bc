package com.valnolio.android.forum.activities.settings;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.tools.Mobile01Activity;

/**
 * The settings screen as the older screens start it (new Intent(ac, AppSettings.class)). Its rows
 * sit in a list whose adapter is refreshed row by row after a setting is stored; a change that
 * goes to the server shows a progress dialog in dialog2 until the reply arrives.
 */
public class AppSettings extends Mobile01Activity {

    protected RecyclerView.Adapter<?> adapter = null;

    /** Redraws the settings row at position. */
    public void adapterChanged(int position) {
        // Does nothing until adapter is set. position must be a current row index of that adapter.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    /** Closes the progress dialog of a server-side change. */
    public void dismissDialog2() {
        // Dismiss can throw once the activity's window is gone. The exception is printed, not
        // rethrown.
        try {
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
