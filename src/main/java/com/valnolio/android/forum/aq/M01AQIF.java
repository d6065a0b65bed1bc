package com.valnolio.android.forum.aq;

import android.app.Activity;

/**
 * Gap interface, written from its implementers (the earlier screens that send AQuery requests
 * through M01AQ): the owner of a request names the activity the request runs for, and gets the
 * reply back with the request id ("api", M01AQ's request constants), the reply state
 * (M01AQ.API_STATUS_*), the HTTP code and the parsed reply.
 */
public interface M01AQIF {

    Activity activity();

    /**
     * object is what M01AQ parsed (a JSONObject, or a String for get), or null when nothing came
     * back. Check status before casting it.
     */
    void response(int api, int status, int code, Object object);
}
