/*
 * Gson model of a response whose "response" object carries a map from string keys to OptionBean
 * entries, each holding type, name and note strings and a boolean status. NotificationBean and its
 * nested types also implement Parcelable so they can travel inside an Android Parcel. In each of
 * them, the CREATOR or Parcel constructor reads back what writeToParcel writes, in the same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class NotificationBean extends DefaultBean implements Parcelable {
    /**
     * Filled by Gson from the JSON key "response"; it stays null when that key is absent.
     */
    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * Parcel.readParcelable uses this to rebuild a NotificationBean: createFromParcel hands the
     * parcel to the Parcel constructor, and newArray sizes arrays for typed array reads.
     */
    public static final Creator<NotificationBean> CREATOR = new Creator() {
        public NotificationBean createFromParcel(Parcel in) {
            return new NotificationBean(in);
        }

        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }
    };

    /**
     * Reads only the nested ResponseBean, mirroring writeToParcel. The ResponseBean class loader
     * lets the parcel resolve that nested class, and a null response written by writeParcelable
     * comes back as null.
     */
    public NotificationBean(Parcel in) {
        this.response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
    }

    public static class ResponseBean implements Parcelable {

        /**
         * Keyed by the property names of the JSON "notifications" object; Gson builds each value
         * as an OptionBean.
         */
        @SerializedName("notifications")
        private Map<String, OptionBean> notifications;

        public Map getNotifications() {
            return this.notifications;
        }

        public static final Creator<ResponseBean> CREATOR = new Creator() {
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean();
            }

            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * One entry of the notifications map; its four fields round-trip through a parcel.
     */
    public static class OptionBean implements Parcelable {
        @SerializedName("type")
        private String type;
        @SerializedName("name")
        private String name;
        @SerializedName("note")
        private String note;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Parceled as one byte, 1 for true and 0 for false; any nonzero byte reads back as true.
         */
        @SerializedName("status")
        private boolean status;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public static final Parcelable.Creator<OptionBean> CREATOR = new Parcelable.Creator<OptionBean>() {
            @Override
            public OptionBean createFromParcel(Parcel source) {
                return new OptionBean(source);
            }

            @Override
            public OptionBean[] newArray(int size) {
                return new OptionBean[size];
            }
        };

        /**
         * Builds an entry with null strings and status false, ready to be filled through the
         * setters.
         */
        public OptionBean() {

        }

        // The argument is ignored; same as the no-argument constructor.
        public OptionBean(int i) {
        }

        /**
         * Must read type, name, note, then status in exactly the order writeToParcel writes them;
         * reordering either side shifts every later field.
         */
        public OptionBean(Parcel in) {
            this.type = in.readString();
            this.name = in.readString();
            this.note = in.readString();
            this.status = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.name);
            dest.writeString(this.note);
            dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        }
    }
}
