/*
 * Pairs a Uri with an action string and a redirected flag in a Parcelable, so all three can be
 * written to a Parcel and rebuilt on the other side through CREATOR.
 */
package com.valnolio.android.forum.firebase;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class LinkAction implements Parcelable {

    private Uri uri;
    private String action;

    public LinkAction(Uri uri, String action) {
        this.uri = uri;
        this.action = action;
    }

    /** Set when the action was unwrapped from an app-redirect link. */
    public boolean redirected;

    /**
     * The two-argument constructor leaves redirected false; this one sets it after delegating to
     * that constructor.
     */
    public LinkAction(Uri uri, String action, boolean redirected) {
        this(uri, action);
        this.redirected = redirected;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(action);
        // The flag is written as one byte, 1 or 0, and the Parcel constructor turns any non-zero
        // byte back into true.
        dest.writeByte(redirected ? (byte) 1 : (byte) 0);
    }

    /**
     * The framework finds this static field by name to rebuild instances, each one through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<LinkAction> CREATOR = new Parcelable.Creator<LinkAction>() {
        @Override
        public LinkAction createFromParcel(Parcel in) {
            return new LinkAction(in);
        }

        @Override
        public LinkAction[] newArray(int size) {
            return new LinkAction[size];
        }
    };

    protected LinkAction(Parcel in) {
        // Reads in the same order as writeToParcel: the Uri first, then the action, then the redirected flag.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.action = in.readString();
        this.redirected = in.readByte() != 0;
    }



}
