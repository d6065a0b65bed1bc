/*
 * Shows a drop-down popup under a given view; tapping its text asks for confirmation and then
 * sends a request through ForumPostAPIV6 to clear topic history. init builds and shows the popup,
 * OnClearClick opens the confirmation AlertDialog, and its OK button sends the request and
 * dismisses the popup. ClearDoUI handles the reply by toasting the result and, on success,
 * starting HistoryActivity. The popup field is shared between init and the OK handler.
 */
package com.valnolio.android.forum.sample.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

public class SamplePopup {

    private final int layoutId = R.layout.sample_popwindow;
    private final Activity ac;
    private final LayoutInflater inflater;
    /**
     * Set by init and cleared by the OK handler, so init must have run before the text is tapped.
     */
    private PopupWindow popup;

    public SamplePopup(Activity ac) {
        this.ac = ac;
        this.inflater = LayoutInflater.from(ac);
    }

    public void init(View view) {
        if (ac == null) {
            return;
        }
        // Inflated with a null root, so the layout's own root params are ignored and the popup's
        // WRAP_CONTENT sizes apply.
        View popLayout = inflater.inflate(layoutId, null);
        TextView sampleTextView = popLayout.findViewById(R.id.sample);
        sampleTextView.setOnClickListener(new OnClearClick());
        // Any exception while building or showing the popup is only printed, and no popup appears.
        try {
            int defaultBg = ContextCompat.getColor(ac, android.R.color.transparent);
            popup = new PopupWindow(ac);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setContentView(popLayout);
            popup.setBackgroundDrawable(new ColorDrawable(defaultBg));
            popup.setOutsideTouchable(false);
            // Focusable so the popup takes focus while shown; outside touches are not delivered to
            // it.
            popup.setFocusable(true);
            popup.showAsDropDown(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class OnClearClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (ac == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            // Cancelable, so back or an outside tap closes the dialog without sending anything.
            builder.setCancelable(true);
            builder.setTitle(R.string.history_clear_confirm);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // The request is sent before the popups close, and ClearDoUI handles its reply
                // whatever happens to them.
                new ForumPostAPIV6(ac).postClearTopicHistory(new ClearDoUI());
                try {
                    // In the same try, an exception from popup.dismiss also skips dialog.dismiss
                    // and is only printed.
                    popup.dismiss();
                    popup = null;
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }

    private class ClearDoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean meta) {
            int checkCode = RetrofitToolsV6.getCheckCode(meta);
            // Both 200 and 204 count as success; any other code shows the failure toast.
            if (checkCode == 200 || checkCode == 204) {
                Toast.makeText(ac, R.string.history_clear_success, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(ac, HistoryActivity.class);
                // CLEAR_TOP: if HistoryActivity is already in the task, the activities above it
                // are finished and it is brought to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(intent);
            } else {
                Toast.makeText(ac, R.string.history_clear_failed, Toast.LENGTH_LONG).show();
            }
        }
    }
}
