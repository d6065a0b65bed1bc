/*
 * Holds one uploaded file's description: name, type, url, preview, preview url, an avatar image
 * and the size. Gson parses it from JSON, and it passes through a Parcel as six strings followed
 * by one long. All fields have getters and none have setters, so values are set by JSON parsing or
 * by the Parcel constructor.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UploadBean implements Parcelable {
    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("preview")
    private String preview = null;

    @SerializedName("preview_url")
    private String previewUrl = null;

    /**
     * The JSON key is avatarimg, mapped to the avatar field.
     */
    @SerializedName("avatarimg")
    private String avatar = null;

    @SerializedName("size")
    private long size = 0;


    /**
     * Six strings in sequence; any reorder between this and writeToParcel would shift values
     * between fields with no error, since all six are strings.
     */
    public UploadBean(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.preview = in.readString();
        this.previewUrl = in.readString();
        this.avatar = in.readString();
        // Size comes last, as the only long.
        this.size = in.readLong();
    }

    public final static Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel in) {
            return new UploadBean(in);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };

    public final String getAvatar() {
        return avatar;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getPreview() {
        return preview;
    }

    public final String getPreviewUrl() {
        return previewUrl;
    }

    public final long getSize() {
        return size;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(preview);
        dest.writeString(previewUrl);
        dest.writeString(avatar);
        dest.writeLong(size);
    }
}
