package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reading position inside a thread, identified by fid and tid.
 */
public class ContentHistory {
    @SerializedName("fid")
    private String fid   = null;
    @SerializedName("tid")
    private String tid   = null;
    @SerializedName("page")
    private int    page  = 0;
    @SerializedName("position")
    private long   position = 0;
    @SerializedName("reply")
    private int    reply = 0;

    /**
     * Arguments come as page, reply, position, fid, tid, which is not the field order. The two
     * leading ints are easy to swap.
     */
    public ContentHistory(int page, int reply, long position, String fid, String tid) {
        this.fid = fid;
        this.tid = tid;
        this.page = page;
        this.position = position;
        this.reply    = reply;
    }

    /**
     * Gap member: the field-order constructor (fid, tid, page, position, reply) CacheDao calls.
     */
    public ContentHistory(String fid, String tid, int page, long position, int reply) {
        this(page, reply, position, fid, tid);
    }

    public final String getFid() {
        return this.fid;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getTid() {
        return this.tid;
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public long getPosition() {
        return position;
    }

    public int getReply() {
        return reply;
    }
}
