/*
 * Shows a small popup with two sort choices and passes the chosen key to a MemberSortInterface.
 * init builds and shows the popup and keeps it in a field. A tap on either choice goes through
 * defaultClick, which forwards the key and then dismisses that stored popup.
 */
package com.valnolio.android.forum.activities.member.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.interfaces.MemberSortInterface;
import com.valnolio.android.forum.tools.KeepParamTools;

@SuppressLint("InflateParams")
public class MemberSortPopup {

    private final Activity ac;
    private final LayoutInflater inflater;
    private final MemberSortInterface sortInterface;
    /**
     * Set only by init, so it is null until init has run; each init call replaces it with a new
     * popup.
     */
    private PopupWindow popup;

    public MemberSortPopup(Activity ac, MemberSortInterface sortInterface) {
        this.ac = ac;
        this.inflater = LayoutInflater.from(ac);
        this.sortInterface = sortInterface;

    }

    public void init(View view) {
        if (ac == null)
            return;

        View v = null;
        // Night mode picks the dark layout; both layouts must contain the two button ids looked up
        // below.
        if (KeepParamTools.isNight(ac)) {
            v = inflater.inflate(R.layout.black_member_sort_popwindow, null);
        } else {
            v = inflater.inflate(R.layout.light_member_sort_popwindow, null);
        }
        TextView topicTimeButton = v.findViewById(R.id.topic_time_button); // 新增主題時間
        TextView replyTimeButton = v.findViewById(R.id.reply_time_button); // 留言時間
        // Each button sends a fixed sort key, "topictime" or "replytime", to the callback.
        topicTimeButton.setOnClickListener(button -> defaultClick("topictime"));
        replyTimeButton.setOnClickListener(button -> defaultClick("replytime"));
        try {
            int DIALOG_DEFAULT_COLOR = ContextCompat.getColor(ac, android.R.color.transparent);
            popup = new PopupWindow(ac);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setContentView(v);
            popup.setBackgroundDrawable(new ColorDrawable(DIALOG_DEFAULT_COLOR));
            popup.setOutsideTouchable(false);
            popup.setFocusable(true);
            // Placed at the top-right of the given view's window, 100 pixels down from the top
            // edge.
            popup.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, 100);

        } catch (Exception e) {
        }
    }

    private void defaultClick(String sev) {
        // If init never reached the popup creation, the tap is ignored and the callback is not
        // called.
        if (ac == null || popup == null || sortInterface == null)
            return;

        sortInterface.updateSort(sev);
        try {
            popup.dismiss();
        } catch (Exception e) {
        }
    }

}
