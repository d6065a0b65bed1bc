/*
 * Models one payment option of a store's settings: id, type, name, title and an enabled flag from
 * the JSON, plus an in-memory list position. Gson fills the JSON fields, and the Parcelable
 * methods copy those five in one fixed order; position takes part in neither.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a store's payment option.
 */
public class MarketStoreSettingPayments implements Parcelable {

    /**
     * Primitive long, so an option parsed without id carries 0.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("enabled")
    private boolean enabled;

    public MarketStoreSettingPayments() {
    }

    /**
     * Order is long, three strings, then byte, exactly as writeToParcel writes them; Parcel keeps
     * no names, so order is the only link between the two.
     */
    protected MarketStoreSettingPayments(Parcel in) {
        id = in.readLong();
        type = in.readString();
        name = in.readString();
        title = in.readString();
        enabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(title);
        // enabled becomes 1 or 0 here; readByte() != 0 in the constructor turns it back into the
        // boolean.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarketStoreSettingPayments> CREATOR = new Creator<MarketStoreSettingPayments>() {
        @Override
        public MarketStoreSettingPayments createFromParcel(Parcel in) {
            return new MarketStoreSettingPayments(in);
        }

        @Override
        public MarketStoreSettingPayments[] newArray(int size) {
            return new MarketStoreSettingPayments[size];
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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Place of this entry in the store setting's list; set by the list that shows it, not parcelled. */
    private transient int position = 0;

    /**
     * Gson skips this transient field and a parcelled copy comes back with 0, so the owning list
     * must set it again after either.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
