/*
 * Carries a question on a listing: the asker as a nested User holding only a name, the question
 * text and a time, all filled by Gson and passed between components as a Parcelable. The outer
 * parcel nests the User through writeParcelable, so the User's own writeToParcel and CREATOR run
 * inside the outer write and read.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a buyer's question on a listing, and who asked it.
 */
public class MarketQuestion implements Parcelable {

    @SerializedName("user")
    private MarketQuestion.User user;
    @SerializedName("description")
    private String description;
    @SerializedName("time")
    private long time;

    public MarketQuestion() {
    }

    protected MarketQuestion(Parcel in) {
        // Reads the nested User first, matching writeToParcel; a null user written by
        // writeParcelable comes back as null.
        user = in.readParcelable(MarketQuestion.User.class.getClassLoader());
        description = in.readString();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the User's class name before its fields, which is why the reader
        // needs a class loader that can see MarketQuestion.User.
        dest.writeParcelable(user, flags);
        dest.writeString(description);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarketQuestion> CREATOR = new Creator<MarketQuestion>() {
        @Override
        public MarketQuestion createFromParcel(Parcel in) {
            return new MarketQuestion(in);
        }

        @Override
        public MarketQuestion[] newArray(int size) {
            return new MarketQuestion[size];
        }
    };

    public MarketQuestion.User getUser() {
        return user;
    }

    public void setUser(MarketQuestion.User user) {
        this.user = user;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Who asked or answered. */
    public static class User implements Parcelable {

        @SerializedName("name")
        private String name;

        public User() {
        }

        /**
         * Reads only the name, matching the single string that User writes.
         */
        protected User(Parcel in) {
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        /**
         * No setter: name is set only by Gson or by the parcel constructor.
         */
        public String getName() {
            return name;
        }
    }
}
