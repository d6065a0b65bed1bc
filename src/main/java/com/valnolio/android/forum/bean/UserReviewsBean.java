/*
 * Keeps three int review counts (positive, neutral and negative), each bound by Gson to the key of
 * the same name. Setters let callers change a count in place before the bean is parcelled again.
 * The three ints cross the parcel in the order positive, neutral, negative.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a seller's review counts (positive, neutral, negative).
 */
public class UserReviewsBean implements Parcelable {

    /**
     * Each count stays 0 when the JSON omits its key.
     */
    @SerializedName("positive")
    private int positive;
    @SerializedName("neutral")
    private int neutral;
    @SerializedName("negative")
    private int negative;

    public UserReviewsBean() {
    }

    /**
     * Since all three values are ints, a reordered read would not fail; it would just swap the
     * counts. For example, positive 5 and negative 1 would come back as positive 1 and negative 5.
     */
    protected UserReviewsBean(Parcel in) {
        positive = in.readInt();
        neutral = in.readInt();
        negative = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(positive);
        dest.writeInt(neutral);
        dest.writeInt(negative);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserReviewsBean> CREATOR = new Creator<UserReviewsBean>() {
        @Override
        public UserReviewsBean createFromParcel(Parcel in) {
            return new UserReviewsBean(in);
        }

        @Override
        public UserReviewsBean[] newArray(int size) {
            return new UserReviewsBean[size];
        }
    };

    public int getPositive() {
        return positive;
    }

    public void setPositive(int positive) {
        this.positive = positive;
    }

    public int getNeutral() {
        return neutral;
    }

    public void setNeutral(int neutral) {
        this.neutral = neutral;
    }

    public int getNegative() {
        return negative;
    }

    public void setNegative(int negative) {
        this.negative = negative;
    }
}
