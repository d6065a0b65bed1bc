/*
 * Reply that carries one promotion inside a "response" object under "promo". getPromotion walks
 * both levels and returns null if either is missing. Each level parcels a single nested object:
 * the outer bean writes response, the inner bean writes promo, and each is read back with its own
 * type's class loader.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FindPromotion extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public PromotionItem getPromotion() {

        // For example, a reply that has "response" but no "promo" returns null here without
        // throwing.
        return (response != null)?response.getPromo() : null;
    }

    public static final Creator<FindPromotion> CREATOR = new Creator<FindPromotion>() {
        @Override
        public FindPromotion createFromParcel(Parcel source) {
            return new FindPromotion(source);
        }

        @Override
        public FindPromotion[] newArray(int size) {
            return new FindPromotion[size];
        }
    };

    public FindPromotion(Parcel in) {
        // Only response is restored, so inherited notifications stay null after unparcelling.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    /**
     * Inner "response" layer that holds the promo object and parcels it as one nested parcelable.
     */
    public static class ResponseBean implements Parcelable {

        @SerializedName("promo")
        private PromotionItem promo;

        public PromotionItem getPromo() {
            return promo;
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel source) {
                return new ResponseBean(source);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        public ResponseBean(Parcel in) {
            promo = in.readParcelable(PromotionItem.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(promo, flags);
        }
    }
}
