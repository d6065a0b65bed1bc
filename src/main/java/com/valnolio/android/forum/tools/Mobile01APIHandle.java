/*
 * Sends form-encoded POST requests to a web service and turns the JSON replies into entity objects
 * with Gson. Each public method builds a parameter list that starts with "method" and
 * "output=json" and passes it to getGzipResponse, which posts it with a gzip Accept-Encoding
 * header and retries on connection failures. The reply body is then read through a GZIPInputStream
 * or directly, and parsed with JSONRESTRequester.DATE_DESERIALIZER handling Date fields.
 * Exceptions raised once the request starts are printed and turned into a null return, so callers
 * must treat null as no result. The only shared state is the context, the base URL built in the
 * constructor, and the base timeout.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.valnolio.android.commons.http.JSONRESTRequester;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.entities.BaseJSONReader;
import com.valnolio.android.forum.entities.CategoryJsonReader;
import com.valnolio.android.forum.entities.NewComments;
import com.valnolio.android.forum.entities.UserInfo;

import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class Mobile01APIHandle {

	/**
	 * Used to read string resources for the URL, the method names and the user agent, so it must
	 * stay valid for the life of this object.
	 */
	private Context context = null;
	private String url = null;
	/**
	 * In milliseconds, used for both connecting and reading. getGzipResponse adds 5000 for each
	 * retry.
	 */
	private int timeout = 60 * 1000; // default timeout

	/**
	 * The context must be non-null, because resources are read from it immediately to build the
	 * URL.
	 */
	public Mobile01APIHandle(Context context) {
		this.context = context;
		this.url = context.getString(R.string.web_service_http) + "://"
				+ context.getString(R.string.web_service_host);
	}

	/**
	 * The timestamp is sent as a decimal string. Returns the parsed section list, or null if no
	 * response arrived or reading failed.
	 */
	public CategoryJsonReader getSectionList(long timeStamp) {
		String method = context.getString(R.string.web_service_forum_method);
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("method", method));
		nameValuePairs.add(new BasicNameValuePair("output", "json"));
		nameValuePairs.add(new BasicNameValuePair("timestamp", String
				.valueOf(timeStamp)));
		try {
			// Null after every attempt failed or after a non-retriable error, which skips parsing.
			HttpResponse response = this.getGzipResponse(nameValuePairs);
			// The size check always passes here because three pairs were added; it repeats the
			// guard in getGzipResponse.
			if (response != null && nameValuePairs != null
					&& nameValuePairs.size() > 1) {
				CategoryJsonReader categoryJsonReader = null;
				HttpEntity httpEntity = response.getEntity();
				// A substring match on the Content-Encoding value, so any header value containing
				// "gzip" is decompressed. If the header is absent, the body is read as is.
				if (httpEntity != null
						&& httpEntity.getContentEncoding() != null
						&& httpEntity.getContentEncoding().getValue()
								.contains("gzip")) {
					GZIPInputStream gzipInputStream = new GZIPInputStream(
							httpEntity.getContent());
					InputStreamReader inputStreamReader = new InputStreamReader(
							gzipInputStream);
					JsonReader jsonReader = new JsonReader(inputStreamReader);
					// A new Gson is built on each call so that Date fields in the reply go through
					// the shared deserializer.
					Gson gson = new GsonBuilder().registerTypeAdapter(
							Date.class,
							JSONRESTRequester.DATE_DESERIALIZER).create();
					categoryJsonReader = gson.fromJson(jsonReader,
							CategoryJsonReader.class);
					// The JsonReader is closed first, then the readers and streams beneath it.
					jsonReader.close();
					inputStreamReader.close();
					gzipInputStream.close();
				} else {
					// With no charset argument, InputStreamReader decodes using the platform
					// default charset.
					InputStreamReader inputStreamReader = new InputStreamReader(
							httpEntity.getContent());
					JsonReader jsonReader = new JsonReader(inputStreamReader);
					Gson gson = new GsonBuilder().registerTypeAdapter(
							Date.class,
							JSONRESTRequester.DATE_DESERIALIZER).create();
					categoryJsonReader = gson.fromJson(jsonReader,
							CategoryJsonReader.class);
					jsonReader.close();
					inputStreamReader.close();
				}
				return categoryJsonReader;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Posts a new comment or reply with optional coordinates. Returns the parsed NewComments, or
	 * null on failure.
	 */
	public NewComments postComment(long uid, String mode, String postForum,
			String postTopic, String postId, String postTitle,
			String postText, String lat, String lon) {
		String method = this.context
				.getString(R.string.web_service_postprc_method);
		// replace the bopomofo "ㄧ" with the CJK ideograph "一"
		if (postTitle != null) {
			// The pattern is a single literal character, so the regex semantics of replaceAll
			// change nothing here.
			postTitle = postTitle.replaceAll("ㄧ", "一");
		}
		if (postText != null) {
			postText = postText.replaceAll("ㄧ", "一");
		}
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("method", method));
		nameValuePairs.add(new BasicNameValuePair("output", "json"));
		// The uid is sent as its decimal string, for example 42 becomes "42".
		nameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		nameValuePairs.add(new BasicNameValuePair("mode", mode));
		nameValuePairs.add(new BasicNameValuePair("post_forum", postForum));
		nameValuePairs.add(new BasicNameValuePair("post_topic", postTopic));
		nameValuePairs.add(new BasicNameValuePair("post_id", postId));
		nameValuePairs.add(new BasicNameValuePair("post_title", postTitle));
		nameValuePairs.add(new BasicNameValuePair("post_text", postText));
		nameValuePairs.add(new BasicNameValuePair("lat", lat));
		nameValuePairs.add(new BasicNameValuePair("lon", lon));
		// Always the literal "1", whatever the caller passes.
		nameValuePairs.add(new BasicNameValuePair("os_type", "1"));
		try {
			HttpResponse response = this.getGzipResponse(nameValuePairs);
			if (response != null && nameValuePairs != null
					&& nameValuePairs.size() > 1) {
				NewComments newComments = null;
				HttpEntity httpEntity = response.getEntity();
				if (httpEntity != null
						&& httpEntity.getContentEncoding() != null
						&& httpEntity.getContentEncoding().getValue()
								.contains("gzip")) {
					GZIPInputStream gzipInputStream = new GZIPInputStream(
							httpEntity.getContent());
					InputStreamReader inputStreamReader = new InputStreamReader(
							gzipInputStream);
					JsonReader jsonReader = new JsonReader(inputStreamReader);
					Gson gson = new GsonBuilder().registerTypeAdapter(
							Date.class,
							JSONRESTRequester.DATE_DESERIALIZER).create();
					newComments = gson.fromJson(jsonReader, NewComments.class);
					jsonReader.close();
					inputStreamReader.close();
					gzipInputStream.close();
				} else {
					InputStreamReader inputStreamReader = new InputStreamReader(
							httpEntity.getContent());

					JsonReader jsonReader = new JsonReader(inputStreamReader);
					Gson gson = new GsonBuilder().registerTypeAdapter(
							Date.class,
							JSONRESTRequester.DATE_DESERIALIZER).create();
					newComments = gson.fromJson(jsonReader, NewComments.class);
					jsonReader.close();
					inputStreamReader.close();
				}
				return newComments;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 取得會員資料
	 */
	public UserInfo getUserInfo(long uid) {
		// Only the method name and uid are sent. The reply maps to UserInfo the same way the other
		// methods parse theirs.
		String method = this.context
				.getString(R.string.web_service_userinfo_method);
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("method", method));
		nameValuePairs.add(new BasicNameValuePair("output", "json"));
		nameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(uid)));
		try {
			HttpResponse response = this.getGzipResponse(nameValuePairs);
			if (response != null && nameValuePairs != null
					&& nameValuePairs.size() > 1) {
				UserInfo userInfo = null;
				HttpEntity httpEntity = response.getEntity();
				if (httpEntity != null
						&& httpEntity.getContentEncoding() != null
						&& httpEntity.getContentEncoding().getValue()
								.contains("gzip")) {
					GZIPInputStream gzipInputStream = new GZIPInputStream(
							httpEntity.getContent());
					InputStreamReader inputStreamReader = new InputStreamReader(
							gzipInputStream);
					JsonReader jsonReader = new JsonReader(inputStreamReader);
					Gson gson = new GsonBuilder().registerTypeAdapter(
							Date.class,
							JSONRESTRequester.DATE_DESERIALIZER).create();
					userInfo = gson.fromJson(jsonReader, UserInfo.class);
					jsonReader.close();
					inputStreamReader.close();
					gzipInputStream.close();
				} else {
					InputStreamReader inputStreamReader = new InputStreamReader(
							httpEntity.getContent());

					JsonReader jsonReader = new JsonReader(inputStreamReader);
					Gson gson = new GsonBuilder().registerTypeAdapter(
							Date.class,
							JSONRESTRequester.DATE_DESERIALIZER).create();
					userInfo = gson.fromJson(jsonReader, UserInfo.class);
					jsonReader.close();
					inputStreamReader.close();
				}
				return userInfo;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


    /**
     * The method name is fixed in code rather than read from resources, and list is sent verbatim.
     * The reply is parsed as a generic JsonElement. If it is not a JSON object, getAsJsonObject
     * throws IllegalStateException, which the catch turns into a null return.
     */
    public JsonObject uploadADMultiPageView(String list) {
        String method = "ad_multipvupdate";
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("method", method));
        nameValuePairs.add(new BasicNameValuePair("output", "json"));
        nameValuePairs.add(new BasicNameValuePair("list", list));
        try {
            HttpResponse response = this.getGzipResponse(nameValuePairs);
            if (response != null && nameValuePairs != null
                    && nameValuePairs.size() > 1) {
                JsonElement je = null;
                HttpEntity httpEntity = response.getEntity();
                if (httpEntity != null
                        && httpEntity.getContentEncoding() != null
                        && httpEntity.getContentEncoding().getValue()
                        .contains("gzip")) {
                    GZIPInputStream gzipInputStream = new GZIPInputStream(
                            httpEntity.getContent());
                    InputStreamReader inputStreamReader = new InputStreamReader(
                            gzipInputStream);
                    JsonReader jsonReader = new JsonReader(inputStreamReader);
                    Gson gson = new GsonBuilder().registerTypeAdapter(
                            Date.class,
                            JSONRESTRequester.DATE_DESERIALIZER).create();
                    je = gson.fromJson(jsonReader, JsonElement.class);
                    jsonReader.close();
                    inputStreamReader.close();
                    gzipInputStream.close();
                } else {
                    InputStreamReader inputStreamReader = new InputStreamReader(
                            httpEntity.getContent());

                    JsonReader jsonReader = new JsonReader(inputStreamReader);
                    Gson gson = new GsonBuilder().registerTypeAdapter(
                            Date.class,
                            JSONRESTRequester.DATE_DESERIALIZER).create();
                    je = gson.fromJson(jsonReader, JsonElement.class);
                    jsonReader.close();
                    inputStreamReader.close();
                }
                return je.getAsJsonObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Needs at least seven elements. Indices 0, 4, 5 and 6 are read before the try, so a shorter
     * array throws ArrayIndexOutOfBoundsException to the caller instead of returning null.
     */
    public BaseJSONReader reportMessage(String... datas) {
        // datas: 0 動作, 1 切換區, 2 檢舉標記, 3 檢舉回應, 4 uid, 5 forum, 6 post_id
        String method = this.context
                .getString(R.string.web_service_postreport_method);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("method", method));
        nameValuePairs.add(new BasicNameValuePair("output", "json"));
        nameValuePairs.add(new BasicNameValuePair("uid", datas[4]));
        nameValuePairs.add(new BasicNameValuePair("f", datas[5]));
        nameValuePairs.add(new BasicNameValuePair("postid", datas[6]));
        nameValuePairs.add(new BasicNameValuePair("type", datas[0]));
        // rtype and sf are added only when non-null. An empty string is still sent.
        if (datas[2] != null) {
            nameValuePairs.add(new BasicNameValuePair("rtype", datas[2]));
        }
        if (datas[1] != null) {
            nameValuePairs.add(new BasicNameValuePair("sf", datas[1]));
        }
        // The comment is skipped when it is null or empty, so an empty reply text adds no
        // "comment" field.
        if (datas[3] != null && datas[3].length() > 0) {
            nameValuePairs.add(new BasicNameValuePair("comment", datas[3]));
        }
        try {
            HttpResponse response = this.getGzipResponse(nameValuePairs);
            if (response != null && nameValuePairs != null
                    && nameValuePairs.size() > 1) {
                BaseJSONReader baseJSONReader = null;
                HttpEntity httpEntity = response.getEntity();
                // The body is unwrapped with GZIPInputStream only when Content-Encoding names
                // gzip; otherwise the entity is read as plain text.
                if (httpEntity != null) {
                    // One reader wraps whichever stream was chosen, and closing it also closes the
                    // GZIP stream, so no separate close is needed as in the other methods.
                    InputStreamReader inputStreamReader = new InputStreamReader(
                            httpEntity.getContentEncoding() != null
                                    && httpEntity.getContentEncoding().getValue()
                                    .contains("gzip")
                                    ? new GZIPInputStream(httpEntity.getContent())
                                    : httpEntity.getContent());
                    JsonReader jsonReader = new JsonReader(inputStreamReader);
                    Gson gson = new GsonBuilder().registerTypeAdapter(
                            Date.class,
                            JSONRESTRequester.DATE_DESERIALIZER).create();
                    baseJSONReader = gson.fromJson(jsonReader,
                            BaseJSONReader.class);
                    jsonReader.close();
                    inputStreamReader.close();
                }
                // Null when the response carried no entity.
                return baseJSONReader;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

	// up to six attempts, each with a timeout 5 seconds longer than the last
	private HttpResponse getGzipResponse(List<NameValuePair> nameValuePairs) {
		// A list with one pair or none returns null without touching the network. Every caller
		// adds at least "method" and "output".
		if (nameValuePairs != null && nameValuePairs.size() > 1) {
			for (int i = 0; i < 6; i++) {
				// Example: i = 0 gives 60000 ms, and i = 5 gives 60000 + 25000 = 85000 ms.
				int curTimeout = this.timeout + (i * 5 * 1000);
				try {
					// A fresh HttpPost and DefaultHttpClient are created for each attempt, so
					// nothing is reused between retries.
					HttpPost httpPost = new HttpPost(this.url);
					// This only asks for compression. The callers check Content-Encoding, so both
					// compressed and plain replies are handled.
					httpPost.addHeader("Accept-Encoding", "gzip");
					// UTF-8 form encoding keeps CJK titles and text intact in the body.
					httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs,
							"UTF-8"));

					HttpParams httpParameters = new BasicHttpParams();
					// Connect and socket timeouts use the same value for this attempt.
					HttpConnectionParams.setConnectionTimeout(httpParameters,
							curTimeout);
					HttpConnectionParams.setSoTimeout(httpParameters,
							curTimeout);
					HttpProtocolParams
							.setUserAgent(
									httpParameters,
									this.context
											.getString(R.string.request_user_agent));

					// The client carries the timeouts and the user agent read from resources.
					HttpClient httpClient = new DefaultHttpClient(
							httpParameters);
					// Any response, whatever its HTTP status, ends the retries; only a failure
					// to connect leads to another attempt, and after six failures the method
					// returns null.
					return httpClient.execute(httpPost);
				} catch (Exception e) {
					e.printStackTrace();
					// A socket read timeout is not one of these types, so it stops the loop at
					// once instead of retrying. An unknown host is retried like a refused
					// connection.
					if (!(e instanceof ConnectTimeoutException
							|| e instanceof ConnectException
							|| e instanceof UnknownHostException)) {
						break;
					}
				}
			}
		}
		// Reached through the size guard, a non-retriable exception, or six failed connection
		// attempts.
		return null;
	}
}
