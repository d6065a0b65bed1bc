/*
 * Groups four TenorMediaItem entries parsed from the "tinygif", "mediumgif", "nanogif" and "gif"
 * keys. Getters exist only for the tiny and medium entries; the other two travel only through
 * parcelling. The no-argument constructor leaves all four null, so any key missing from the JSON
 * stays null after Gson builds the object.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TenorMediasItem implements Parcelable {

    @SerializedName("tinygif")
    private TenorMediaItem tinygif = null;
    @SerializedName("mediumgif")
    private TenorMediaItem mediumgif = null;
    @SerializedName("nanogif")
    private TenorMediaItem nanogif = null;
    @SerializedName("gif")
    private TenorMediaItem gif = null;

    public TenorMediasItem(Parcel parcel) {
        // The four reads, in the order tiny, medium, nano and full, match the four writes in
        // writeToParcel. Swapping the order on either side would hand each field another entry's
        // data.
        tinygif = parcel.readParcelable(TenorMediaItem.class.getClassLoader());
        mediumgif = parcel.readParcelable(TenorMediaItem.class.getClassLoader());
        nanogif = parcel.readParcelable(TenorMediaItem.class.getClassLoader());
        gif = parcel.readParcelable(TenorMediaItem.class.getClassLoader());
    }

    public static final Creator<TenorMediasItem> CREATOR = new Creator<TenorMediasItem>() {
        @Override
        public TenorMediasItem createFromParcel(Parcel parcel) {
            return new TenorMediasItem(parcel);
        }

        @Override
        public TenorMediasItem[] newArray(int i) {
            return new TenorMediasItem[i];
        }
    };

    public final TenorMediaItem getMediumgif() {
        return mediumgif;
    }

    public final TenorMediaItem getTinygif() {
        return tinygif;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(tinygif, i);
        parcel.writeParcelable(mediumgif, i);
        parcel.writeParcelable(nanogif, i);
        parcel.writeParcelable(gif, i);
    }

    public TenorMediasItem() {}
}
