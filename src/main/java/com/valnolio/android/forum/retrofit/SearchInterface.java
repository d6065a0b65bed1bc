/*
 * Declares four GET search endpoints. In each, the caller's query map supplies every parameter and
 * the caller parses the raw ResponseBody.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface SearchInterface {

    String POPULAR_SEARCHES = "v2/topics/popularsearches";
    String SEARCH_PEOPLES = "v2/users/searchsuggestions";
    String SUGGEST_QUERIES = "complete/search";
    String TOPICS_SEARCH = "v2/topics/search";

    @Headers("User-Agent: forum-android")
    @GET(POPULAR_SEARCHES)
    Call<ResponseBody> loadPopularSearches(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(SEARCH_PEOPLES)
    Call<ResponseBody> loadSearchPeople(@QueryMap Map<String, String> s);

    /**
     * Unlike the other three methods, this one adds no fixed User-Agent header, so it carries
     * whatever agent the underlying HTTP client supplies.
     */
    @GET(SUGGEST_QUERIES)
    Call<ResponseBody> loadSuggestqueries(@QueryMap Map<String, String> s);

    @Headers("User-Agent: forum-android")
    @GET(TOPICS_SEARCH)
    Call<ResponseBody> loadTopicsSearch(@QueryMap Map<String, String> s);

}
