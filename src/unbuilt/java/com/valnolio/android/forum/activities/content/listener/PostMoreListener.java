/*
 * Acts on the choice made in a post's menu dialog. menus holds each entry's string resource id in
 * display order, and the chosen index is mapped back to its id. Most matching entries start an
 * activity: the topic again with or without a one-poster filter, a share chooser, the recommend or
 * report screens, a member screen for blocking, or the friend list. The edit entry instead hands
 * the post id to the TopicDetailResponse. The post id, user id and page given to the constructor
 * fill the intent extras.
 */
package com.valnolio.android.forum.activities.content.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.response.TopicDetailResponse;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.report.RecommendTopicActivity;
import com.valnolio.android.forum.activities.report.ReportActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;

public class PostMoreListener implements DialogInterface.OnClickListener {

    private final Activity ac;
    private final TopicDetailResponse tdRes;
    private final TopicDetailBean detail;
    private final Integer[] menus;
    private final long pid, uid;
    private final int page;

    public PostMoreListener(Activity ac, TopicDetailResponse tdRes, TopicDetailBean detail,
                            Integer[] menus, long pid,
                            long uid, int page) {
        this.ac = ac;
        this.tdRes = tdRes;
        this.detail = detail;
        this.menus = menus;
        this.pid = pid;
        this.uid = uid;

        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An index past the end of menus, a missing activity or detail, or an id that matches no
        // branch does nothing.
        if (ac != null && menus != null && detail != null && menus.length > which) {
            int menu = menus[which];

            if (menu == R.string.label_only_poster) {
                showPoster(true);
            } else if (menu == R.string.label_only_poster_cancel) {
                showPoster(false);
            } else if (menu == R.string.label_share) {
                share();
            } else if (menu == R.string.label_recommend_topic) {
                recommend();
            } else if (menu == R.string.label_report_recommend) {
                report();
            } else if (menu == R.string.block_management) {
                blacklist();
            } else if (menu == R.string.title_edit_topic) {
                tdRes.topic_edit(pid);
            } else if (menu == R.string.title_block3) {
                black(uid);
            }
        }
    }

    /**
     * Reopens the topic from page 1 with pass_load_history set. only_show_user is set to this
     * listener's uid only when filtering, so leaving it out shows all posters again.
     */
    private void showPoster(boolean isFilter) {
        if (ac != null && detail != null) {
            Intent intent = new Intent(ac, TopicDetailActivity.class);
            intent.putExtra("pass_load_history", true);
            intent.putExtra("fid", detail.getFid());
            intent.putExtra("tid", detail.getTid());
            intent.putExtra("page", 1);
            if (isFilter) {
                intent.putExtra("only_show_user", uid);
            }
            ac.startActivity(intent);
        }
    }

    /**
     * Sends pid as a string along with the current page. FLAG_ACTIVITY_CLEAR_TOP brings an
     * existing instance forward and closes the activities above it.
     */
    private void recommend() {
        if (ac != null && detail != null) {
            Intent intent = new Intent(ac, RecommendTopicActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fid", detail.getFid());
            intent.putExtra("pid", String.valueOf(pid));
            intent.putExtra("page", page);
            ac.startActivity(intent);
        }
    }

    private void report() {
        if (ac != null && detail != null) {
            Intent intent = new Intent(ac, ReportActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fid", detail.getFid());
            intent.putExtra("pid", String.valueOf(pid));
            // Unlike recommend, report also sends the topic id, and both ids go as strings.
            intent.putExtra("tid", String.valueOf(detail.getTid()));
            intent.putExtra("page", page);
            ac.startActivity(intent);
        }
    }

    private void share() {
        if (ac != null && detail != null) {
            // The shared link carries the forum and topic ids as query values and the post id as
            // the fragment.
            String url = "https://www.forum.example/topicdetail.php?f=" + detail.getFid() + "&t=" + detail.getTid() + "#" + pid;
            String msgShare = ac.getString(R.string.share_description);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
            intent.putExtra(Intent.EXTRA_TEXT, url);
            // Wraps the text intent in a chooser titled with share_description, so the user picks
            // the receiving app.
            ac.startActivity(Intent.createChooser(intent, msgShare));
        }
    }

    /**
     * Opens the member screen for the given user with black_user set. onClick passes this
     * listener's uid.
     */
    private void black(final long uid) {
        if (ac == null) {
            return;
        }
        Intent intent = new Intent(ac, MemberActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("black_user", true);
        ac.startActivity(intent);
    }

    private void blacklist() {
        if (ac == null) {
            return;
        }
        Intent intent = new Intent(ac, FriendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The page extra is fixed at 3, independent of this listener's page field.
        intent.putExtra("page", 3);
        ac.startActivity(intent);
    }
}
