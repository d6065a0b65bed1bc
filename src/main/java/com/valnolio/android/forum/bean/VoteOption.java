/*
 * Holds one option of a vote as Gson fills it, with the option_count key mapped to optionCount. It
 * parcels its three fields so VoteItem can pass its option list through writeTypedList and
 * createTypedArrayList.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: one option of a topic's vote, with its vote count.
 */
public class VoteOption implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("text")
    private String text;
    @SerializedName("option_count")
    private int optionCount;

    public VoteOption() {
    }

    /**
     * Reads id, text and count in the order writeToParcel writes them; changing either side alone
     * misreads every value after the change.
     */
    protected VoteOption(Parcel in) {
        id = in.readLong();
        text = in.readString();
        optionCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(text);
        dest.writeInt(optionCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * VoteItem's constructor names this CREATOR to rebuild each option of its list; newArray
     * serves typed array reads.
     */
    public static final Creator<VoteOption> CREATOR = new Creator<VoteOption>() {
        @Override
        public VoteOption createFromParcel(Parcel in) {
            return new VoteOption(in);
        }

        @Override
        public VoteOption[] newArray(int size) {
            return new VoteOption[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getOptionCount() {
        return optionCount;
    }

    public void setOptionCount(int optionCount) {
        this.optionCount = optionCount;
    }

    /** The same text, under the name the vote dialogs use. */
    public String getOptionText() {
        return text;
    }
}
