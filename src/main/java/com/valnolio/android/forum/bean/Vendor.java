package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap class: a topic's vendor block: its list of vendor items, which the topic screens check for
 * emptiness and hand to the editor as the "vendors" extra (read there as a parcelable list).
 */
public class Vendor implements Parcelable {
    /**
     * Stays null when the answer has no "vendor" key, so an emptiness check must also cover null.
     */
    @SerializedName("vendor")
    private ArrayList<VendorItem> vendor = null;

    public Vendor() {
    }

    protected Vendor(Parcel in) {
        // Pairs with writeTypedList below. A null list is written as -1 and comes back null, not
        // empty.
        vendor = in.createTypedArrayList(VendorItem.CREATOR);
    }

    public ArrayList<VendorItem> getVendor() {
        return vendor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(vendor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Vendor> CREATOR = new Creator<Vendor>() {
        @Override
        public Vendor createFromParcel(Parcel in) {
            return new Vendor(in);
        }

        @Override
        public Vendor[] newArray(int size) {
            return new Vendor[size];
        }
    };
}
