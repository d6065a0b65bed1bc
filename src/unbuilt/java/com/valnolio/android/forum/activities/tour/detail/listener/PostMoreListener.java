/*
 * Handles taps in a post's options dialog by looking up the tapped row's string resource id and
 * running the matching action. Menus holds those ids in the same order as the dialog rows, so
 * which indexes it directly. Most actions start another activity with ids taken from the topic and
 * the post, one opens a system share chooser, and one passes the post id back through the topic
 * callback.
 */
package com.valnolio.android.forum.activities.tour.detail.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.report.RecommendTopicActivity;
import com.valnolio.android.forum.activities.report.ReportActivity;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.activities.tour.detail.response.TopicDetailResponse;

public class PostMoreListener implements DialogInterface.OnClickListener {

    private final Activity ac;
    private final TopicDetailResponse tdRes;
    private final TourEvent tour;
    /**
     * String resource ids, one for each dialog row, in the same order as the rows.
     */
    private final Integer[] menus;
    private final long pid;
    private final long uid;
    private final int page;

    public PostMoreListener(Activity ac, TopicDetailResponse tdRes, TourEvent tour,
                            Integer[] menus, long pid, long uid, int page) {
        this.ac = ac;
        this.tdRes = tdRes;
        this.tour = tour;
        this.menus = menus;
        this.pid = pid;
        this.uid = uid;
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A row index past the end of menus is ignored, as is a missing activity, menu array or
        // topic.
        if(ac == null || menus == null || tour == null || menus.length <= which){
            return;
        }
        int touro = menus[which];

        // An id that matches none of the branches below falls through, and the tap does nothing.
        if(touro == R.string.label_share){
            share();
        } else if(touro == R.string.label_recommend_topic){
            recommend();
        } else if(touro == R.string.label_report_recommend){
            report();
        } else if(touro == R.string.block_management){
            blacklist();
        } else if(touro == R.string.title_edit_topic) {
            tdRes.topic_edit(pid);
        } else if(touro == R.string.title_block3){
            black(uid);
        }



    }

    private void recommend(){
        if(ac == null || tour == null){
            return;
        }
        Intent i = new Intent(ac, RecommendTopicActivity.class);
        // CLEAR_TOP reuses a copy of the target activity that is already in the task and finishes
        // the activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("fid", tour.getFid());
        // The post id goes as a string and page as an int, so the receiving activity must read
        // each with the matching getter.
        i.putExtra("pid", String.valueOf(pid));
        i.putExtra("page", page);
        ac.startActivity(i);
    }

    private void report(){
        if(ac == null || tour == null){
            return;
        }

        Intent i = new Intent(ac, ReportActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("fid", tour.getFid());
        i.putExtra("pid", String.valueOf(pid));
        i.putExtra("tid", String.valueOf(tour.getTid()));
        i.putExtra("page", page);
        ac.startActivity(i);
    }

    private void share(){
        if(ac == null || tour == null){
            return;
        }
        // The link carries the forum and topic ids as query parameters and the post id as the
        // fragment, so it opens at that post.
        String url = "https://www.valnolio.com/topicdetail.php?f=" + tour.getFid() + "&t=" + tour.getTid() + "#" + pid;
        String title = ac.getString(R.string.share_description);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        ac.startActivity(Intent.createChooser(sendIntent, title));
    }

    /**
     * The uid parameter hides the field of the same name; onClick passes the field, the post
     * author's id.
     */
    private void black(long uid){
        if(ac == null){
            return;
        }
        Intent page_profile = new Intent(ac, MemberActivity.class);
        page_profile.putExtra("uid", uid);
        page_profile.putExtra("black_user", true);
        ac.startActivity(page_profile);
    }

    private void blacklist(){
        if(ac == null) {
            return;
        }
        Intent favorite = new Intent(ac, FriendActivity.class);
        favorite.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Opens the friend screen with a fixed page extra of 3.
        favorite.putExtra("page", 3);
        ac.startActivity(favorite);
    }
}
