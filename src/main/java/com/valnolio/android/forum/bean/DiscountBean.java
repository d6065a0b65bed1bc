/*
 * Holds a discount's percentage, time window, quantity and enabled flag. Gson fills it from JSON
 * through the SerializedName keys, and it travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order (float, long, long, int,
 * byte), and CREATOR rebuilds instances through that constructor.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiscountBean implements Parcelable {
    /**
     * Gson uses the no-argument constructor here, so a key absent from the JSON leaves its field
     * at the initial value of 0 or false.
     */
    @SerializedName("percentage")
    private float percentage = 0f;
    @SerializedName("start_time")
    private long startTime = 0L;
    @SerializedName("end_time")
    private long endTime = 0L;
    @SerializedName("quantity")
    private int quantity = 0;
    @SerializedName("is_enabled")
    private boolean isEnabled = false;

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.percentage);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.quantity);
        // The flag is written as byte 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
    }

    public DiscountBean() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * shift every later value.
     */
    protected DiscountBean(Parcel in) {
        this.percentage = in.readFloat();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.quantity = in.readInt();
        this.isEnabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DiscountBean> CREATOR = new Parcelable.Creator<DiscountBean>() {
        @Override
        public DiscountBean createFromParcel(Parcel source) {
            return new DiscountBean(source);
        }

        @Override
        public DiscountBean[] newArray(int size) {
            return new DiscountBean[size];
        }
    };
}
