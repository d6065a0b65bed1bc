/*
 * Models a response made of a top section with seven lists and a categories section with a count
 * and a list. Gson fills the tree from the "response", "top" and "categories" keys. Each level is
 * a Parcelable that writes its children and reads them back in the same order. The outer object
 * parcels only its ResponseBean, which writes Top and then Categories, and Top writes its seven
 * lists one after another, so the whole nesting travels as a single parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketIndexResponse extends DefaultBean implements Parcelable
{
    public static final Parcelable.Creator<MarketIndexResponse> CREATOR
            = new Parcelable.Creator<MarketIndexResponse>() {
        public MarketIndexResponse createFromParcel(Parcel in) {
            return new MarketIndexResponse(in);
        }

        public MarketIndexResponse[] newArray(int size) {
            return new MarketIndexResponse[size];
        }
    };

    /**
     * Reads back just the ResponseBean. A response written as null comes back as null.
     */
    public MarketIndexResponse(Parcel parcel) {
        response = parcel.readParcelable(ResponseBean.class.getClassLoader());
    }

    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    /**
     * Sits between the outer response and the two sections. Either section can be null if the JSON
     * lacked it or if it was parcelled as null.
     */
    public static class ResponseBean implements Parcelable
    {
        public static final Parcelable.Creator<ResponseBean> CREATOR
                = new Parcelable.Creator<ResponseBean>() {
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        /**
         * top is read before categories, mirroring writeToParcel. Swapping the two would make each
         * field's creator read the other's data.
         */
        public ResponseBean(Parcel parcel) {
            top = parcel.readParcelable(Top.class.getClassLoader());
            categories = parcel.readParcelable(Categories.class.getClassLoader());
        }

        public int describeContents() {
            return 0;
        }

        @SerializedName("top")
        private Top top = null;

        public Top getTop()
        {
            return top;
        }

        @SerializedName("categories")
        private Categories categories = null;

        public Categories getCategories()
        {
            return categories;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(top, flags);
            dest.writeParcelable(categories, flags);
        }
    }

    /**
     * Holds seven lists keyed "new", "wish", "bid", "hot", "exchange", "official" and "garmin".
     * Every list except wish holds MarketCommodity, while wish holds WelveVan.
     */
    public static class Top implements Parcelable
    {
        public static final Parcelable.Creator<Top> CREATOR
                = new Parcelable.Creator<Top>() {
            public Top createFromParcel(Parcel in) {
                return new Top(in);
            }

            public Top[] newArray(int size) {
                return new Top[size];
            }
        };

        /**
         * Each list is read with the creator of its own element type. A list written as null comes
         * back as null rather than as an empty list.
         */
        public Top(Parcel parcel) {
            newList = parcel.createTypedArrayList(MarketCommodity.CREATOR);
            wishList = parcel.createTypedArrayList(WelveVan.CREATOR);
            bidList = parcel.createTypedArrayList(MarketCommodity.CREATOR);
            hotList = parcel.createTypedArrayList(MarketCommodity.CREATOR);
            exchangeList = parcel.createTypedArrayList(MarketCommodity.CREATOR);
            officialList = parcel.createTypedArrayList(MarketCommodity.CREATOR);
            garminList = parcel.createTypedArrayList(MarketCommodity.CREATOR);
        }

        @SerializedName("new")
        private ArrayList<MarketCommodity> newList = null;

        public ArrayList<MarketCommodity> getNewList()
        {
            return newList;
        }

        @SerializedName("wish")
        private ArrayList<WelveVan> wishList = null;

        public int describeContents() {
            return 0;
        }

        @SerializedName("bid")
        private ArrayList<MarketCommodity> bidList = null;

        public ArrayList<MarketCommodity> getBidList()
        {
            return bidList;
        }

        @SerializedName("hot")
        private ArrayList<MarketCommodity> hotList = null;

        @SerializedName("exchange")
        private ArrayList<MarketCommodity> exchangeList = null;

        public ArrayList<MarketCommodity> getExchangeList()
        {
            return exchangeList;
        }

        @SerializedName("official")
        private ArrayList<MarketCommodity> officialList = null;

        public ArrayList<MarketCommodity> getOfficialList()
        {
            return officialList;
        }

        @SerializedName("garmin")
        private ArrayList<MarketCommodity> garminList = null;

        public ArrayList<MarketCommodity> getGarminList()
        {
            return garminList;
        }

        /**
         * Keep this in step with the constructor. wishList uses WelveVan and the rest use
         * MarketCommodity, so reordering would make the wrong creator read the bytes.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(newList);
            dest.writeTypedList(wishList);
            dest.writeTypedList(bidList);
            dest.writeTypedList(hotList);
            dest.writeTypedList(exchangeList);
            dest.writeTypedList(officialList);
            dest.writeTypedList(garminList);
        }

        public ArrayList<MarketCommodity> getHotList() {
            return hotList;
        }

        public ArrayList<WelveVan> getWishList() {
            return wishList;
        }
    }

    public static class Categories implements Parcelable
    {
        public static final Parcelable.Creator<Categories> CREATOR
                = new Parcelable.Creator<Categories>() {
            public Categories createFromParcel(Parcel in) {
                return new Categories(in);
            }

            public Categories[] newArray(int size) {
                return new Categories[size];
            }
        };

        /**
         * count is read as an int before the list, matching writeToParcel.
         */
        public Categories(Parcel parcel) {
            count = parcel.readInt();
            items = parcel.createTypedArrayList(MarketCategoryCommodities.CREATOR);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * count is copied as the JSON gives it, independently of how many entries items holds.
         */
        @SerializedName("count")
        private int count = 0;

        @SerializedName("items")
        private ArrayList<MarketCategoryCommodities> items = null;

        public ArrayList<MarketCategoryCommodities> getItems()
        {
            return items;
        }

        /**
         * count goes first so that the constructor's readInt lines up with it, and the typed list
         * follows.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }
    }
}
