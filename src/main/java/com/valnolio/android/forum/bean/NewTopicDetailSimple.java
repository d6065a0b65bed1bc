/*
 * Gson-mapped response wrapper whose "response" key carries a NewTopicDetailSimpleItem, built on
 * DefaultMetaBean and made Parcelable. Only that response item goes into the parcel. The Parcel
 * constructor reads it back with the item class's loader, and the field is null when the JSON has
 * no "response" key.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewTopicDetailSimple extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private NewTopicDetailSimpleItem response = null;

    public NewTopicDetailSimpleItem getResponse() {
        return response;
    }

    public void setResponse(NewTopicDetailSimpleItem response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
    }

    protected NewTopicDetailSimple(Parcel in) {
        // writeParcelable records the item's class name, so a class loader is needed to rebuild
        // it. A null response round-trips as null.
        this.response = in.readParcelable(NewTopicDetailSimpleItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewTopicDetailSimple> CREATOR = new Parcelable.Creator<NewTopicDetailSimple>() {
        @Override
        public NewTopicDetailSimple createFromParcel(Parcel source) {
            return new NewTopicDetailSimple(source);
        }

        @Override
        public NewTopicDetailSimple[] newArray(int size) {
            return new NewTopicDetailSimple[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
