/*
 * Immutable value object that carries one of two payloads: three identifiers from the first
 * constructor, or a link and video pair from the second. Fields that belong to the other form are
 * left null.
 */
package com.valnolio.android.forum.event;

import android.text.TextUtils;

public class ComposeEvent {
    private final String cid;
    private final String sid;
    private final String fid;
    private final String link;
    private final String video;

    public ComposeEvent(String cid, String sid, String fid) {
        this.link = null;
        this.video = null;
        this.cid = cid;
        this.sid = sid;
        this.fid = fid;
    }

    public ComposeEvent(String link, String video) {
        this.link = link;
        this.video = video;
        this.cid = null;
        this.sid = null;
        this.fid = null;
    }

    /**
     * True only when both cid and fid are non-null and non-empty. sid is not checked, and an event
     * built by the link constructor always returns false.
     */
    public boolean isSelected() {
        return (!TextUtils.isEmpty(this.cid) && !TextUtils.isEmpty(this.fid));
    }

    public String getCId() {
        return this.cid;
    }

    public String getSId() {
        return this.sid;
    }

    public String getFId() {
        return this.fid;
    }

    public String getLink() {
        return this.link;
    }

    public String getVideo() {
        return this.video;
    }
}
