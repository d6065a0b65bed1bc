/*
 * Carries the values read from JSON keys such as forum_id, owner, phone, address, size, price and
 * status, and moves them through a Parcel. The constructor reads fourteen values in exactly the
 * order writeToParcel writes them. Adding, removing or reordering a field on one side only shifts
 * every later read and corrupts the rebuilt object.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class House implements Parcelable {

    @SerializedName("forum_id")
    private long forumId = 0;

    @SerializedName("id")
    private long id = 0;

    @SerializedName("owner")
    private String owner = null;

    @SerializedName("phone")
    private String phone = null;

    /**
     * The JSON key line maps to the field named lineId, which getLineId returns.
     */
    @SerializedName("line")
    private String lineId = null;

    @SerializedName("address")
    private Addresses address = null;

    @SerializedName("type")
    private String type = null;

    /**
     * A float, so it is parceled with writeFloat and readFloat rather than as an int.
     */
    @SerializedName("size")
    private float size = 0;

    @SerializedName("floor")
    private int floor = 0;

    @SerializedName("price")
    private int price = 0;

    @SerializedName("year")
    private int year = 0;

    @SerializedName("parking")
    private int parking = 0;

    @SerializedName("rent")
    private String rent = null;

    @SerializedName("status")
    private boolean status = false;

    public House(Parcel in) {
        forumId = in.readLong();
        id = in.readLong();
        owner = in.readString();
        phone = in.readString();
        lineId = in.readString();
        // Addresses' class loader lets readParcelable find that type's creator; a null address is
        // written as a marker and read back as null.
        address = in.readParcelable(Addresses.class.getClassLoader());
        type = in.readString();
        size = in.readFloat();
        floor = in.readInt();
        price = in.readInt();
        year = in.readInt();
        parking = in.readInt();
        rent = in.readString();
        // status travels as one byte, written as 1 or 0 by writeToParcel; any nonzero byte reads
        // back as true.
        status = in.readByte() != 0;
    }

    public final int getYear() {
        return year;
    }

    /**
     * Boolean getter with the is prefix; it returns false when JSON leaves status unset.
     */
    public final boolean isStatus() {
        return status;
    }

    public final Addresses getAddress() {
        return address;
    }

    public final int getFloor() {
        return floor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getId() {
        return id;
    }

    public final String getLineId() {
        return lineId;
    }

    public final String getOwner() {
        return owner;
    }

    public final int getParking() {
        return parking;
    }

    public final String getPhone() {
        return phone;
    }

    public final int getPrice() {
        return price;
    }

    public final String getRent() {
        return rent;
    }

    public final float getSize() {
        return size;
    }

    public final String getType() {
        return type;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // forumId goes first, matching the first read in the constructor.
        dest.writeLong(forumId);
        dest.writeLong(id);
        dest.writeString(owner);
        dest.writeString(phone);
        dest.writeString(lineId);
        dest.writeParcelable(address, flags);
        dest.writeString(type);
        dest.writeFloat(size);
        dest.writeInt(floor);
        dest.writeInt(price);
        dest.writeInt(year);
        dest.writeInt(parking);
        dest.writeString(rent);
        // true becomes byte 1 and false becomes byte 0; the constructor's != 0 test turns the byte
        // back into a boolean.
        dest.writeByte((byte) (status ? 1 : 0));
    }

    public static final Creator<House> CREATOR = new Creator() {
        @Override
        public House createFromParcel(Parcel in) {
            return new House(in);
        }

        @Override
        public House[] newArray(int size) {
            return new House[size];
        }
    };
}
