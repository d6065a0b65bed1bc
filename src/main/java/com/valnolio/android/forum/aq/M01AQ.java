package com.valnolio.android.forum.aq;

import android.app.Activity;
import android.text.TextUtils;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.valnolio.android.forum.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gap class, so far only its constants: the request ids (the "api" an AQuery reply is handed back
 * with) and the reply states its callers compare with. No first-commit file holds it; the values
 * are this file's own, distinct so the callers can tell the requests and states apart. Its request
 * members are written from the screens that call them (editors, searches, home and topics
 * fragments): new M01AQ(owner); getV2/postV2 send a request to a v2 path of the API host
 * (web_service_http "://" web_service_host_v2) and get(url) to a whole address, each answered through
 * owner.response(api, API_STATUS_*, HTTP code, reply); codeV2/checkV2/getErrorMessageV2 read the
 * reply's {"meta": {"code", "error": {"message"}}} envelope; cancel aborts the requests still open.
 * The second int of the request calls is 0 at every call site and is not used.
 */
public class M01AQ {

    /**
     * SUCCESS means a reply was parsed. EXCEPTION means a network or parse error. FAILED means any
     * other empty reply.
     */
    public static final int API_STATUS_SUCCESS = 1;
    public static final int API_STATUS_FAILED = 0;
    public static final int API_STATUS_EXCEPTION = -1;

    public static final int JOIN_NOTIFYS = 1;
    public static final int LOAD_DATA = 2;
    public static final int UPDATE_DATA = 3;
    public static final int GET_FAVORITE = 4;
    public static final int USERDETAIL = 5;
    public static final int CLICK_AD = 6;
    public static final int BILLING = 7;
    public static final int ACTIVATE = 8;
    public static final int SELECTED = 9;

    private final M01AQIF owner;
    /**
     * These are the callbacks still waiting. Each removes itself when answered, so cancel reaches
     * only the unanswered ones.
     */
    private final List<AjaxCallback<?>> open = new ArrayList<>();

    public M01AQ(M01AQIF owner) {
        this.owner = owner;
    }

    private String v2Url(Activity activity, String path) {
        return activity.getString(R.string.web_service_http) + "://"
                + activity.getString(R.string.web_service_host_v2) + path;
    }

    private <K> AjaxCallback<K> callback(final int api, Class<K> type) {
        AjaxCallback<K> cb = new AjaxCallback<K>() {
            @Override
            public void callback(String url, K object, AjaxStatus status) {
                // The callback leaves open before the owner check, so an answered request never
                // stays in the list.
                open.remove(this);
                if (owner == null) {
                    return;
                }
                // A missing status gives code -1, which counts as FAILED.
                int code = status == null ? -1 : status.getCode();
                // Any non-null reply is SUCCESS whatever its HTTP code. An error inside the
                // reply's meta block is left for checkV2 to find.
                int state = object != null ? API_STATUS_SUCCESS
                        : (code == AjaxStatus.NETWORK_ERROR || code == AjaxStatus.TRANSFORM_ERROR
                        ? API_STATUS_EXCEPTION : API_STATUS_FAILED);
                owner.response(api, state, code, object);
            }
        };
        // type tells AQuery what to parse the reply into. The callback is added to open before the
        // request is sent, so cancel can always reach it.
        cb.type(type);
        open.add(cb);
        return cb;
    }

    /** GET path?query on the v2 host; query is the callers' "&name=value..." string. */
    public void getV2(int api, int unused, String path, String query) {
        // With no owner or activity, the request is dropped and the owner never hears back.
        Activity activity = owner == null ? null : owner.activity();
        if (activity == null) {
            return;
        }
        String url = v2Url(activity, path);
        if (!TextUtils.isEmpty(query)) {
            // query starts with '&'. When the path has no '?', one is added, so path /a with query
            // &p=2 gives /a?&p=2.
            url = url + (url.contains("?") ? "" : "?") + query;
        }
        new AQuery(activity).ajax(url, JSONObject.class, callback(api, JSONObject.class));
    }

    /** POST the params as a form to path on the v2 host. */
    public void postV2(int api, int unused, String path, Map<String, ?> params) {
        Activity activity = owner == null ? null : owner.activity();
        if (activity == null) {
            return;
        }
        // params are sent as a form, and the reply is parsed as JSON, as in getV2.
        new AQuery(activity).ajax(v2Url(activity, path), params, JSONObject.class, callback(api, JSONObject.class));
    }

    /** GET a whole address (e.g. an ad's click link); the reply is handed back as text. */
    public void get(int api, int unused, String url) {
        Activity activity = owner == null ? null : owner.activity();
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The reply is parsed as text, so any body that comes back counts as SUCCESS.
        new AQuery(activity).ajax(url, String.class, callback(api, String.class));
    }

    /** meta.code of a v2 reply, 0 when it has none. */
    public int codeV2(JSONObject json) {
        JSONObject meta = json == null ? null : json.optJSONObject("meta");
        // A null json, a missing meta block and a missing code all give 0, which checkV2 treats as
        // a failure.
        return meta == null ? 0 : meta.optInt("code", 0);
    }

    /** Whether a v2 reply is a success (meta.code 200 or 204). */
    public boolean checkV2(JSONObject json) {
        int code = codeV2(json);
        // 204 is accepted as well as 200, for replies that succeed with no body.
        return code == 200 || code == 204;
    }

    /** meta.error.message of a v2 reply, null when it has none. */
    public String getErrorMessageV2(JSONObject json) {
        JSONObject meta = json == null ? null : json.optJSONObject("meta");
        JSONObject error = meta == null ? null : meta.optJSONObject("error");
        // isNull guards against a JSON null message, which optString would return as the text
        // "null".
        return error == null || error.isNull("message") ? null : error.optString("message", null);
    }

    /** Aborts the requests still open; their replies are not handed back. */
    public void cancel() {
        // The loop walks a copy, so a callback removing itself from open while aborting cannot
        // upset the iteration.
        for (AjaxCallback<?> cb : new ArrayList<>(open)) {
            cb.abort();
        }
        open.clear();
    }
}
