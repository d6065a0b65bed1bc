/*
 * Turns a click in the "more" dialog into one of four actions by looking up the clicked index in
 * the menu array of string resource IDs. Edit fetches one page of the tour topic asynchronously
 * and then opens the content editor, prefilled with the matching post's text, floor and tagged
 * user. Share opens the system chooser with a text link to the post. Recommend and report start
 * their own screens with the forum, post and page IDs. All state comes from the constructor and
 * never changes.
 */
package com.valnolio.android.forum.activities.tour.detail.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.report.RecommendTopicActivity;
import com.valnolio.android.forum.activities.report.ReportActivity;
import com.valnolio.android.forum.activities.tour.entities.TourTopic;
import com.valnolio.android.forum.activities.tour.entities.TourTopicBean;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.TopicPostsItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class MoreListener implements DialogInterface.OnClickListener {
    private final Activity ac;
    /**
     * Has to be the same array, in the same order, as the dialog items; otherwise an index maps to
     * the wrong action.
     */
    private final Integer[] menus;
    private final String sForumId;
    private final String sTopicId;
    private final String sPostId;
    private final long tourId;
    /**
     * Edit requires both tourId and page to be at least 1. Recommend, report and the editor all
     * receive page unchanged.
     */
    private final int page;

    public MoreListener(Activity ac
            , Integer[] menus
            , String sForumId
            , String sTopicId
            , String sPostId
            , long tourId
            , int page) {
        this.ac = ac;
        this.menus = menus;
        this.sForumId = sForumId;
        this.sTopicId = sTopicId;
        this.sPostId = sPostId;
        this.tourId = tourId;
        this.page = page;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        if (null == ac) return;
        // A null array or an index past its end is ignored.
        if (null == menus || menus.length <= which) return;

        final int item = menus[which];

        if (item == R.string.label_edit) {
            edit();
        } else if (item == R.string.label_share) {
            share();
        } else if (item == R.string.label_recommend_topic) {
            recommend();
        } else if (item == R.string.label_report_recommend) {
            report();
        }
    }

    private void edit() {
        final long tid = UtilTools.getLong(sTopicId, 0);
        final long pid = UtilTools.getLong(sPostId, 0);
        // Nothing is requested unless tourId, the parsed post ID and page are all at least 1. For
        // example, a sPostId that parses to the fallback 0 returns here.
        if (null == ac || tourId < 1 || pid < 1 || page < 1) return;

        final TourGetAPIV6 api = new TourGetAPIV6(ac);
        // The request runs asynchronously, so postEdit only runs later, inside the callback, once
        // the topic page has arrived.
        api.getTopics(tourId, page, new DefaultUI() {
            @Override
            public void onNext(final DefaultBean r) {
                super.onNext(r);
                // Processing continues only when toastError returns true.
                if (!Mobile01UiTools.toastError(ac, r)) return;
                if (r instanceof TourTopicBean) {
                    final TourTopicBean.ResponseBean responseBean = ((TourTopicBean) r).getResponse();
                    // A missing response gives a null topic, and postEdit ignores a null topic.
                    final TourTopic topic = (null != responseBean ? responseBean.getTopic() : null);
                    postEdit(topic);
                }
            }
        });
    }

    private void postEdit(final TourTopic topic) {
        if (null == ac) return;
        if (null == topic || null == topic.getPosts()) return;

        final ArrayList<TopicPostsItem> postList = topic.getPosts().getItems();

        TopicPostsItem post = null;

        // Scans every item and keeps the last one whose ID equals the parsed sPostId. If none
        // matches, post stays null.
        for (int i = 0; null != postList && i < postList.size(); i++) {
            final TopicPostsItem p = postList.get(i);
            if (p.getId() == UtilTools.getLong(sPostId, 0)) post = p;
        }

        //Start ContentEditorActivity for edit_post purpose:
        final Intent intent = new Intent(ac, ContentEditorActivity.class);
        intent.putExtra("mode", "edit");
        intent.putExtra("fid", sForumId);
        intent.putExtra("tid", sTopicId);
        intent.putExtra("pid", sPostId);
        intent.putExtra("page", page);
        intent.putExtra("title", topic.getTitle());

        // Without a matching post the editor still opens, with the title and IDs but no text or
        // floor.
        if (null != post) {
            intent.putExtra("text", post.getText());
            intent.putExtra("floor", post.getFloor());

            if (null != post.getTagUser()) {
                intent.putExtra("tag_user", post.getTagUser());
            }
        }

        // The editor's result comes back to the activity's onActivityResult under this request
        // code.
        ac.startActivityForResult(intent, 2025);
    }

    private void share() {
        if (null == ac) return;

        // Builds a topic link that carries the forum and topic as query parameters and the post ID
        // as the fragment. The values are concatenated without encoding.
        final String message = "https://www.valnolio.com/topicdetail.php?f=" + sForumId + "&t=" + sTopicId + "#" + sPostId;
        final String pickerTitle = ac.getString(R.string.share_description);

        final Intent it = new Intent(Intent.ACTION_SEND);
        // The text/plain type lets any app that accepts plain text appear in the chooser.
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
        it.putExtra(Intent.EXTRA_TEXT, message);
        ac.startActivity(Intent.createChooser(it, pickerTitle));
    }

    private void recommend() {
        if (null == ac) return;

        Intent intent = new Intent(ac, RecommendTopicActivity.class);
        // With CLEAR_TOP, an instance of the screen already in the task is brought forward with
        // the activities above it cleared, instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fid", sForumId);
        intent.putExtra("pid", sPostId);
        intent.putExtra("page", page);
        ac.startActivity(intent);
    }

    private void report() {
        if (null == ac) return;

        Intent intent = new Intent(ac, ReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fid", sForumId);
        intent.putExtra("pid", sPostId);
        // Unlike recommend, report also receives the topic ID.
        intent.putExtra("tid", sTopicId);
        intent.putExtra("page", page);
        ac.startActivity(intent);
    }
}
