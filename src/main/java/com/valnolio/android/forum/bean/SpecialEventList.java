/*
 * Top-level bean for a special-event list: Gson maps "response" to ResponseBean and its
 * "specialevent" object to SpecialEventListItems, which holds the count and the SpecialEventItem
 * list. Callers reach the items through getResponse, getSpecialEvent and getItems, and each of
 * these returns null when the JSON omitted that level. Each layer writes its single child with
 * writeParcelable and reads it back with that child's class loader.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialEventList extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public SpecialEventList(Parcel parcel) {
        // The loader lets readParcelable find the ResponseBean CREATOR for the nested object that
        // writeToParcel wrote.
        response = parcel.readParcelable(ResponseBean.class.getClassLoader());
    }

    public static final Creator<SpecialEventList> CREATOR = new Creator<SpecialEventList>() {
        @Override
        public SpecialEventList createFromParcel(Parcel parcel) { return new SpecialEventList(parcel); }

        @Override
        public SpecialEventList[] newArray(int i) { return new SpecialEventList[i]; }
    };

    public final ResponseBean getResponse() { return response; }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) { parcel.writeParcelable(response, i); }

    public static class ResponseBean implements Parcelable {

        @SerializedName("specialevent")
        private SpecialEventListItems specialevent;

        /**
         * Reads the only field, mirroring the single writeParcelable in writeToParcel below.
         */
        public ResponseBean(Parcel parcel) { specialevent = parcel.readParcelable(SpecialEventListItems.class.getClassLoader()); }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel parcel) { return new ResponseBean(parcel); }

            @Override
            public ResponseBean[] newArray(int i) { return new ResponseBean[i]; }
        };

        public final SpecialEventListItems getSpecialEvent() { return specialevent; }

        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel parcel, int i) { parcel.writeParcelable(specialevent, i); }
    }
}
