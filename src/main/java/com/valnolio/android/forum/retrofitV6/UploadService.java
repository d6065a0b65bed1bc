package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Gap interface written from UploadTools: the image uploads, one multipart POST per kind under the
 * upload host (upload_url). The parts are the sid, the forum options and the file; the file part's
 * map key carries its file name.
 */
public interface UploadService {
    /**
     * Relative to the upload host's base URL; a leading '/' would resolve from the host root.
     */
    String POST_FORUM_UPLOAD = "forumupload.php";
    String POST_MARKET_UPLOAD = "marketupload.php";
    String POST_AVATAR_UPLOAD = "avatarupload.php";

    /**
     * Each map entry becomes one part named by its key. These uploads send no fixed User-Agent
     * header.
     */
    @Multipart
    @POST(POST_FORUM_UPLOAD)
    Call<ResponseBody> updateForumUpload(@Header("Token") String token, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST(POST_MARKET_UPLOAD)
    Call<ResponseBody> updateMarketUpload(@Header("Token") String token, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST(POST_AVATAR_UPLOAD)
    Call<ResponseBody> updateAvatarUpload(@Header("Token") String token, @PartMap Map<String, RequestBody> params);
}
