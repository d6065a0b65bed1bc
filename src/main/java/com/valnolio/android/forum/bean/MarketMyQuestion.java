/*
 * Bundles a MarketQuestion, a status, a nested Answer, and a commodity id, title and picture
 * string, all filled from JSON, and carries them through a Parcel. The question and the Answer are
 * written as nested parcelables, so each writes and reads its own fields through its own CREATOR.
 * Answer in turn nests a MarketQuestion.User the same way. Nested data lies inline in the same
 * Parcel, so a read/write mismatch inside any of these classes shifts every outer value that
 * follows.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketMyQuestion implements Parcelable {

    @SerializedName("question")
    private MarketQuestion question = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("answer")
    private Answer answer = null;

    /**
     * commodity_id maps to a long that stays 0 when JSON leaves it out.
     */
    @SerializedName("commodity_id")
    private long commodityId = 0;

    @SerializedName("commodity_title")
    private String commodityTitle = null;

    @SerializedName("main_pic")
    private String mainPic = null;

    /**
     * Parcel order is question, status, answer, commodityId, commodityTitle, mainPic. writeToParcel must
     * list exactly these, in this order, or every later read shifts.
     */
    public MarketMyQuestion(Parcel in) {
        // Each class loader lets readParcelable locate the nested type's CREATOR; null children
        // round-trip as null.
        question = in.readParcelable(MarketQuestion.class.getClassLoader());
        status = in.readString();
        answer = in.readParcelable(Answer.class.getClassLoader());
        commodityId = in.readLong();
        commodityTitle = in.readString();
        mainPic = in.readString();
    }

    public final Answer getAnswer() {
        return answer;
    }

    public final long getCommodityId() {
        return commodityId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getCommodityTitle() {
        return commodityTitle;
    }

    public final String getMainPic() {
        return mainPic;
    }

    public final MarketQuestion getQuestion() {
        return question;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(question, flags);
        dest.writeString(status);
        dest.writeParcelable(answer, flags);
        dest.writeLong(commodityId);
        dest.writeString(commodityTitle);
        dest.writeString(mainPic);
    }

    public static final Creator<MarketMyQuestion> CREATOR = new Creator() {
        @Override
        public MarketMyQuestion createFromParcel(Parcel in) {
            return new MarketMyQuestion(in);
        }

        @Override
        public MarketMyQuestion[] newArray(int size) {
            return new MarketMyQuestion[size];
        }
    };

    /**
     * Holds a user, a description and a time from the JSON keys user, description and time,
     * parceled in that order.
     */
    public static class Answer implements Parcelable {

        @SerializedName("user")
        private MarketQuestion.User user = null;

        @SerializedName("description")
        private String description = null;

        @SerializedName("time")
        private long time = 0;

        /**
         * Reads user, description and time, matching Answer.writeToParcel; the user's type is
         * MarketQuestion.User, so that class's loader is used.
         */
        public Answer(Parcel in) {
            user = in.readParcelable(MarketQuestion.User.class.getClassLoader());
            description = in.readString();
            time = in.readLong();
        }

        public final String getDescription() {
            return description;
        }

        public final long getTime() {
            return time;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // A null user is written as a marker that the constructor's readParcelable returns as
            // null.
            dest.writeParcelable(user, flags);
            dest.writeString(description);
            dest.writeLong(time);
        }

        /**
         * readParcelable in the outer class looks up this static field to rebuild the nested
         * Answer.
         */
        public static final Creator<Answer> CREATOR = new Creator() {
            @Override
            public Answer createFromParcel(Parcel in) {
                return new Answer(in);
            }

            @Override
            public Answer[] newArray(int size) {
                return new Answer[size];
            }
        };
    }
}
