/*
 * Describes one specification of a market item: an id, a description, a photo string, and nested
 * MarketQuantity and MarketPrice objects. Gson fills it from JSON, and the setters let a caller
 * build or edit one, though id has no setter. writeToParcel flattens it, writing the nested
 * objects through writeParcelable so their own CREATORs rebuild them.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketSpecification implements Parcelable {
    public MarketSpecification(Parcel in){
        id = in.readLong();
        description = in.readString();
        // The nested objects are read with their own class loaders. The mixed order long, string,
        // parcelable, string, parcelable must match writeToParcel exactly, or later reads land on
        // the wrong data.
        quantity = in.readParcelable(MarketQuantity.class.getClassLoader());
        photo = in.readString();
        price = in.readParcelable(MarketPrice.class.getClassLoader());
    }

    @SerializedName("id") private long id = 0;
    @SerializedName("description") private String description = null;
    @SerializedName("quantity") private MarketQuantity quantity = null;
    @SerializedName("photo") private String photo = null;
    @SerializedName("price") private MarketPrice price = null;

    public MarketSpecification() {
    }

    public final String getDescription() {
        return description;
    }

    public final long getId() {
        return id;
    }

    public static final Creator<MarketSpecification> CREATOR = new Creator<MarketSpecification>() {
        @Override
        public MarketSpecification createFromParcel(Parcel in) {
            return new MarketSpecification(in);
        }

        @Override
        public MarketSpecification[] newArray(int size) {
            return new MarketSpecification[size];
        }
    };


    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getPhoto() {
        return photo;
    }

    public final MarketPrice getPrice() {
        return price;
    }

    public final MarketQuantity getQuantity() {
        return quantity;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setPrice(MarketPrice price) {
        this.price = price;
    }

    public final void setQuantity(MarketQuantity quantity) {
        this.quantity = quantity;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(description);
        // A null quantity or price is written as a null marker and comes back as null from
        // readParcelable.
        parcel.writeParcelable(quantity, i);
        parcel.writeString(photo);
        parcel.writeParcelable(price, i);
    }
}
