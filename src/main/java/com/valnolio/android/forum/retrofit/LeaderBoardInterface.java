/*
 * One GET of the user leaderboard with caller-supplied query parameters, returning the raw
 * response body.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface LeaderBoardInterface {

    @GET("v2/users/leaderboard")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getLeaderboard(@QueryMap Map<String, String> param);
}
