package com.valnolio.android.forum.event;

import android.net.Uri;

import com.valnolio.android.forum.bean.User;

/**
 * Bus event between the editors and the pickers they open. type names the request (7713: a forum
 * was picked in the menu dialog, carrying its category, subcategory and forum ids, the forum's
 * name as text and the menu position it was asked for).
 */
public class EditorEvent {

    /**
     * type is fixed per event; which other fields are filled depends on the constructor that ran.
     */
    private final int type;
    private String text;
    private String cid;
    private String sid;
    private String fid;
    /**
     * Defaults to 0 for the text and uri constructors, so 0 does not prove a position was sent.
     */
    private int position;
    /**
     * True only from the forum-picked constructor; the text and uri constructors leave it false.
     * It therefore marks events whose cid, sid and fid were set.
     */
    private boolean cateSelected;
    /**
     * Set only by the uri constructor; null on every other event.
     */
    private Uri uri;
    private User user;
    private String text2;

    /** A request carrying one text (e.g. 7701: an emoticon's "[description]" to insert). */
    public EditorEvent(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /** A request carrying one image (1000: a recent photo picked in the composer's image grid). */
    public EditorEvent(int type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }

    /** A forum picked in the menu: its ids, its name and the caller's menu position. */
    public EditorEvent(int type, String cid, String sid, String fid, String text, int position) {
        this.type = type;
        this.cid = cid;
        this.sid = sid;
        this.fid = fid;
        this.text = text;
        this.position = position;
        this.cateSelected = true;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public Uri getUri() {
        return uri;
    }

    public String getCid() {
        return cid;
    }

    public String getSid() {
        return sid;
    }

    public String getFid() {
        return fid;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCateSelected() {
        return cateSelected;
    }

    /** 7711 (a user tag picked in the message user list): the user and the tag's name. */
    public void setUser(User user) {
        this.user = user;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }
}
