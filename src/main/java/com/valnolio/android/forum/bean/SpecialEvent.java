/*
 * Holds a parsed response whose "response" object wraps one special-event item, and carries it
 * through Android Parcels. Gson fills response and its nested specialevent from JSON. The Parcel
 * constructor and writeToParcel each pass one nested Parcelable at both levels, so reading and
 * writing stay paired. Callers reach the item through getSpecialEventItem, which hides the
 * ResponseBean wrapper and tolerates a missing response.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpecialEvent extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private ResponseBean response = null;

    //----------------------------------------------------------------------------------------------
    //Parcelable
    //----------------------------------------------------------------------------------------------
    public SpecialEvent(Parcel in) {
        // Reads back what writeToParcel wrote; readParcelable returns null when a null response
        // was written, which is why the getter below checks for null.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    /**
     * Android finds this Creator by its field name and uses it to rebuild instances from a Parcel.
     */
    public final static Creator<SpecialEvent> CREATOR = new Creator<SpecialEvent>() {
        @Override
        public SpecialEvent createFromParcel(Parcel in) {
            return new SpecialEvent(in);
        }

        @Override
        public SpecialEvent[] newArray(int size) {
            return new SpecialEvent[size];
        }
    };

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
    }

    /**
     * Matches the JSON "response" object; its only content is the specialevent item.
     */
    public static class ResponseBean implements Parcelable {
        @SerializedName("specialevent")
        private SpecialEventItem specialevent;

        public ResponseBean(Parcel in) {
            // The SpecialEventItem class loader lets readParcelable resolve the class name written
            // with the item.
            this.specialevent = in.readParcelable(SpecialEventItem.class.getClassLoader());
        }

        public final SpecialEventItem getSpecialevent() {
            return specialevent;
        }

        public final static Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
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
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(specialevent, flags);
        }
    }

    public final SpecialEventItem getSpecialEventItem() {
        // Returns null when no response object was parsed or parcelled; otherwise returns whatever
        // the wrapper holds, which may itself be null.
        return response != null ? response.getSpecialevent() : null;
    }
}
