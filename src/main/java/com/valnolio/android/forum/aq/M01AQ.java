package com.valnolio.android.forum.aq;

/**
 * Gap class, so far only its constants: the request ids (the "api" an AQuery reply is handed back
 * with) and the reply states its callers compare with. No first-commit file holds it; the values
 * are this file's own, distinct so the callers can tell the requests and states apart. Its request
 * members (new M01AQ(owner), get, getV2, checkV2, cancel, and the M01AQIF callback) are written
 * with the unbuilt editor and search screens that call them.
 */
public class M01AQ {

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
}
