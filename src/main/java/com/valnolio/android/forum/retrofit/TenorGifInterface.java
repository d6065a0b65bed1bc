/*
 * Declares two GET endpoints under a v1 path that return raw bodies. Every query parameter comes
 * from the caller's map, and neither method adds a User-Agent header.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TenorGifInterface {

    String TAGS = "v1/tags";
    String SEARCH = "v1/search";

    @GET(TenorGifInterface.SEARCH)
    Call<ResponseBody> getSearch(@QueryMap Map<String, String> map);

    @GET(TenorGifInterface.TAGS)
    Call<ResponseBody> getTags(@QueryMap Map<String, String> map);
}
