/*
 * Holds one offered listing as Gson fills it from five JSON keys, and carries it between Android
 * components as a Parcel, with each of the two booleans crossing as one byte. setChecked lets the
 * caller change checked after parsing. That value survives parceling because writeToParcel writes
 * the field as it stands.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a listing offered for a wish.
 */
public class WelveVanOffer implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("cover")
    private String cover;
    @SerializedName("status")
    private boolean status;
    @SerializedName("checked")
    private boolean checked;

    public WelveVanOffer() {
    }

    /**
     * Reads id, title, cover, status and checked in the order writeToParcel writes them. Swapping
     * the two byte reads would silently exchange status and checked, since both are single bytes
     * and nothing fails.
     */
    protected WelveVanOffer(Parcel in) {
        id = in.readLong();
        title = in.readString();
        cover = in.readString();
        status = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an offer from a Parcel through the protected constructor; newArray sizes typed
     * arrays.
     */
    public static final Creator<WelveVanOffer> CREATOR = new Creator<WelveVanOffer>() {
        @Override
        public WelveVanOffer createFromParcel(Parcel in) {
            return new WelveVanOffer(in);
        }

        @Override
        public WelveVanOffer[] newArray(int size) {
            return new WelveVanOffer[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
