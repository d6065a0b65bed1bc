/*
 * Handles TopicDetailResponse callbacks for a topic page. Most methods check their inputs and
 * start another activity, with extras taken from detailBean and the current page. swipe toggles
 * two progress bars, and page_all passes a page count to the PageCountObserver on the main thread.
 * Editing a post needs the page's posts along with vote and vendor data. topic_edit uses the
 * cached topicDetail when it exists; otherwise it fetches the current page through ForumGetAPIV6,
 * and OpenEditor stores the result and opens the editor. Opening the editor and calling page_now
 * both clear the cache, so the next edit fetches the page again.
 */
package com.valnolio.android.forum.activities.content.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import app.forum.ui.PageCountObserver;
import com.valnolio.android.forum.activities.content.TopicPhotosActivity;
import com.valnolio.android.forum.activities.content.adapter.PostMoreAdapter;
import com.valnolio.android.forum.activities.content.listener.PostMoreListener;
import com.valnolio.android.forum.activities.content.response.TopicDetailResponse;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.tag.TagActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewTopic;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.bean.TopicDetailBean;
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

public class TopicDetailControl implements TopicDetailResponse {

    /**
     * swipe() modes: SWIPE_SHOW shows both bars, SWIPE_GONE hides both, and SWIPE_GONE_CIRCLE
     * hides only fmProgress.
     */
    public static final int SWIPE_SHOW = 1000;
    public static final int SWIPE_GONE = 1001;
    public static final int SWIPE_GONE_CIRCLE = 1002;

    /**
     * Current page, set by the constructor and by page_now. It is sent with edit, photo, quote and
     * post-menu requests and is used when the topic is fetched for an edit.
     */
    private int page;

    private final Activity ac;
    private final ForumGetAPIV6 api;
    private final PageCountObserver acDoUI;
    private final TopicDetailBean detailBean;
    private final ProgressBar fmProgress;
    private final ProgressBar hoProgress;


    //todo 編輯帖子  VoteItem宣告
    private NewTopic topicDetail = null;
    /**
     * voteItem and vendorItem are set only by OpenEditor and are not cleared with topicDetail, so
     * they hold the last fetched values until a new fetch replaces them.
     */
    private VoteItem voteItem = null;
    private Vendor vendorItem = null;

    public TopicDetailControl(Activity ac,
                              PageCountObserver acDoUI,
                              TopicDetailBean detailBean,
                              ProgressBar fmProgress,
                              ProgressBar hoProgress,
                              int page) {

        this.ac = ac;
        api = new ForumGetAPIV6(ac);
        this.acDoUI = acDoUI;
        this.detailBean = detailBean;
        this.fmProgress = fmProgress;
        this.hoProgress = hoProgress;
        this.page = page;

    }

    @Override
    public void topic_edit(long id) {
        if (ac == null) return;
        if (api == null) return;
        if (detailBean == null) return;

        //有值 , 啟動編輯頁面
        if (topicDetail != null) {
            editor(id);
        }
        //沒有值 , 函式庫取得值
        else {
            //編輯需要回傳內容
            final String _fid = detailBean.getFid();
            final long _tid = detailBean.getTid();
            final long _m = detailBean.getOnlyShowUser();
            // Only a getAll() value of exactly 1 becomes true.
            final boolean all = detailBean.getAll() == 1;
            // The fetch completes later, and OpenEditor calls editor(id) itself, so nothing
            // follows the call here.
            api.getTopics(_tid,
                    _fid,
                    _m,
                    page,
                    all,
                    new OpenEditor(id));
        }

    }

    private void editor(long id) {

        if (ac == null) return;
        if (detailBean == null) return;
        if (topicDetail == null) return;
        //有值 , 啟動編輯頁面
        if (topicDetail.getPosts() == null) return;
        if (id < 0) return;
        // A post id that isn't on the cached page ends the edit without any message.
        final TopicPostsItem postsItem = getTopicPostsItem(id);
        if (postsItem == null) return;

        final Intent intent = new Intent(ac, ContentEditorActivity.class);
        intent.putExtra("mode", "edit");
        intent.putExtra("fid", detailBean.getFid());
        intent.putExtra("tid", String.valueOf(detailBean.getTid()));
        intent.putExtra("pid", String.valueOf(id));
        intent.putExtra("page", page);
        intent.putExtra("title", topicDetail.getTitle());
        intent.putExtra("text", postsItem.getText());
        intent.putExtra("floor", postsItem.getFloor());
        if (postsItem.getTagUser() != null) {
            intent.putExtra("tag_user", postsItem.getTagUser());
        }
        if (vendorItem != null) {
            if (!UtilTools.isEmpty(vendorItem.getVendor())) {
                intent.putExtra("vendors", vendorItem.getVendor());
            }
        }
        if (voteItem != null) {
            intent.putExtra("vote", voteItem);
        }
        // Request code 2025 is shared with action_quote.
        ac.startActivityForResult(intent, 2025);
        // The edit changes the post and the page is refreshed with this control kept, so the next
        // edit fetches the page again.
        topicDetail = null;

    }

    private TopicPostsItem getTopicPostsItem(long id) {
        ArrayList<TopicPostsItem> topicPostsItemList = topicDetail.getPosts().getItems();
        // A non-positive id or a null list skips the loop and returns null, so an id of 0 never
        // matches.
        for (int i = 0; id > 0 && topicPostsItemList != null && i < topicPostsItemList.size(); i++) {
            TopicPostsItem topicPostItem = topicPostsItemList.get(i);
            if (topicPostItem.getId() == id) {
                return topicPostItem;
            }
        }

        return null;
    }

    @Override
    public void tag(String tag) {
        if (ac == null) return;
        if (TextUtils.isEmpty(tag)) return;
        final Intent intent = new Intent(ac, TagActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tag", tag);
        ac.startActivity(intent);
    }

    @Override
    public void userinfo(long id) {
        if (ac == null) return;
        if (id <= 0) return;
        final Intent intent = new Intent(ac, MemberActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("uid", id);
        ac.startActivity(intent);
    }

    @Override
    public void photos(String nowPicUrl, String photoAlbumPicUrls) {
        photos(nowPicUrl, photoAlbumPicUrls, false);
    }

    @Override
    public void photos(String nowPicUrl, String photoAlbumPicUrls, boolean isExtra) {
        if (ac == null) return;
        if (detailBean == null) return;
        if (TextUtils.isEmpty(nowPicUrl)) return;
        final String link;
        // The album value is used when present. An empty value or the literal "undefined" falls
        // back to the single picture, so nowPicUrl a.jpg with album "undefined" gives a link of
        // a.jpg.
        if (TextUtils.isEmpty(photoAlbumPicUrls) || "undefined".equals(photoAlbumPicUrls)) {
            link = nowPicUrl;
        } else {
            link = photoAlbumPicUrls;
        }

        final Intent intent = new Intent(ac, TopicPhotosActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("only_show_user", detailBean.getOnlyShowUser());
        intent.putExtra("link", link);
        intent.putExtra("fid", detailBean.getFid());
        intent.putExtra("tid", detailBean.getTid());
        intent.putExtra("p", page);
        intent.putExtra("is_extra", isExtra);
        intent.putExtra("all", detailBean.getAll());
        intent.setAction(Intent.ACTION_VIEW);
        ac.startActivity(intent);
    }


    @Override
    public void action_quote(long id, String userName, String text, String quoteAllUser) {
        if (ac == null) return;
        if (detailBean == null) return;
        if (TextUtils.isEmpty(userName)) return;
        if (TextUtils.isEmpty(text)) return;

        final Intent intent = new Intent(ac, ContentEditorActivity.class);
        intent.putExtra("mode", "reply");
        intent.putExtra("fid", detailBean.getFid());
        intent.putExtra("tid", String.valueOf(detailBean.getTid()));
        intent.putExtra("pid", String.valueOf(id));
        intent.putExtra("page", page);
        // Example: user1 quoting hello gives the text "user1 wrote:<br/>hello".
        intent.putExtra("text", userName + " wrote:<br/>" + text);
        if (!TextUtils.isEmpty(quoteAllUser)) {
            intent.putExtra("quote_all", quoteAllUser);
        }
        ac.startActivityForResult(intent, 2025);
    }

    @Override
    public void link_forum_cat(String id, String name, String type) {
        if (ac == null) return;
        if (TextUtils.isEmpty(id)) return;
        if (TextUtils.isEmpty(type)) return;
        final Intent intent = new Intent(ac, ListingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // An unmatched type adds no id extra, but the listing still starts.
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
        }
        ac.startActivity(intent);
    }

    @Override
    public void link_index(String order) {
        if (ac == null) return;
        final Intent intent = new Intent(ac, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
    }

    @Override
    public void page_now(int page) {
        // A cached topic holds the posts of the page shown before.
        topicDetail = null;
        this.page = page;
    }

    @Override
    public void page_all(int page) {
        if (ac == null) return;
        if (acDoUI == null) return;
        // Going through Observable.just delivers the count on the main thread, whatever thread
        // page_all was called on.
        Observable.just(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acDoUI::onPageCountChanged);
    }

    @Override
    public void vote_error(String s, String voteId) {
        if (ac == null) return;
        // s only decides whether the call goes ahead; voteId is not used.
        if (TextUtils.isEmpty(s)) return;
        final Intent intent = new Intent(ac, SignInActivity.class);
        // The current screen's extras and this activity's class name are handed to sign-in under
        // REQUEST_BUNDLE and REQUEST.
        intent.putExtra("REQUEST_BUNDLE", ac.getIntent().getExtras());
        intent.putExtra("REQUEST", TopicDetailActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);

    }

    @Override
    public void postmenu(String male, String femaleNot) {
        if (ac == null) return;
        // The dialog is built on the UI thread, so postmenu can be called from any thread.
        ac.runOnUiThread(() -> {
            // male and femaleNot are parsed as the post and user ids, with 0 given to
            // UtilTools.getLong as the fallback.
            final long postId = UtilTools.getLong(male, 0L);
            final long userId = UtilTools.getLong(femaleNot, 0L);
            final PostMoreAdapter postMoreAdapter = new PostMoreAdapter(ac, userId, detailBean);
            // The listener receives this control so that menu items can call back into its
            // methods.
            final PostMoreListener postMoreListener = new PostMoreListener(ac, TopicDetailControl.this, detailBean, postMoreAdapter.getMenus(), postId, userId, page);
            final AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setCancelable(true);
            builder.setAdapter(postMoreAdapter, postMoreListener);
            builder.create().show();
        });
    }

    @Override
    public void swipe(int mode) {
        // Both bars must exist, or no mode has any effect.
        if (fmProgress == null) return;
        if (hoProgress == null) return;
        switch (mode) {
            default:
                break;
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

    @Override
    public void link_bonusarticles(String year, String month) {
        // A year or month that parses to 0, the fallback, or to less stops the link.
        int y = UtilTools.getInt(year, 0);
        int m = UtilTools.getInt(month, 0);
        if (ac == null) return;
        if (y <= 0) return;
        if (m <= 0) return;
        final Intent intent = new Intent(ac, BonusTopicsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("year", y);
        intent.putExtra("month", m);
        ac.startActivity(intent);
    }

    //todo 取得回應後 , 再開啟編輯器
    private class OpenEditor extends UtilDoUI {

        /**
         * Post id captured when topic_edit is called, because the fetch finishes later.
         */
        private final long id;

        public OpenEditor(long id) {
            this.id = id;
        }

        @Override
        public void onNext(DefaultMetaBean o) {
            // When toastError returns false, the editor is not opened.
            if (!Mobile01UiTools.toastError(ac, o)) return;
            // The cast treats every response from getTopics as a TopicDetail.
            final TopicDetail detail = (TopicDetail) o;

            if (detail != null) {
                if (detail.getResponse() != null) {
                    // If the response is empty, topicDetail stays null and editor() returns early.
                    topicDetail = detail.getResponse().getTopic();
                    //todo 編輯帖子  VoteItem賦值
                    voteItem = detail.getResponse().getVote();
                    vendorItem = detail.getResponse().getVendor();
                }
            }
            editor(id);
        }

    }

}
