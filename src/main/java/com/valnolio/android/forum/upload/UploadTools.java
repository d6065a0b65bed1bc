/*
 * Uploads one image for an avatar, forum or market upload and passes the first file entry of the
 * server's reply to an observer supplied by the caller. start stores that observer and asks the
 * account API for an upload sid. On a 200 reply carrying an UploadAccountSid, GetSid runs Upload
 * on an io thread and delivers its result on the main thread. The observer is held in a shared
 * field, so a second start before the sid returns also replaces the observer for the first
 * request.
 */
package com.valnolio.android.forum.upload;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketUploadBean;
import com.valnolio.android.forum.bean.UploadAccountSid;
import com.valnolio.android.forum.bean.UploadBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.UploadService;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoObjUI;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadTools {

	public static final String TYPE_AVATAR = "avatar";
	public static final String TYPE_FORUM = "forum";
	public static final String TYPE_MARKET = "market";

	private final String token;
	private final Activity ac;

	private Observer<Object> afterUpload = null;

	public UploadTools(Activity ac) {
		this.ac = ac;
		token = AccountTools.getToken(ac);
	}

	public void start(Uri uri, String type, Observer<Object> afterUpload) {
		this.afterUpload = afterUpload;
		new AccountGetAPIV6(ac).getSid(new GetSid(uri, type));
	}

	private class Upload implements Function<Uri, UploadBean> {
		private final String sid;
		private final Context ctx;
		private final long uid;
		private final String type;

		public Upload(Context ctx, String sid, String type) {
			this.ctx = ctx;
			this.sid = sid;
			this.type = type;
			this.uid = AccountTools.getUserId(ctx);
		}

		@Override
		public UploadBean apply(Uri uri) {
			// RxJava 3 does not pass null mapper results on as values, so any null returned here
			// reaches afterUpload through onError rather than onNext.
			if (uri == null) return null;
			String json = upload(ctx, sid, uri, uid);
			MarketUploadBean uploadBean = M01GSON.getGson().fromJson(json, MarketUploadBean.class);
			// Every type is parsed as MarketUploadBean. Only the first returned file is used, and
			// an empty or unparsable reply yields null.
			if (uploadBean != null && UtilTools.getSize(uploadBean.getFiles(), 0) > 0) {
				ArrayList<UploadBean> filesArr = uploadBean.getFiles();
				if (!UtilTools.isEmpty(filesArr)) {
					return filesArr.get(0);
				}
			}
			return null;
		}

		private String upload(Context ctx, String sid, Uri uri, long uid) {
			// A missing input, or a uid of 0 or less, returns null before any network or image
			// work.
			if (ctx == null
					|| TextUtils.isEmpty(token)
					|| TextUtils.isEmpty(sid)
					|| uri == null
					|| uid <= 0
			) {
				return null;
			}

			Call<ResponseBody> call = null;
			try {
				String url = ctx.getString(R.string.upload_url);
				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(url)
						.addConverterFactory(GsonConverterFactory.create())
						.client(RetrofitToolsV6.getOkHttpClient(180 + 60))
						.build();

				RequestBody requestFile;
				try {
					// future.get() blocks until Glide finishes; GetSid runs this mapper on the io
					// scheduler, so the wait stays off the main thread. If loading the Uri throws,
					// the catch retries with a File built from the Uri's path.
					FutureTarget<byte[]> future = Glide.with(ctx)
							.as(byte[].class)
							.load(uri)
							.submit();
					requestFile = RequestBody.create(MediaType.parse("image/jpg"), future.get());
				} catch (Exception e) {
					File file = new File(uri.getPath());
					FutureTarget<byte[]> future = Glide.with(ctx)
							.as(byte[].class)
							.load(file)
							.submit();
					requestFile = RequestBody.create(MediaType.parse("image/jpg"), future.get());
				}

				Map<String, RequestBody> map = new HashMap<>();
				// Only forum uploads read the three compose settings, and each enabled setting
				// adds a text part whose value is "true".
				if (TYPE_FORUM.equals(type)) {
					if (BasicTools.getBooleanSP(ac, "compose_image_sharpen", false)) {
						map.put("sharpen", getRequestBody("true"));
					}
					if (BasicTools.getBooleanSP(ac, "compose_image_high_resolution", false)) {
						map.put("uploadhires", getRequestBody("true"));
					}
					if (BasicTools.getBooleanSP(ac, "compose_image_logo", false)) {
						map.put("addurl", getRequestBody("true"));
					}
				}

				map.put("sid", getRequestBody(String.valueOf(sid)));
				// When this key becomes a multipart part name, the embedded quotes close the name
				// early, so the header reads name="files[0]"; filename="upload_<millis>.jpg" and
				// the part gets a file name.
				map.put("files[0]\"; filename=\"upload_" + System.currentTimeMillis()
						+ ".jpg\"", requestFile);

				UploadService service = retrofit.create(UploadService.class);
				// A null type throws here and is caught below. A type outside the three constants
				// leaves call null.
				switch (type) {
					case TYPE_FORUM:
						call = service.updateForumUpload(token, map);
						break;
					case TYPE_MARKET:
						call = service.updateMarketUpload(token, map);
						break;
					case TYPE_AVATAR:
						call = service.updateAvatarUpload(token, map);
						break;
				}

				return RxToolsV6.getJson(ctx, call);

			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				// Runs on every exit, including the return after getJson and any thrown error;
				// close skips a null call.
				close(call);
			}
		}

		public RequestBody getRequestBody(String str) {
			return RequestBody.create(MediaType.parse("text/plain"), str);
		}

		private void close(Call<ResponseBody> c) {
			if (c != null) {
				try {
					c.cancel();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private class GetSid extends UtilDoUI {
		private final Uri uri;
		private final String type;

		public GetSid(Uri uri, String type) {
			this.uri = uri;
			this.type = type;
		}

		@Override
		public void onNext(DefaultMetaBean defaultMetaBean) {
			super.onNext(defaultMetaBean);

			// If any check fails, nothing is subscribed, so afterUpload gets no callback at all
			// for this start.
			if (ac != null
					&& uri != null
					&& !TextUtils.isEmpty(token)
					&& !TextUtils.isEmpty(type)
					&& RetrofitToolsV6.getCheckCode(defaultMetaBean) == 200
					&& defaultMetaBean instanceof UploadAccountSid)
			{
				UploadAccountSid bean = (UploadAccountSid) defaultMetaBean;
				String sid=bean.getResponse().getSid();

				// just emits on the calling thread. The first observeOn moves the map, with its
				// blocking Glide and network work, onto io. The second observeOn returns the
				// result to the main thread for afterUpload.
				Observable.just(uri)
						.observeOn(Schedulers.io())
						.map(new Upload(ac, sid, type))
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(afterUpload);
			}
		}
	}
}
