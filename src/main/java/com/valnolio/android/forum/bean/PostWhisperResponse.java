/*
 * Carries a whisper's id and description from JSON, parceled as a long followed by a string.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostWhisperResponse implements Parcelable {

    /**
     * The defaults of 0 and null apply when Gson finds no id or whisper_desc key.
     */
    @SerializedName("id")
    private long id = 0;
    @SerializedName("whisper_desc")
    private String whisperDesc = null;

    /**
     * The order must match writeToParcel: the long first, then the string.
     */
    public PostWhisperResponse(Parcel in) {
        id = in.readLong();
        whisperDesc = in.readString();
    }

    public static final Creator<PostWhisperResponse> CREATOR = new Creator<PostWhisperResponse>() {
        @Override
        public PostWhisperResponse createFromParcel(Parcel in) {
            return new PostWhisperResponse(in);
        }

        @Override
        public PostWhisperResponse[] newArray(int size) {
            return new PostWhisperResponse[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getWhisperDesc() {
        return whisperDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(whisperDesc);
    }
}
