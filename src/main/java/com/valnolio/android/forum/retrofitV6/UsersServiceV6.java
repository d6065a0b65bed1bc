/*
 * Declares the users section's endpoints for Retrofit: fourteen GET reads whose map becomes the
 * query string and five form POSTs whose map becomes the url-encoded body.
 * RxToolsV6.getUsersServiceV6 creates the implementation once against the API base URL and keeps
 * it, so only after resetService does a new one follow a changed host. A returned Call can be
 * executed only once, which RxToolsV6.getJson does synchronously, handing back the JSON text of
 * either the success body or the error body.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Users endpoints for Retrofit, written from UsersGetAPIV6 and UsersPostAPIV6 (the paths are the labels
 * they pass to UtilAPI.start). Every method returns a raw Call<ResponseBody> the caller parses.
 */
public interface UsersServiceV6 {
    /**
     * Paths under users/ with no leading slash, so Retrofit appends them to the base URL's path,
     * which must end in '/'; they are compile-time constants because annotation values require
     * that.
     */
    String GET_INFO = "users/info.php";
    String GET_POSTS = "users/posts.php";
    String GET_TOPICS = "users/topics.php";
    String GET_MESSAGES = "users/messages.php";
    String GET_FAVORITE_TOPICS = "users/favorite_topics.php";
    String GET_FOLLOWERS = "users/followers.php";
    String GET_FOLLOWING = "users/following.php";
    String GET_INVITE_LIST = "users/invite_list.php";
    String GET_FOLLOWING_FEED = "users/following_feed.php";
    String GET_LEADERBOARD = "users/leaderboard.php";
    String GET_BLACK_LIST = "users/black_list.php";
    String GET_SUGGESTIONS = "users/suggestions.php";
    String GET_USER_ACTIVITY = "users/useractivity.php";
    String GET_ACTIVITY_ATTEND_LIST = "users/activity_attend_list.php";
    /**
     * The POST paths; a non-2xx reply still reaches the caller, since RxToolsV6.getJson reads the
     * error body and returns its JSON from the first '{'.
     */
    String POST_FRIEND_MGT = "users/friend_mgt.php";
    String POST_BLACK_MGT = "users/black_mgt.php";
    String POST_EDIT_INVITE_USER = "users/edit_invite_user.php";
    String POST_SEND_INVITE = "users/send_invite.php";
    String POST_ACTIVITY_READED = "users/activity_readed.php";

    /**
     * Every method adds the fixed User-Agent and the Token header together; with a null token
     * Retrofit omits the Token header instead of sending it empty, and a null key or value in the
     * query map makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_INFO)
    Call<ResponseBody> getInfo(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_POSTS)
    Call<ResponseBody> getPosts(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TOPICS)
    Call<ResponseBody> getTopics(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_MESSAGES)
    Call<ResponseBody> getMessages(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * The method names here and in the next two end in List while their paths do not, so search by
     * path constant, not by method name, when tracing a request.
     */
    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_FAVORITE_TOPICS)
    Call<ResponseBody> getFavoriteTopicsList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_FOLLOWERS)
    Call<ResponseBody> getFollowersList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_FOLLOWING)
    Call<ResponseBody> getFollowingList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_INVITE_LIST)
    Call<ResponseBody> getInviteList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_FOLLOWING_FEED)
    Call<ResponseBody> getFollowingFeed(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_LEADERBOARD)
    Call<ResponseBody> getLeaderboard(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_BLACK_LIST)
    Call<ResponseBody> getBlackList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_SUGGESTIONS)
    Call<ResponseBody> getSuggestions(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_USER_ACTIVITY)
    Call<ResponseBody> getUserActivity(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_ACTIVITY_ATTEND_LIST)
    Call<ResponseBody> getActivityAttendList(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * The map is sent as url-encoded fields with keys and values encoded; an empty map posts an
     * empty body, and a null key or value throws just as in the query maps.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_FRIEND_MGT)
    Call<ResponseBody> postFriendMGT(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_BLACK_MGT)
    Call<ResponseBody> postBlackMGT(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_EDIT_INVITE_USER)
    Call<ResponseBody> postEditInviteUser(@Header("Token") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_SEND_INVITE)
    Call<ResponseBody> postSendInvite(@Header("Token") String token, @FieldMap Map<String, String> params);

    /**
     * A network failure surfaces from execute as an exception, which RxToolsV6.getJson catches and
     * turns into null; nothing here retries the post.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_ACTIVITY_READED)
    Call<ResponseBody> postActivityReaded(@Header("Token") String token, @FieldMap Map<String, String> params);
}
