/*
 * Maps a page of media results from JSON: a "weburl" string, a list of TenorMedias under "results"
 * and an optional "next" value. Only the results list has a getter; the other two are kept for
 * parcelling.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TenorMedia implements Parcelable {

    @SerializedName("weburl")
    private String weburl = null;
    @SerializedName("results")
    private ArrayList<TenorMedias> results = null;
    @SerializedName("next")
    private Integer next = null;

    public TenorMedia(Parcel parcel) {
        weburl = parcel.readString();
        // Results are rebuilt through TenorMedias.CREATOR, and the read order of string, list and
        // value mirrors writeToParcel.
        results = parcel.createTypedArrayList(TenorMedias.CREATOR);
        // next is boxed so that an absent JSON value stays null; writeValue and readValue carry
        // that null across a parcel, which a plain writeInt could not.
        next = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<TenorMedia> CREATOR = new Creator<TenorMedia>() {
        @Override
        public TenorMedia createFromParcel(Parcel parcel) {
            return new TenorMedia(parcel);
        }

        @Override
        public TenorMedia[] newArray(int i) {
            return new TenorMedia[i];
        }
    };

    public final ArrayList<TenorMedias> getResults() {
        return results;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(weburl);
        parcel.writeTypedList(results);
        parcel.writeValue(next);
    }
}
