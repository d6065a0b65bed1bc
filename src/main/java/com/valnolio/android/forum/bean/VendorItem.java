package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap class: one vendor row of a house post (company, contact, fee, square feet), as the editors'
 * vendor dialogs fill it and the editor models keep and parcel it. No first-commit file holds it.
 */
public class VendorItem implements Parcelable {

    private String company;
    private String contact;
    private String fee;
    /**
     * Any of the four strings may be null. writeString and readString carry null through
     * unchanged.
     */
    private String squareFeet;
    /** The vendor's id on the server (0 for one the user adds in the dialog). */
    private long id;

    public VendorItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a Parcel carries no
     * names. A new field goes in at the same place in both.
     */
    protected VendorItem(Parcel in) {
        company = in.readString();
        contact = in.readString();
        fee = in.readString();
        squareFeet = in.readString();
        id = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(company);
        dest.writeString(contact);
        dest.writeString(fee);
        dest.writeString(squareFeet);
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VendorItem> CREATOR = new Creator<VendorItem>() {
        @Override
        public VendorItem createFromParcel(Parcel in) {
            return new VendorItem(in);
        }

        @Override
        public VendorItem[] newArray(int size) {
            return new VendorItem[size];
        }
    };

    /**
     * id has no setter. It gets a value only from the parcel or from Gson, which matches
     * unannotated fields by their own names, so the key would be "id".
     */
    public long getId() {
        return id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getSquareFeet() {
        return squareFeet;
    }

    public void setSquareFeet(String squareFeet) {
        this.squareFeet = squareFeet;
    }
}
