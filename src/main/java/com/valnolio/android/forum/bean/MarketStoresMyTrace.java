/*
 * Records one store a user follows: trace id, seller uid, add time, store description, an
 * evaluation number, the seller as a nested User, and a favorited flag. Gson fills it from
 * snake_case keys, and markFavorited or setFavorited can later change favorited in place. The
 * Parcel constructor reads the seven fields in the order writeToParcel writes them, so a changed
 * flag survives being passed in a parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketStoresMyTrace implements Parcelable {
    public MarketStoresMyTrace(Parcel in) {
        traceId = in.readLong();
        sellerUid = in.readLong();
        addTime = in.readLong();
        storeDesc = in.readString();
        evaluation = in.readInt();
        // The seller is rebuilt with the User class loader, and a null seller round-trips as null.
        // favorited is then read as a byte, with any non-zero value meaning true.
        seller = in.readParcelable(User.class.getClassLoader());
        favorited = in.readByte() != 0;
    }

    @SerializedName("trace_id") private long traceId = 0;
    @SerializedName("seller_uid") private long sellerUid = 0;
    /**
     * add_time is held as a raw long; nothing in this class converts it.
     */
    @SerializedName("add_time") private long addTime = 0;
    @SerializedName("store_desc") private String storeDesc = null;
    @SerializedName("evaluation") private int evaluation = 0;
    @SerializedName("seller") private User seller = null;
    @SerializedName("favorited") private boolean favorited = false;

    public final long getAddTime() {
        return addTime;
    }

    public final User getSeller() {
        return seller;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getSellerUid() {
        return sellerUid;
    }

    public final String getStoreDesc() {
        return storeDesc;
    }

    public final long getTraceId() {
        return traceId;
    }

    /**
     * Sets favorited only. Only setFavorited (the earlier commodities row's follow result) clears it again.
     */
    public final void markFavorited(){
        favorited = true;
    }

    public static final Creator<MarketStoresMyTrace> CREATOR = new Creator<MarketStoresMyTrace>() {
        @Override
        public MarketStoresMyTrace createFromParcel(Parcel in) {
            return new MarketStoresMyTrace(in);
        }

        @Override
        public MarketStoresMyTrace[] newArray(int size) {
            return new MarketStoresMyTrace[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(traceId);
        dest.writeLong(sellerUid);
        dest.writeLong(addTime);
        dest.writeString(storeDesc);
        dest.writeInt(evaluation);
        dest.writeParcelable(seller, flags);
        // Written last as 1 or 0, so it has to stay the last read in the Parcel constructor too.
        dest.writeByte((byte) (favorited ? 1 : 0));
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public boolean isFavorited() {
        return favorited;
    }

    // The earlier commodities row (CommoditiesViewController) writes the server's add/remove result here.
    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }
}
