package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as UserActivityTagUserResponse: the meta block and
 * notifications (DefaultBean) and a "response" block holding the users that can be tagged in a
 * member activity. TagUserModel keeps it across restores, so it is parcelled (the response block
 * only, as UserActivityResponse does).
 */
public class UserActivityTagUserResponse extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    public UserActivityTagUserResponse() {
    }

    /**
     * Only the response block is parcelled. The DefaultBean meta block and notifications are not
     * written, so they are unset after a restore.
     */
    public UserActivityTagUserResponse(Parcel parcel) {
        // Uses ResponseBean's class loader so the nested type resolves. Reads back null when null
        // was written.
        this.response = parcel.readParcelable(ResponseBean.class.getClassLoader());
    }

    /** The "response" block: the taggable users. */
    public static class ResponseBean implements Parcelable {

        @SerializedName("items")
        private ArrayList<User> items = null;

        public ResponseBean(Parcel parcel) {
            // Mirrors writeToParcel, so a null items list comes back as null.
            this.items = parcel.createTypedArrayList(User.CREATOR);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.items);
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            public ResponseBean createFromParcel(Parcel source) {
                return new ResponseBean(source);
            }

            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };
    }

    /** Null when the answer had no "response" block. */
    public ResponseBean getResponse() {
        return this.response;
    }

    /** The taggable users, or null when the answer had no "response" block or no "items". */
    public ArrayList<User> getItems() {
        return this.response != null ? this.response.items : null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes a marker for null, so a missing response block is still null
        // after a restore.
        dest.writeParcelable(this.response, flags);
    }

    public static final Parcelable.Creator<UserActivityTagUserResponse> CREATOR = new Parcelable.Creator<UserActivityTagUserResponse>() {
        public UserActivityTagUserResponse createFromParcel(Parcel source) {
            return new UserActivityTagUserResponse(source);
        }

        public UserActivityTagUserResponse[] newArray(int size) {
            return new UserActivityTagUserResponse[size];
        }
    };
}
