/*
 * Holds one vote as Gson fills it from the keys named on its fields, and carries it between
 * Android components as a Parcel. The Parcel constructor reads the five fields in exactly the
 * order writeToParcel writes them, and CREATOR is the entry point Android uses to rebuild it. The
 * option list travels through VoteOption's own CREATOR.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap class: a topic's vote.
 */
public class VoteItem implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("multiple")
    private boolean multiple;
    @SerializedName("options")
    private ArrayList<VoteOption> options;

    public VoteItem() {
    }

    /**
     * Reads must mirror writeToParcel field for field: moving one line here alone would shift
     * every later value, for example reading the title's text as the url.
     */
    protected VoteItem(Parcel in) {
        id = in.readLong();
        title = in.readString();
        url = in.readString();
        // The flag travels as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        multiple = in.readByte() != 0;
        // A null options list is written as a length of -1, and createTypedArrayList turns that
        // back into null, so an absent list stays absent rather than becoming empty.
        options = in.createTypedArrayList(VoteOption.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeByte((byte) (multiple ? 1 : 0));
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoteItem> CREATOR = new Creator<VoteItem>() {
        @Override
        public VoteItem createFromParcel(Parcel in) {
            return new VoteItem(in);
        }

        @Override
        public VoteItem[] newArray(int size) {
            return new VoteItem[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public ArrayList<VoteOption> getOptions() {
        return options;
    }

    /** The same list, under the name the editors' vote dialogs use. */
    public ArrayList<VoteOption> getOption() {
        return options;
    }
}
