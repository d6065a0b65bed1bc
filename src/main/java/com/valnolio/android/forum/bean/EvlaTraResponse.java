/*
 * Wraps a Q&A reply in three layers: the outer response holds a ResponseBean, which holds a QA
 * with a count and a list of EvlaTra items. Gson fills the layers from the "response", "qa",
 * "count" and "item" keys. Each layer parcels only its own fields and hands its child to
 * writeParcelable or writeTypedList, so the child's CREATOR rebuilds it. Within each class,
 * reading and writing must keep the same field order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EvlaTraResponse extends DefaultBean implements Parcelable {
    public EvlaTraResponse(Parcel in){
        // The outer parcel form is this one value; a null ResponseBean is written as a null marker
        // and read back as null.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    @SerializedName("response") private ResponseBean response;

    public static class ResponseBean implements Parcelable{

        public ResponseBean(Parcel in){
            qa = in.readParcelable(QA.class.getClassLoader());
        }

        @SerializedName("qa") private QA qa = null;

        public final QA getQa() { return qa; }

        public static final Creator<EvlaTraResponse.ResponseBean> CREATOR = new Creator<ResponseBean>() {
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
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(qa,i);
        }
    }

    public static  class QA implements Parcelable{

        public QA(Parcel in){
            count = in.readInt();
            // The count is read on its own and is not derived from the list size, so a parcel
            // keeps whatever count was stored even if it differs from the number of items.
            item = in.createTypedArrayList(EvlaTra.CREATOR);
        }

        @SerializedName("count") private int count = 0;
        @SerializedName("item") private ArrayList<EvlaTra> item = null;

        /**
         * Returns the stored list itself, raw-typed, so callers cast elements to EvlaTra and any
         * change they make alters this object.
         */
        public final ArrayList getItem(){
            return item;
        }

        public static final Creator<EvlaTraResponse.QA> CREATOR = new Creator<QA>() {
            @Override
            public QA createFromParcel(Parcel in) {
                return new QA(in);
            }

            @Override
            public QA[] newArray(int size) {
                return new QA[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(count);
            parcel.writeTypedList(item);
        }
    }

    public final ResponseBean getResponse() {
        return response;
    }


    public static final Creator<EvlaTraResponse> CREATOR = new Creator<EvlaTraResponse>() {
        @Override
        public EvlaTraResponse createFromParcel(Parcel in) {
            return new EvlaTraResponse(in);
        }

        @Override
        public EvlaTraResponse[] newArray(int size) {
            return new EvlaTraResponse[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(response,i);
    }
}
