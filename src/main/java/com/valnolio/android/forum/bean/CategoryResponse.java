/*
 * Wraps a category-list response: a Response block holding Category objects, filled by Gson or
 * rebuilt from a Parcel. Only the response block goes into the parcel; the json and meta inherited
 * from DefaultMetaBean are not written, so they are null after unparceling.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CategoryResponse extends DefaultMetaBean implements Parcelable {

    public static final Parcelable.Creator<CategoryResponse> CREATOR = new Parcelable.Creator<CategoryResponse>() {
        @Override
        public CategoryResponse createFromParcel(Parcel source) {
            return new CategoryResponse(source);
        }

        @Override
        public CategoryResponse[] newArray(int size) {
            return new CategoryResponse[size];
        }
    };

    @SerializedName("response")
    private Response response = null;

    public CategoryResponse(Parcel in) {
        // Calls DefaultMetaBean's int constructor, which ignores its argument and leaves json and
        // meta null, since the parcel holds neither.
        super(0);
        response = in.readParcelable(Response.class.getClassLoader());
    }

    public final Response getResponse() {
        return this.response;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static class Response implements Parcelable {

        public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel source) {
                return new Response(source);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        @SerializedName("categories")
        private ArrayList<Category> categories = null;

        public Response(Parcel in) {
            // Uses Category.CREATOR to match writeTypedList; each Category in turn parcels its own
            // nested categories list the same way.
            this.categories = in.createTypedArrayList(Category.CREATOR);
        }

        /**
         * Raw ArrayList return; null when the JSON had no categories key.
         */
        public final ArrayList getCategories() {
            return this.categories;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.categories);
        }
    }
}
