/*
 * Wraps the "response" object of an emoji reply, whose "emojis" array becomes a list of EmojiItem.
 * The outer bean parcels only the inner Emojis object. The inner object parcels its list with
 * writeTypedList and rebuilds it with createTypedArrayList using EmojiItem.CREATOR, so the two
 * sides must stay in step.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EmojisList extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private Emojis response = null;

    /**
     * Returns the same object as getResponse. It is null until the "response" field has been
     * filled.
     */
    public Emojis getEmojis() {
        return response;
    }

    /**
     * The same "response" object under the name EmojisAPI reads it by.
     */
    public Emojis getResponse() {
        return response;
    }


    public static final Creator<EmojisList> CREATOR = new Creator<EmojisList>() {
        @Override
        public EmojisList createFromParcel(Parcel source) {
            return new EmojisList(source);
        }

        @Override
        public EmojisList[] newArray(int size) {
            return new EmojisList[size];
        }
    };

    public EmojisList(Parcel in) {
        super(0);
        response = in.readParcelable(Emojis.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }

    public static class Emojis implements Parcelable {
        @SerializedName("emojis")
        private ArrayList<EmojiItem> emojis = null;

        /**
         * Returns the same list as getEmojis. It is null when the reply has no "emojis" key.
         */
        public ArrayList<EmojiItem> getEmojiItems() {
            return emojis;
        }

        public ArrayList<EmojiItem> getEmojis() {
            return emojis;
        }

        public static final Creator<Emojis> CREATOR = new Creator<Emojis>() {
            @Override
            public Emojis createFromParcel(Parcel source) {
                return new Emojis(source);
            }

            @Override
            public Emojis[] newArray(int size) {
                return new Emojis[size];
            }
        };

        public Emojis(Parcel in) {
            // createTypedArrayList returns null when writeTypedList was given null, so a missing
            // list comes back as null.
            emojis = in.createTypedArrayList(EmojiItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(emojis);
        }
    }

}
