/*
 * Handles a click in the post menu dialog by looking up the clicked position in the menu array
 * shown by the dialog's adapter and branching on the resource ID found there. The report entry
 * opens ReportActivity with the forum, topic and post IDs and the page number. The share entry
 * builds a topic link and hands it to the system share chooser.
 */
package com.valnolio.android.forum.activities.tour.content.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.ReportActivity;

public class MoreListener implements DialogInterface.OnClickListener {
    private Activity ac;
    private Integer[] menus;
    private String fid, tid, pid;
    private int page;

    public MoreListener(Activity ac, Integer[] menus, String fid, String tid, String pid, int page) {
        this.ac = ac;
        this.menus = menus;
        this.fid = fid;
        this.tid = tid;
        this.pid = pid;
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int pos) {
        // Positions outside the array are ignored. The array must be the adapter's own array so
        // that position and label agree.
        if (ac == null || menus == null || menus.length <= pos) return;
        int menu = menus[pos];
        if (menu == R.string.label_report_recommend) {
            report();
        } else if (menu == R.string.label_share) {
            share();
        }
    }

    private void report() {
        if (ac == null) return;

        Intent intent = new Intent(ac, ReportActivity.class);
        // CLEAR_TOP means that if ReportActivity is already in the task, the activities above it
        // are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fid", fid);
        intent.putExtra("pid", pid);
        intent.putExtra("tid", tid);
        intent.putExtra("page", page);
        ac.startActivity(intent);
    }

    private void share() {
        if (ac == null) return;

        StringBuffer link = new StringBuffer("https://www.valnolio.com/topicdetail.php?f=");

        link.append(fid);
        // The forum ID follows "f=", the topic ID follows "&t=", and the post ID goes after "#" as
        // the link fragment, so the link points at the single post.
        link.append("&t=").append(tid).append("#").append(pid);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, R.string.label_share);
        intent.putExtra(Intent.EXTRA_TEXT, link.toString());

        ac.startActivity(Intent.createChooser(intent, "請選擇分享方式"));
    }
}
