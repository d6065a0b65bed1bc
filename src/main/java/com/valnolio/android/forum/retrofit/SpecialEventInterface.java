/*
 * Declares two GET endpoints whose responses are converted straight into beans: one entry looked
 * up by id, and a grouped list. The Retrofit instance therefore needs a converter for those types.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.SpecialEventGroupList;
import com.valnolio.android.forum.bean.SpecialEventList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SpecialEventInterface {

    String SPECIAL_EVETN = "v2/specialevent/{id}";
    String SPECIAL_EVETN_LIST = "v2/specialevent/list";

    /**
     * id fills the {id} segment of the path, and the map adds query parameters.
     */
    @Headers("User-Agent: forum-android")
    @GET(SPECIAL_EVETN)
    Call<SpecialEventList> getSpecialEvent(@Path("id") long id, @QueryMap Map<String, String> map);

    @Headers("User-Agent: forum-android")
    @GET(SPECIAL_EVETN_LIST)
    Call<SpecialEventGroupList> getSpecialEventGroupList(@QueryMap Map<String, String> map);

}
