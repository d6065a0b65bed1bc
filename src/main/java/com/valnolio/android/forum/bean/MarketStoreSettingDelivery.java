/*
 * Models one delivery option of a store's settings: id, type, name, title, a fee and an enabled
 * flag from the JSON, plus a list position that lives only in memory. Gson fills the JSON fields,
 * and the Parcelable methods copy the same six in a fixed order, leaving position out of both.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a store's delivery option and its fee.
 */
public class MarketStoreSettingDelivery implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    /**
     * Whole number (long); Gson leaves it at 0 when fee is absent.
     */
    @SerializedName("fee")
    private long fee;
    @SerializedName("enabled")
    private boolean enabled;

    public MarketStoreSettingDelivery() {
    }

    /**
     * Reads long, three strings, long, then byte, the exact order of writeToParcel; swapping any
     * two breaks every value after them.
     */
    protected MarketStoreSettingDelivery(Parcel in) {
        id = in.readLong();
        type = in.readString();
        name = in.readString();
        title = in.readString();
        fee = in.readLong();
        // A boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeLong(fee);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarketStoreSettingDelivery> CREATOR = new Creator<MarketStoreSettingDelivery>() {
        @Override
        public MarketStoreSettingDelivery createFromParcel(Parcel in) {
            return new MarketStoreSettingDelivery(in);
        }

        @Override
        public MarketStoreSettingDelivery[] newArray(int size) {
            return new MarketStoreSettingDelivery[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Place of this entry in the store setting's list; set by the list that shows it, not parcelled. */
    private transient int position = 0;

    /**
     * Starts at 0 and is skipped by Gson as a transient field; after unparcelling it is 0 again,
     * since writeToParcel writes only the six JSON fields.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
