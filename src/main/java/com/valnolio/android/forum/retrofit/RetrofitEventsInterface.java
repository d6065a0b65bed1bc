/*
 * One GET of the event list, with the reply decoded into EventList.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.EventList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface RetrofitEventsInterface {

    /**
     * The argument named mPage is sent as the offset query parameter, so limit 20 and mPage 40
     * give ?limit=20&offset=40.
     */
    @GET("v2/event/list")
    @Headers("User-Agent: mobile01-android")
    Call<EventList> getEvents(@Query("limit") int limit, @Query("offset") int mPage);

}
