/*
 * Declares multipart upload endpoints whose responses are converted into UploadImages. Each map
 * entry becomes one part named by its key.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.UploadImages;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface RetrofitUtilInterface {

    /**
     * Both constants hold the same relative path, so the two methods reach one endpoint and differ
     * only in the parts the caller puts in the map.
     */
    String UPDATE_FORUM_IMAGE = "forumupload.php";
    String UPDATE_PROFILE = "forumupload.php";

    @Multipart
    @Headers("User-Agent: forum-android")
    @POST(RetrofitUtilInterface.UPDATE_FORUM_IMAGE)
    Call<UploadImages> updateForumImage(@PartMap Map<String, RequestBody> s);

    @Multipart
    @Headers("User-Agent: forum-android")
    @POST(RetrofitUtilInterface.UPDATE_PROFILE)
    Call<UploadImages> updateProfile(@PartMap Map<String, RequestBody> s);

}
