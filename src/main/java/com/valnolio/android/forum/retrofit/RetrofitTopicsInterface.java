/*
 * Declares the forum's topic endpoints for a Retrofit client. Each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it. Request parameters come from a string
 * map. Only clearHistory posts a form and gets a typed APIRes back. Every other method is a GET
 * that returns the raw ResponseBody for the caller to parse. Every method sends the same fixed
 * User-Agent header.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.APIRes;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitTopicsInterface {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path. A
     * leading slash would make them host-absolute and drop any path prefix in the base URL.
     */
    String CLEAR_HISTORY = "v2/account/clear_topichistory";
    String COMPLEX_TOPICS = "v2/categories/topics";
    String FAVORITES_TOPICS = "v2/users/{uid}/favorite_topics";
    String FEATURED_TOPICS = "v2/topics/featured";
    String FORUM_TOPICS = "v2/topics/list";
    String HISTORY_TOPICS = "v2/account/topichistory";
    String HOME_FOLLOWING = "v2/users/following_feed";
    String HOME_JSONS = "v2/categories/home";
    String HOME_TOPICS = "v2/home";
    String LIVE_LIST = "v2/videos/live_list";
    String NEWS_TOPICS = "v2/news/list";
    String PARTICIPATED_TOPICS = "v2/topics/participated";
    String POPULAR_TOPICS = "v2/categories/populartopics";
    String RECENT_TOPICS = "v2/categories/recenttopics";
    String RECOMMEND_TOPICS = "v2/topics/recommendations";

    /**
     * The map's entries are URL-encoded into the POST body as form fields. The response is
     * converted into APIRes, so the Retrofit instance needs a converter for that type.
     */
    @FormUrlEncoded
    @Headers("User-Agent: forum-android")
    @POST(RetrofitTopicsInterface.CLEAR_HISTORY)
    Call<APIRes> clearHistory(@FieldMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(COMPLEX_TOPICS)
    Call<ResponseBody> getComplexTopics(@QueryMap Map<String, String> s);

    /**
     * uid fills the {uid} path segment, and the map entries become query parameters appended to
     * the URL.
     */
    @Headers("User-Agent: forum-android")
    @GET(FAVORITES_TOPICS)
    Call<ResponseBody> getFavoritesTopics(
        @Path("uid") long uid, @QueryMap Map<String, String> s
    );

    @Headers("User-Agent: forum-android")
    @GET(FEATURED_TOPICS)
    Call<ResponseBody> getFeaturedTopics(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(FORUM_TOPICS)
    Call<ResponseBody> getForumTopics(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(HISTORY_TOPICS)
    Call<ResponseBody> getHistoryTopics(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(HOME_TOPICS)
    Call<ResponseBody> getHome(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(HOME_JSONS)
    Call<ResponseBody> getHomeCategory(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(HOME_FOLLOWING)
    Call<ResponseBody> getHomeFollowing(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(LIVE_LIST)
    Call<ResponseBody> getLiveList(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(NEWS_TOPICS)
    Call<ResponseBody> getNewsTopics(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(PARTICIPATED_TOPICS)
    Call<ResponseBody> getParticipatedTopics(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(POPULAR_TOPICS)
    Call<ResponseBody> getPopularTopics(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(RECENT_TOPICS)
    Call<ResponseBody> getRecentTopics(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(RECOMMEND_TOPICS)
    Call<ResponseBody> getRecommend(@QueryMap Map<String, String> s);

}
