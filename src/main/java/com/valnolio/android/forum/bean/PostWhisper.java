/*
 * Wraps the reply to posting a whisper: a DefaultMetaBean whose response holds the new id and
 * description. getId and getWhisperDesc read through to that response and return 0 or null when it
 * is absent.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostWhisper extends DefaultMetaBean implements Parcelable {
    @SerializedName("response")
    private PostWhisperResponse response = null;

    /**
     * Java requires super(0) to run first. The nested response is read afterwards and comes back
     * null if it was written as null.
     */
    public PostWhisper(Parcel in) {
        super(0);
        response = in.readParcelable(PostWhisperResponse.class.getClassLoader());
    }

    public static final Creator<PostWhisper> CREATOR = new Creator<PostWhisper>() {
        @Override
        public PostWhisper createFromParcel(Parcel in) {
            return new PostWhisper(in);
        }

        @Override
        public PostWhisper[] newArray(int size) {
            return new PostWhisper[size];
        }
    };

    /**
     * Returns 0L when response is absent, so callers cannot tell a missing reply from an id of 0.
     */
    public long getId() {
        return response != null ? response.getId() : 0L;
    }

    public String getWhisperDesc() {
        return response != null ? response.getWhisperDesc() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
