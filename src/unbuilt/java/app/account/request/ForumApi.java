/*
 * Builds parameter maps for forum endpoints and hands each one to ApiClient.request along with the
 * caller's observer. Every public method starts from ApiHelper.buildCommonParams for the stored
 * context and adds only the keys its inputs pass checks for. It then wraps a ForumRequest or
 * ForumPostRequest, carrying this instance, the map and a numeric type code, in a RequestWrapper.
 * The context, the token and the ForumServiceV6 are captured once in the constructor and reach
 * each request through that reference. The methods need no call order among themselves.
 */
package app.account.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import network.ApiClient;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;

import com.valnolio.android.forum.retrofitV6.ForumServiceV6;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import app.home.FeaturedTopicsObserver;
import app.home.FeedObserver;
import app.home.PagedTopicsObserver;
import app.home.TopicsObserver;

import io.reactivex.rxjava3.core.Observer;

import app.compose5.UserSearchCallback;

import app.forum.helper.PreferenceHelper;

import subscribers.BaseSubscriber;

import app.utils.CollectionUtils;

import app.forum.popup.RequestWrapper;

import java.util.HashMap;

public final class ForumApi {
    public final Context context;
    /**
     * Read once here and final, so a later change of account does not update it.
     */
    public final String userId;
    public final ForumServiceV6 service;

    // Every variant is set up the same way.
    public ForumApi(Context ctx, int variant) {
        this.context = ctx;
        this.userId = AccountTools.getToken(ctx);
        this.service = ApiServices.getForumService(ctx);
    }

    /**
     * "p" is always sent, and each id or date only when TextUtils.isEmpty is false, so both null
     * and "" leave the key out. For example, category "3" with the rest null gives only the common
     * keys plus p and c.
     */
    public void getArticles(String category, String section, String forum,
            String date, int page, PagedTopicsObserver obs) {
        String path = "forum/articles.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        params.put("p", String.valueOf(page));
        if (!TextUtils.isEmpty(category)) {
            params.put("c", category);
        }
        if (!TextUtils.isEmpty(section)) {
            params.put("s", section);
        }
        if (!TextUtils.isEmpty(forum)) {
            params.put("f", forum);
        }
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 12)), obs);
    }

    public void getPostUsers(long postId, String keyword, UserSearchCallback fragment) {
        String path = "forum/messages/user.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        CollectionUtils.putStringIfNotEmpty(params, "post_id", String.valueOf(postId));
        CollectionUtils.putStringIfNotEmpty(params, "keyword", keyword);
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 21)),
                fragment);
    }

    public void getNewTopics(int page, FeaturedTopicsObserver obs) {
        String path = "forum/newtopics.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        params.put("p", String.valueOf(page));
        // "all" becomes "true" when the preferences are null or the flag is set. With preferences
        // present but no stored flag, the default false yields "false".
        SharedPreferences pref = PreferenceHelper.getForumPreferences(ctx);
        params.put("all", String.valueOf(
                pref == null || pref.getBoolean("prefs_topic_all_recent", false)));
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 8)), obs);
    }

    public void getNewsList(int type, String documentId, String categoryId, BaseSubscriber obs) {
        String path = "forum/newslist.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        params.put("type", String.valueOf(type));
        // The document id is sent under the key "date", not under an id key.
        if (!TextUtils.isEmpty(documentId)) {
            params.put("date", documentId);
        }
        // A category id goes in only if parseIntSafe, with 0 as its fallback, yields more than
        // zero. So "0" or a negative id is never sent.
        if (CollectionUtils.parseIntSafe(categoryId, 0) > 0) {
            params.put("c", categoryId);
        }
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 18)), obs);
    }

    public void getNote(long noteId, BeanSubscriber obs) {
        String path = "forum/notes/note.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        params.put("id", String.valueOf(noteId));
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 1)), obs);
    }

    public void getTopics(long topicId, String forum, long userId, int page, boolean includeNewContent,
            BeanSubscriber obs) {
        String path = "forum/topics.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        // "p" and "all" are always sent. forum_id needs a non-empty forum, and id and uid need
        // values above zero, so 0 means "not filtered".
        params.put("p", String.valueOf(page));
        params.put("all", String.valueOf(includeNewContent));
        if (!TextUtils.isEmpty(forum)) {
            params.put("forum_id", forum);
        }
        if (topicId > 0L) {
            params.put("id", String.valueOf(topicId));
        }
        if (userId > 0L) {
            params.put("uid", String.valueOf(userId));
        }
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 15)), obs);
    }

    public void fetchTopicRecommendations(int page, FeedObserver obs) {
        String path = "forum/topics/recommendations.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        params.put("p", String.valueOf(page));
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 26)), obs);
    }

    public void fetchWhisper(long whisper, BeanSubscriber obs) {
        String path = "forum/whisper/whisper.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        // The threshold passed here is 0, while deleteWhisper passes 1 for the same key.
        CollectionUtils.putLongIfAtLeast(params, "id", whisper, 0L);
        ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 19)), obs);
    }

    public void fetchForumTopics(int page,
            String categoryId,
            String sectionId,
            String forumId,
            String sort,
            TopicsObserver obs) {
        // Clamps the page to at least 1, so 0 or -2 is sent as "1".
        int number = page > 0 ? page : 1;
        String path;
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        params.put("p", String.valueOf(number));
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("c", categoryId);
        }
        if (!TextUtils.isEmpty(sectionId)) {
            params.put("s", sectionId);
        }
        if (!TextUtils.isEmpty(forumId)) {
            params.put("f", forumId);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        // The same params go to two different endpoints. A non-empty forumId selects topiclist.php
        // with code 22, and otherwise forumtopic.php with code 20.
        if (!TextUtils.isEmpty(forumId)) {
            path = "forum/topiclist.php";
            ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 22)), obs);
        } else {
            path = "forum/forumtopic.php";
            ApiClient.request(path, new RequestWrapper(new ForumRequest(this, ctx, params, 20)), obs);
        }
    }

    public void submitMessage(long topicId,
            long postId,
            int page,
            String message,
            long messageId,
            String[] tagUids,
            String forceVideoId,
            Observer obs) {
        Context ctx = this.context;
        // If any check fails, the method returns without a request and never calls the observer.
        // For example, page 0 or an empty message does nothing.
        if (AccountTools.isLogin(ctx) && postId >= 1 && topicId >= 1 && page >= 1 && !TextUtils.isEmpty(message)) {
            String path = "forum/messages/message.php";
            final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
            CollectionUtils.putStringIfNotEmpty(params, "force_video_id", forceVideoId);
            params.put("topic_id", String.valueOf(topicId));
            params.put("post_id", String.valueOf(postId));
            params.put("page", String.valueOf(page));
            params.put("msg", message);
            CollectionUtils.putStringArray(params, "tag_uid", tagUids);
            // A positive messageId turns the call into an edit of that message via "mid". Zero or
            // less adds a new message.
            if (messageId > 0L) {
                params.put("mid", String.valueOf(messageId));
                params.put("act", "edit");
            } else {
                params.put("act", "add");
            }
            ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 8)), obs);
        }
    }

    public void manageNote(String mode, String title, String content, long articleId,
            BeanSubscriber obs) {
        String path = "forum/notes/mgt.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        // A null mode throws NullPointerException at the switch. A mode other than the three cases
        // sends only the common params plus "mode".
        params.put("mode", mode);
        switch (mode) {
            case "add":
                params.put("title", title);
                params.put("content", content);
                break;

            case "edit":
                params.put("title", title);
                params.put("content", content);
                params.put("id", String.valueOf(articleId));
                break;

            case "del":
                params.put("id", String.valueOf(articleId));
                break;
        }
        ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 3)), obs);
    }

    public void submitPost(HashMap<String, String> params, Observer obs) {
        // An empty map means no request and no observer callback. Maps from replyToTopic always
        // hold "act", so they are never empty here.
        if (params.size() == 0) {
            return;
        }
        String path = "forum/post.php";
        Context ctx = this.context;
        ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 4)), obs);
    }

    public void replyToTopic(String forum,
            long topicId,
            String content,
            String forceVideoId,
            ErrorLoggingSubscriber obs) {
        final HashMap<String, String> params = ApiHelper.buildCommonParams(context);
        params.put("act", "reply");
        CollectionUtils.putStringIfNotEmpty(params, "force_video_id", forceVideoId);
        CollectionUtils.putStringIfNotEmpty(params, "forum_id", forum);
        CollectionUtils.putLongIfAtLeast(params, "topic_id", topicId, 1L);
        CollectionUtils.putStringIfNotEmpty(params, "content", content);
        // The reply reuses submitPost, so it goes to forum/post.php with code 4.
        submitPost(params, obs);
    }

    public void ratePost(long postId, int score, Observer obs) {
        Context ctx = this.context;
        // Nothing is sent unless the user is logged in and both postId and score are at least 1.
        if (AccountTools.isLogin(ctx) && postId >= 1 && score >= 1) {
            String path = "forum/post_score.php";
            final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
            params.put("post_id", String.valueOf(postId));
            params.put("score", String.valueOf(score));
            ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 19)), obs);
        }
    }

    public void addFavorite(long topicId, ErrorLoggingSubscriber obs) {
        String path = "forum/topics/add_favorite.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        params.put("id", String.valueOf(topicId));
        ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 14)), obs);
    }

    public void removeFavorite(long topicId, ErrorLoggingSubscriber obs) {
        String path = "forum/topics/delete_favorite.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        // The key here is "id[]", whereas addFavorite sends the same topic id under "id".
        params.put("id[]", String.valueOf(topicId));
        ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 15)), obs);
    }

    public void deleteWhisper(long whisper, BeanSubscriber obs) {
        String path = "forum/whisper/delete_userwhisper.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        CollectionUtils.putLongIfAtLeast(params, "id", whisper, 1L);
        ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 11)), obs);
    }

    public void updateClap(long clap, int page, BeanSubscriber obs) {
        String path = "forum/whisper/update_clap.php";
        Context ctx = this.context;
        final HashMap<String, String> params = ApiHelper.buildCommonParams(ctx);
        CollectionUtils.putLongIfAtLeast(params, "id", clap, 1L);
        // The page goes through the same minimum check as the id, with a floor of 1.
        CollectionUtils.putIntIfAtLeast(params, "page", page, 1);
        ApiClient.request(path, new RequestWrapper(new ForumPostRequest(this, ctx, params, 10)), obs);
    }

}
