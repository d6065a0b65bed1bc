package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Gap class: the plain API envelope ({"meta": {"code", "error": {...}}}) that the typed responses
 * extend. The meta block is the one DefaultMetaBean holds; it is parcelled first (as its JSON) so
 * that subclasses can append their own fields after super.writeToParcel / super(in).
 */
public class APIRes extends DefaultMetaBean implements Parcelable {

    public APIRes() {
    }

    /**
     * Reads in the order writeToParcel writes: the meta block as JSON, then the raw JSON string. A
     * subclass must read its own fields only after calling this constructor.
     */
    protected APIRes(Parcel in) {
        String meta = in.readString();
        setMeta(meta == null ? null : new Gson().fromJson(meta, MetaBean.class));
        setJson(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null meta goes in as a null string, and the reader then sets null instead of parsing.
        dest.writeString(getMeta() == null ? null : new Gson().toJson(getMeta()));
        dest.writeString(getJson());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<APIRes> CREATOR = new Creator<APIRes>() {
        @Override
        public APIRes createFromParcel(Parcel in) {
            return new APIRes(in);
        }

        @Override
        public APIRes[] newArray(int size) {
            return new APIRes[size];
        }
    };
}
