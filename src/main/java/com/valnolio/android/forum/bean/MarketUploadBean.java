/*
 * Holds the result of a market upload as a list of UploadBean files under the "files" key,
 * parcelled as one typed list rebuilt through UploadBean.CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketUploadBean implements Parcelable {

    public MarketUploadBean(Parcel in) {
        files = in.createTypedArrayList(UploadBean.CREATOR);
    }

    @SerializedName("files")
    private ArrayList<UploadBean> files;

    /**
     * Returns the list raw-typed and uncopied; it is null when the reply has no "files" key or a
     * null list was parcelled.
     */
    public final ArrayList getFiles() {
        return files;
    }

    public static final Creator<MarketUploadBean> CREATOR = new Creator<MarketUploadBean>() {
        @Override
        public MarketUploadBean createFromParcel(Parcel in) {
            return new MarketUploadBean(in);
        }

        @Override
        public MarketUploadBean[] newArray(int size) {
            return new MarketUploadBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(files);
    }
}
