/*
 * Declares one GET endpoint for a video list. The caller supplies query parameters in the map and
 * parses the raw ResponseBody.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface VideoInterface {

    String VIDEO_LIST = "v2/videos/list";

    @Headers("User-Agent: forum-android")
    @GET(VIDEO_LIST)
    Call<ResponseBody> getVideoList(@QueryMap Map<String, String> s);

}
