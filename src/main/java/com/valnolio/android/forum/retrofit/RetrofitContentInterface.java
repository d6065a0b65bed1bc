/*
 * Topic endpoints: two GETs of one topic, plus form POSTs that reply, add, edit, score, report,
 * follow, unfollow and fetch a report list. Six of the eight POSTs return APIRes; score and
 * getReportList return raw bodies.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.NewTopicDetailSimple;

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

public interface RetrofitContentInterface {

    /**
     * The tid goes into the path, so tid 123 gives v2/topics/123; the map supplies the query
     * string.
     */
    @GET("v2/topics/{tid}")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getDetail(@Path("tid") long tid, @QueryMap Map<String, String> param);

    /**
     * Same URL as getDetail, but the converter decodes the body straight into NewTopicDetailSimple
     * instead of leaving it raw. Callers pick between the two depending on whether they need the
     * full body.
     */
    @GET("v2/topics/{tid}")
    @Headers("User-Agent: mobile01-android")
    Call<NewTopicDetailSimple> getSimple(@Path("tid") long tid, @QueryMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/reply")
    Call<APIRes> reply(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/add")
    Call<APIRes> add(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/edit")
    Call<APIRes> edit(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/score")
    Call<ResponseBody> score(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/report")
    Call<APIRes> reportTopic(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/follow")
    Call<APIRes> followTopics(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/unfollow")
    Call<APIRes> unFollowTopics(@FieldMap Map<String, String> param);

    /**
     * Although it fetches a list, this uses a form POST, so its parameters go in the body rather
     * than the URL.
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/topics/report_list")
    Call<ResponseBody> getReportList(@FieldMap Map<String, String> param);
}
