package com.valnolio.android.forum.tools;

/**
 * Gap: the name several screens give the V6 requests' DefaultBean observer; it is UtilDefaultUI
 * (onNext(DefaultBean) to override, does nothing by default). The tag is the action name a caller
 * sets before the request (MessageMoreDialog's "edit"/"delete"…) and onNext reads back.
 */
public class DefaultUI extends UtilDefaultUI {
    private String tag;

    public String getTag() {
        return tag;
    }

    /**
     * Set before each request. A later set replaces it, so onNext reads the last action set.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
