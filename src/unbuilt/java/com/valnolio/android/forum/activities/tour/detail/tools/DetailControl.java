/*
 * Turns the topic-detail callbacks of TopicDetailResponse into actions on the host Activity. It
 * opens the member, listing, home and editor screens, toggles two progress bars, and forwards the
 * total page count to the activity's AcDoUI on the main thread. The current page is set at
 * construction and by page_now, and it is sent with every quote and edit request. Editing a post
 * needs the page's topic data. topic_edit either reuses the cached NewTopic or fetches the page
 * through ForumGetAPIV6, and OpenEditor stores the result before calling editor, which finds the
 * post by id and opens ContentEditorActivity.
 */
package com.valnolio.android.forum.activities.tour.detail.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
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
import com.valnolio.android.forum.tools.UtilDoUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

public class DetailControl implements TopicDetailResponse {
    /**
     * Codes accepted by swipe: SWIPE_SHOW shows both progress bars, SWIPE_GONE hides both, and
     * SWIPE_GONE_CIRCLE hides only fmProgress. Any other value changes nothing.
     */
    public final static int SWIPE_SHOW = 1000;
    public final static int SWIPE_GONE = 1001;
    public final static int SWIPE_GONE_CIRCLE = 1002;

    private final ForumGetAPIV6 api;
    private final TourEvent tour;
    private final ProgressBar fmProgress;
    private final ProgressBar hoProgress;
    private final DetailActivity.AcDoUI acDoUI;
    private final Activity ac;

    /**
     * Page used both for fetching topic data and as the "page" extra for the editor. The default 1
     * is always replaced by the constructor argument.
     */
    private int page = 1;
    /**
     * Stays null until OpenEditor stores a fetched response, and again after page_now. Once set,
     * topic_edit skips the network call and reuses the cached topic, vote and vendor.
     */
    private NewTopic topicDetail = null;
    /**
     * Stored by OpenEditor together with topicDetail from the same response, and forwarded to the
     * editor as the "vote" extra when non-null.
     */
    private VoteItem voteItem = null;
    /**
     * Its vendor list reaches the editor as "vendors" only when UtilTools.isEmpty reports it
     * non-empty.
     */
    private Vendor vendorItem = null;

    public DetailControl(Activity ac, DetailActivity.AcDoUI acDoUI,
                         TourEvent tour, ProgressBar fmProgress,
                         ProgressBar hoProgress, int page) {
        this.ac = ac;
        this.api = new ForumGetAPIV6(ac);
        this.acDoUI = acDoUI;
        this.tour = tour;
        this.fmProgress = fmProgress;
        this.hoProgress = hoProgress;
        this.page = page;
    }

    @Override
    public void userinfo(long uid) {
        // A uid of 0 or below opens no profile.
        if (ac == null || uid <= 0) {
            return;
        }

        Intent intent = new Intent(ac, MemberActivity.class);
        // CLEAR_TOP brings an existing MemberActivity in the task to the front and closes the
        // screens above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("uid", uid);
        ac.startActivity(intent);
    }

    @Override
    public void postmenu(String unused_id1, String unused_id2) {
        return;
    }

    @Override
    public void photos(String Url, String html) {
        photos(Url, html, false);
    }

    @Override
    public void action_quote(long pid, String title, String text, String quote_all) {
        // Quoting needs both the title and the text; if either is empty, the request is dropped
        // without feedback.
        if (ac == null
                || tour == null
                || TextUtils.isEmpty(title)
                || TextUtils.isEmpty(text)) {
            return;
        }

        Intent intent = new Intent(ac, ContentEditorActivity.class);
        intent.putExtra("mode", "reply");
        intent.putExtra("fid", tour.getFid());
        intent.putExtra("tid", String.valueOf(tour.getTid()));
        intent.putExtra("pid", String.valueOf(pid));
        intent.putExtra("page", page);
        // Example: title "A" and text "B" give the editor body "A wrote:<br/>B". quote_all is only
        // sent when non-empty.
        intent.putExtra("text", title + " wrote:<br/>" + text);
        if (!TextUtils.isEmpty(quote_all)) {
            intent.putExtra("quote_all", quote_all);
        }
        // Uses request code 2025, the same code editor uses for edits.
        ac.startActivityForResult(intent, 2025);
    }

    @Override
    public void photos(String Url, String html, boolean isVideo) {
    }

    @Override
    public void link_index(String page_id) {
        if (ac == null) {
            return;
        }

        Intent intent = new Intent(ac, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
    }

    @Override
    public void link_forum_cat(String from, String id, String type) {
        if (ac == null || TextUtils.isEmpty(from) || TextUtils.isEmpty(type)) {
            return;
        }

        Intent intent = new Intent(ac, ListingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // from carries the id and type picks its extra key: category→cid, subcategory→sid,
        // forum→fid. Any other type still opens ListingActivity, just without an id extra.
        switch (type) {
            case "category":
                intent.putExtra("cid", from);
                break;
            case "subcategory":
                intent.putExtra("sid", from);
                break;
            case "forum":
                intent.putExtra("fid", from);
                break;
            default:
                break;
        }
        ac.startActivity(intent);
    }

    @Override
    public void page_now(int target_page) {
        // A cached topic holds the posts of the page shown before.
        topicDetail = null;
        this.page = target_page;
    }

    @Override
    public void page_all(int total_page) {
        if (ac == null || acDoUI == null) {
            return;
        }

        // Wrapping the count in an Observable delivers it to acDoUI.onNext on the main thread,
        // whatever thread this callback runs on.
        Observable
                .just(total_page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acDoUI::onNext, acDoUI::onError);
    }

    @Override
    public void topic_edit(long target_pid) {
        if (ac == null || api == null || tour == null) {
            return;
        }

        // A cached topic means the current page was already fetched, so the editor opens at once.
        // Otherwise the stored page is requested, and OpenEditor opens the editor when the
        // response arrives.
        if (topicDetail != null) {
            editor(target_pid);
        } else {
            api.getTopics(
                    tour.getTid(),
                    tour.getFid(),
                    0,
                    page,
                    true,
                    new OpenEditor(target_pid)
            );
        }
    }

    @Override
    public void swipe(int activity) {
        if (fmProgress == null || hoProgress == null) {
            return;
        }

        switch (activity) {
            case SWIPE_SHOW:
                fmProgress.setVisibility(View.VISIBLE);
                hoProgress.setVisibility(View.VISIBLE);
                break;
            case SWIPE_GONE:
                fmProgress.setVisibility(View.INVISIBLE);
                hoProgress.setVisibility(View.INVISIBLE);
                break;
            case SWIPE_GONE_CIRCLE:
                fmProgress.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void editor(long target_pid) {
        // Stops on a missing cache or a negative pid. A pid of 0 passes here, but
        // getTopicPostsItem returns null for it, so it opens nothing either.
        if (ac == null || tour == null || topicDetail == null
                || topicDetail.getPosts() == null
                || target_pid < 0) {
            return;
        }

        TopicPostsItem targetItem = getTopicPostsItem(target_pid);
        // The post must be on the cached page; a pid from another page ends here.
        if (targetItem == null) {
            return;
        }

        Intent intent = new Intent(ac, ContentEditorActivity.class);
        intent.putExtra("mode", "edit");
        intent.putExtra("fid", tour.getFid());
        intent.putExtra("tid", String.valueOf(tour.getTid()));
        intent.putExtra("pid", String.valueOf(target_pid));
        intent.putExtra("page", page);
        intent.putExtra("title", topicDetail.getTitle());
        intent.putExtra("text", targetItem.getText());
        intent.putExtra("floor", targetItem.getFloor());
        if (targetItem.getTagUser() != null) {
            intent.putExtra("tag_user", targetItem.getTagUser());
        }
        if (vendorItem != null
                && !UtilTools.isEmpty(vendorItem.getVendor())) {
            intent.putExtra("vendors", vendorItem.getVendor());
        }
        if (voteItem != null) {
            intent.putExtra("vote", voteItem);
        }
        ac.startActivityForResult(intent, 2025);
    }

    /**
     * Response callback for the edit fetch. It keeps the requested pid so that editor can run once
     * the data is stored.
     */
    private class OpenEditor extends UtilDoUI {
        private final long id;

        OpenEditor(long id) {
            this.id = id;
        }

        @Override
        public void onNext(DefaultMetaBean entity) {
            // If Mobile01UiTools.toastError returns false, nothing is cached and no editor opens.
            if (!Mobile01UiTools.toastError(ac, entity)) {
                return;
            }

            TopicDetail obj = (TopicDetail) entity;
            // A response without a body leaves the cache unchanged. If topicDetail is then still
            // null, editor returns without opening anything.
            if (obj != null && obj.getResponse() != null) {
                topicDetail = obj.getResponse().getTopic();
                voteItem = obj.getResponse().getVote();
                vendorItem = obj.getResponse().getVendor();
            }

            editor(id);
        }
    }

    /**
     * Scans the cached page's posts in order and returns the first whose id equals target_pid.
     * editor has already checked topicDetail and its posts for null. A null item list or a pid of
     * 0 or below yields null.
     */
    private TopicPostsItem getTopicPostsItem(long target_pid) {
        ArrayList<TopicPostsItem> items = topicDetail.getPosts().getItems();
        for (int i = 0; target_pid > 0
                && items != null && i < items.size(); i++) {
            TopicPostsItem tmp = items.get(i);
            if (tmp.getId() == target_pid) {
                return tmp;
            }
        }
        return null;
    }
}
