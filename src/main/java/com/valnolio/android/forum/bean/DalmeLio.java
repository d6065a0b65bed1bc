/*
 * Holds a parsed response whose "response" object wraps a single TopicsItem under "list". Gson
 * fills both levels by their serialized names, and callers reach the item through getResponse and
 * then getList. The outer bean writes nothing to a parcel, and its creator builds a new instance
 * without reading one, so the two sides stay in step; only the inner ResponseBean carries its item
 * across a parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DalmeLio extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public DalmeLio() {
        super(0);
    }

    public static final Creator<DalmeLio> CREATOR = new Creator<DalmeLio>() {
        @Override
        public DalmeLio createFromParcel(Parcel parcel) {
            return new DalmeLio();
        }

        @Override
        public DalmeLio[] newArray(int i) {
            return new DalmeLio[i];
        }
    };

    public final ResponseBean getResponse() { return response; }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) { }

    public static class ResponseBean implements Parcelable {
        @SerializedName("list")
        private TopicsItem list;

        public ResponseBean(Parcel parcel) {
            // Reads back the one item written by writeToParcel below. The TopicsItem class loader
            // lets readParcelable find that type's CREATOR, and a null item comes back as null.
            list = parcel.readParcelable(TopicsItem.class.getClassLoader());
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel parcel) {
                return new ResponseBean(parcel);
            }

            @Override
            public ResponseBean[] newArray(int i) {
                return new ResponseBean[i];
            }
        };

        public final TopicsItem getList() {
            return list;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(list, i);
        }
    }
}
