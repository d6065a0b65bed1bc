/*
 * Handles actions raised from a topic's detail page by opening the matching screen: a member
 * profile, the photo viewer, the editor for quoting or editing a post, the home screen or a forum
 * listing. It also shows the per-post menu, toggles the two progress bars and forwards a page
 * number to the activity's AcDoUI on the main thread. The current page, set by page_now, goes into
 * every intent that carries one. Editing needs the topic data. topic_edit fetches it through the
 * API when nothing is cached, OpenEditor stores the topic, vote and vendor from the reply and then
 * calls editor, and page_now drops the cached topic so the next edit fetches it again.
 */
package com.valnolio.android.forum.activities.tour.detail.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.editors.EditorActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.tour.detail.adapter.PostMoreAdapter;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.activities.tour.detail.listener.PostMoreListener;
import com.valnolio.android.forum.activities.tour.detail.response.TopicDetailResponse;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewTopic;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.bean.TopicPostsItem;
import com.valnolio.android.forum.bean.Vendor;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.ShowTimeNewActivity;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TopicDetailControl implements TopicDetailResponse {
    /**
     * Codes accepted by swipe: show both progress bars, hide both, or hide only fmProgress.
     */
    public static final int SWIPE_SHOW = 1000;
    public static final int SWIPE_GONE = 1001;
    public static final int SWIPE_GONE_CIRCLE = 1002;
    private Activity hostActivity;
    private ForumGetAPIV6 api;
    private DetailActivity.AcDoUI acDoUI;
    private TourEvent tour;
    private ProgressBar fmProgress;
    private ProgressBar hoProgress;
    /**
     * Cache of the topic for the current page. Only OpenEditor fills it and page_now clears it;
     * voteItem and vendorItem are set together with it by OpenEditor.
     */
    private NewTopic topicDetail = null;
    private VoteItem voteItem = null;
    private Vendor vendorItem = null;
    private int page = 1;

    public TopicDetailControl(Activity activity, DetailActivity.AcDoUI doUI, TourEvent tourEvent, ProgressBar fmProgress, ProgressBar hoProgress, int p) {
        hostActivity = activity;
        api = new ForumGetAPIV6(activity);
        acDoUI = doUI;
        tour = tourEvent;
        this.fmProgress = fmProgress;
        this.hoProgress = hoProgress;
        this.page = p;
    }

    @Override
    public void userinfo(long uid) {
        if (hostActivity == null || uid <= 0) {
            return;
        }

        Intent intent = new Intent(hostActivity, MemberActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("uid", uid);
        hostActivity.startActivity(intent);
    }

    @Override
    public void photos(String link, String o_link) {
        photos(link, o_link, false);
    }

    @Override
    public void photos(String link, String o_link, boolean is_extra) {
        if (hostActivity == null || tour == null || TextUtils.isEmpty(link)) {
            return;
        }

        // The o_link wins unless it is empty or the literal text "undefined". For example,
        // photos("a.jpg", "b.jpg") opens b.jpg, while photos("a.jpg", "undefined") keeps a.jpg.
        if (!TextUtils.isEmpty(o_link) && !"undefined".equals(o_link)) {
            link = o_link;
        }

        Intent intent = new Intent(hostActivity, ShowTimeNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("link", link);
        intent.putExtra("fid", tour.getFid());
        intent.putExtra("tid", tour.getTid());
        intent.putExtra("p", page);
        intent.putExtra("is_extra", is_extra);
        intent.putExtra("all", 1);
        intent.setAction(Intent.ACTION_VIEW);
        hostActivity.startActivity(intent);
    }

    @Override
    public void action_quote(long id, String username, String text, String text_decode) {
        // Quoting needs both a username and text. text_decode is optional and is added only when
        // present.
        if (hostActivity == null || tour == null || TextUtils.isEmpty(username) || TextUtils.isEmpty(text)) {
            return;
        }

        Intent intent = new Intent(hostActivity, EditorActivity.class);
        intent.putExtra("mode", "reply");
        intent.putExtra("fid", tour.getFid());
        intent.putExtra("tid", String.valueOf(tour.getTid()));
        intent.putExtra("pid", String.valueOf(id));
        intent.putExtra("page", page);
        // For username "user1" and text "hi", the editor receives "user1 wrote:<br/>hi".
        intent.putExtra("text", username + " wrote:<br/>" + text);
        if (!TextUtils.isEmpty(text_decode)) {
            intent.putExtra("quite_all", text_decode);
        }
        // Uses the same request code as editor, so the activity's result handler sees quotes and
        // edits alike.
        hostActivity.startActivityForResult(intent, 2025);
    }

    @Override
    public void link_index(String url) {
        if (hostActivity == null) {
            return;
        }

        Intent intent = new Intent(hostActivity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(intent);
    }

    @Override
    public void link_forum_cat(String id, String name, String type) {
        if (hostActivity == null || TextUtils.isEmpty(id) || TextUtils.isEmpty(type)) {
            return;
        }

        Intent intent = new Intent(hostActivity, ListingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The type decides which extra carries the id. An unknown type still opens the listing,
        // but with no id extra at all.
        switch (type) {
            case "forum":
                intent.putExtra("fid", id);

                break;
            case "category":
                intent.putExtra("cid", id);

                break;
            case "subcategory":
                intent.putExtra("sid", id);
                break;
            default:
                break;
        }

        hostActivity.startActivity(intent);
    }

    @Override
    public void page_now(int page) {
        // A cached topic holds the posts of the page shown before.
        topicDetail = null;
        this.page = page;
    }

    @Override
    public void page_all(int p) {
        if (hostActivity == null || acDoUI == null) {
            return;
        }

        // Emitting through Observable.just with observeOn delivers p to acDoUI on the main thread,
        // whatever thread this callback arrives on.
        Observable.just(p)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acDoUI);
    }

    @Override
    public void topic_edit(long pid) {
        if (hostActivity == null || api == null || tour == null) {
            return;
        }

        // The topic is fetched once per page; after OpenEditor stores it, later edits on that page
        // open the editor directly with the cached topic, vote and vendor.
        if (topicDetail != null) {
            editor(pid);
        } else {
            // The fetch uses the current page, so the cached posts match the page whose post is
            // being edited.
            api.getTopics(tour.getTid(), tour.getFid(), 0, page, true, new OpenEditor(pid));
        }
    }

    @Override
    public void postmenu(String uid, String pid) {
        if (hostActivity == null) {
            return;
        }

        // The dialog is built inside runOnUiThread, so this method may be called from another
        // thread. uid and pid arrive as strings and are parsed with 0 as the fallback.
        hostActivity.runOnUiThread(() -> {
            long nuid = UtilTools.getLong(uid, 0);
            long npid = UtilTools.getLong(pid, 0);

            PostMoreAdapter adapter = new PostMoreAdapter(hostActivity, nuid, npid, tour);
            // The listener receives the same menu list the adapter displays, plus this controller
            // and the current page.
            PostMoreListener listener = new PostMoreListener(hostActivity, this, tour, adapter.getMenus(), nuid, npid, page);
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
            builder.setCancelable(true);
            builder.setAdapter(adapter, listener);
            builder.create().show();
        });
    }

    @Override
    public void swipe(int type) {
        // Both bars must be present, or every type is ignored. Types other than the three
        // constants also do nothing.
        if (fmProgress == null || hoProgress == null) {
            return;
        }

        switch (type) {
            case SWIPE_SHOW:
                fmProgress.setVisibility(View.VISIBLE);
                hoProgress.setVisibility(View.VISIBLE);

                break;

            case SWIPE_GONE_CIRCLE:
                // Hides only fmProgress; hoProgress keeps whatever visibility it had.
                fmProgress.setVisibility(View.INVISIBLE);

                break;

            case SWIPE_GONE:
                fmProgress.setVisibility(View.INVISIBLE);
                hoProgress.setVisibility(View.INVISIBLE);

                break;
        }
    }

    // open the editor for the given post of the loaded topic
    private void editor(long id) {
        // An id of 0 passes this check but still finds no post, because the search loop requires
        // id > 0. The editor is then not opened.
        if (hostActivity == null || tour == null || topicDetail == null || topicDetail.getPosts() == null || id < 0) {
            return;
        }

        TopicPostsItem postsItem = getTopicPostsItem(id);

        if (postsItem == null) {
            return;
        }

        Intent intent = new Intent(hostActivity, EditorActivity.class);
        intent.putExtra("mode", "edit");
        intent.putExtra("fid", tour.getFid());
        intent.putExtra("tid", String.valueOf(tour.getTid()));
        intent.putExtra("pid", String.valueOf(id));
        intent.putExtra("page", page);
        intent.putExtra("title", topicDetail.getTitle());
        intent.putExtra("text", postsItem.getText());
        intent.putExtra("floor", postsItem.getFloor());
        // tag_user, vendors and vote are optional extras, added only when the cached data has
        // them.
        if (postsItem.getTagUser() != null) {
            intent.putExtra("tag_user", postsItem.getTagUser());
        }

        if (vendorItem != null && !UtilTools.isEmpty(vendorItem.getVendor())) {
            intent.putExtra("vendors", vendorItem.getVendor());
        }

        if (voteItem != null) {
            intent.putExtra("vote", voteItem);
        }

        hostActivity.startActivityForResult(intent, 2025);
    }

    private TopicPostsItem getTopicPostsItem(long id) {
        // Linear search over the cached posts of the current page. It returns the first post with
        // the id, or null when the id is 0 or less, the list is null or no post matches.
        ArrayList<TopicPostsItem> postsItems = topicDetail.getPosts().getItems();

        for (int i = 0; id > 0 && postsItems != null && i < postsItems.size(); ++i) {
            TopicPostsItem t = postsItems.get(i);

            if (t.getId() == id) {
                return t;
            }
        }

        return null;
    }

    // open editor, if no topic_details
    private class OpenEditor extends UtilDoUI {
        /**
         * The post to open once the topic has arrived.
         */
        private long id;

        public OpenEditor(long id) {
            super();
            this.id = id;
        }

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            // error
            if (!Mobile01UiTools.toastError(hostActivity, defaultMetaBean)) {
                return;
            }

            // The cast assumes the getTopics call delivers a TopicDetail.
            TopicDetail bean = (TopicDetail) defaultMetaBean;

            // If the reply has no response, the cache stays as it was, and editor returns early
            // while topicDetail is still null.
            if (bean != null && bean.getResponse() != null) {
                topicDetail = bean.getResponse().getTopic();
                voteItem = bean.getResponse().getVote();
                vendorItem = bean.getResponse().getVendor();
            }

            editor(id);
        }
    }
}
