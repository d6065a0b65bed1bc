/*
 * Describes one checkout line: a commodity's cover, title, price, quantity, delivery options,
 * status, specification, a header and a disabled flag, filled by Gson and passed as a Parcelable.
 * The Parcel constructor and writeToParcel share a fixed order of eleven values, with header
 * placed before the flag, and both must change together. Nested objects go through writeParcelable
 * with their class names and the delivery list through writeTypedList.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketCheckoutList implements Parcelable {

    @SerializedName("id")
    private long id = 0;
    @SerializedName("commodity_id")
    private long commodityId = 0;
    @SerializedName("cover")
    private String cover = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("price")
    private MarketPrice price = null;
    @SerializedName("quantity")
    private MarketQuantity quantity = null;
    @SerializedName("deliveries")
    private ArrayList<MarketStoreSettingDelivery> deliveries = null;
    @SerializedName("commodity_status")
    private String commodityStatus = null;
    @SerializedName("specification")
    private MarketSpecification specification = null;
    /**
     * Parceled as one byte, 1 for true and 0 for false, and the reader treats any nonzero byte as
     * true.
     */
    @SerializedName("is_disable")
    private boolean isDisable = true;
    @SerializedName("header")
    private String header;

    public MarketCheckoutList(Parcel in) {
        id = in.readLong();
        commodityId = in.readLong();
        cover = in.readString();
        title = in.readString();
        price = in.readParcelable(MarketPrice.class.getClassLoader());
        quantity = in.readParcelable(MarketQuantity.class.getClassLoader());
        // A null delivery list is written as a length of -1 and read back as null; an empty list
        // comes back empty.
        deliveries = in.createTypedArrayList(MarketStoreSettingDelivery.CREATOR);
        commodityStatus = in.readString();
        specification = in.readParcelable(MarketSpecification.class.getClassLoader());
        header = in.readString();
        // Read last because it is written last; reading it before header would take part of the
        // header's data as the flag.
        isDisable = in.readByte() != 0;
    }

    public static final Creator<MarketCheckoutList> CREATOR = new Creator<MarketCheckoutList>() {
        @Override
        public MarketCheckoutList createFromParcel(Parcel in) {
            return new MarketCheckoutList(in);
        }

        @Override
        public MarketCheckoutList[] newArray(int size) {
            return new MarketCheckoutList[size];
        }
    };

    public long getCommodityId() {
        return commodityId;
    }

    public String getCommodityStatus() {
        return commodityStatus;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Raw list; callers cast each element to MarketStoreSettingDelivery.
     */
    public ArrayList getDeliveries() {
        return deliveries;
    }

    public MarketPrice getPrice() {
        return price;
    }

    public MarketQuantity getQuantity() {
        return quantity;
    }

    public MarketSpecification getSpecification() {
        return specification;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDisable() {
        return isDisable;
    }

    /**
     * The only setter, so the flag is the one field callers can change after the data arrives; a
     * later parcel carries the changed value.
     */
    public void setIsDisable(boolean isDisable) {
        this.isDisable = isDisable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(commodityId);
        dest.writeString(cover);
        dest.writeString(title);
        dest.writeParcelable(price, flags);
        dest.writeParcelable(quantity, flags);
        dest.writeTypedList(deliveries);
        dest.writeString(commodityStatus);
        dest.writeParcelable(specification, flags);
        dest.writeString(header);
        dest.writeByte((byte) (isDisable ? 1 : 0));
    }
}
