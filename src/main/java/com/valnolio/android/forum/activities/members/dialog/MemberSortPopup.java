/*
 * Shows a small popup near the top-right corner offering two sort orders, and passes the chosen
 * key back through MemberSortInterface. init must run first because it builds the popup and stores
 * it in popup. defaultClick does nothing while popup is null, so a sort is reported only after
 * init has created the window.
 */
package com.valnolio.android.forum.activities.members.dialog;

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
import com.valnolio.android.forum.activities.members.interfaces.MemberSortInterface;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MemberSortPopup {
    private final Activity ac;
    private final LayoutInflater inflater;
    private MemberSortInterface sortInterface;
    private PopupWindow popup;

    public MemberSortPopup(Activity ac, MemberSortInterface sortInterface) {
        this.ac = ac;
        inflater = LayoutInflater.from(ac);
        this.sortInterface = sortInterface;
    }

    public void init(View view) {
        if (ac == null) {
            return;
        }

        View root = null;

        // The dark or light layout is chosen by the night setting. Both layouts must contain
        // topic_time_button and reply_time_button, since those views are used without a null
        // check.
        if (KeepParamTools.isNight(ac)) {
            root = inflater.inflate(R.layout.black_member_sort_popwindow, null);
        } else {
            root = inflater.inflate(R.layout.light_member_sort_popwindow, null);
        }

        TextView topic = (TextView) root.findViewById(R.id.topic_time_button);
        TextView reply = (TextView) root.findViewById(R.id.reply_time_button);

        topic.setOnClickListener(v -> defaultClick("topictime"));

        reply.setOnClickListener(v -> defaultClick("replytime"));

        // Any failure while building or showing the popup is swallowed.
        try {
            int colorTransparent = ContextCompat.getColor(ac, android.R.color.transparent);

            popup = new PopupWindow(ac);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setContentView(root);
            popup.setBackgroundDrawable(new ColorDrawable(colorTransparent));
            popup.setOutsideTouchable(false);
            popup.setFocusable(true);
            // Anchored to the given view's window, 0 px from the right edge and 100 px from the
            // top.
            popup.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, 100);
        } catch (Exception ex) {

        }
    }

    private void defaultClick(String key) {
        if (ac == null || popup == null || sortInterface == null) {
            return;
        }

        // The callback runs before dismissal, so the sort is applied even if dismiss then throws.
        sortInterface.updateSort(key);

        try {
            popup.dismiss();
        } catch (Exception ex) {

        }
    }
}
