/*
 * Wraps a gallery reply from JSON along the path response, list, items, and makes it Parcelable at
 * every level. The outer getItems follows that path to reach the BonusGalleryItem list.
 * ResponseBean holds the list object, and List holds a count plus the items. Each level writes and
 * reads its own fields, so the outer parcel recurses through both.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BonusGallery extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    /**
     * Yields null if response or its list is missing, and passes a null items list through
     * unchanged. An empty array in the JSON gives an empty list instead.
     */
    public ArrayList<BonusGalleryItem> getItems() {
        if (response != null && response.getList() != null) {
            return response.getList().getItems();
        }
        return null;
    }

    public static class ResponseBean implements Parcelable {
        @SerializedName("list")
        private List list = null;

        public List getList() {
            return list;
        }

        // region Parcelable
        public ResponseBean(Parcel in) {
            // The list is read with the nested List class loader, and readParcelable gives null
            // when null was written.
            list = in.readParcelable(List.class.getClassLoader());
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(list, flags);
        }

        // endregion Parcelable
    }

    /**
     * Named List like the one in BonusArticles, but it holds BonusGalleryItem entries. Within this
     * file it hides java.util.List.
     */
    public static class List implements Parcelable {

        @SerializedName("count")
        private int count = 0;

        @SerializedName("items")
        private ArrayList<BonusGalleryItem> items = null;

        public ArrayList<BonusGalleryItem> getItems() {
            return items;
        }

        // region Parcelable
        public List(Parcel in) {
            // The read order, count then items, must stay in step with writeToParcel. The items
            // are recreated through BonusGalleryItem.CREATOR.
            count = in.readInt();
            items = in.createTypedArrayList(BonusGalleryItem.CREATOR);
        }

        public static final Creator<List> CREATOR = new Creator<List>() {
            @Override
            public List createFromParcel(Parcel in) {
                return new List(in);
            }

            @Override
            public List[] newArray(int size) {
                return new List[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(items);
        }

        // endregion Parcelable
    }

    // region Parcelable
    public BonusGallery(Parcel in) {
        // Restores just the response tree; nothing else of the outer object is read from the
        // parcel.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<BonusGallery> CREATOR = new Creator<BonusGallery>() {
        @Override
        public BonusGallery createFromParcel(Parcel in) {
            return new BonusGallery(in);
        }

        @Override
        public BonusGallery[] newArray(int size) {
            return new BonusGallery[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    // endregion Parcelable
}
