/*
 * Holds a response whose "qa" section carries a count and a list of MarketMyQuestion, filled by
 * Gson. ResponseBean and Question each parcel their fields in a fixed order that their parcel
 * constructors read back.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketMyQuestions extends DefaultMetaBean implements Parcelable
{
    public static final Parcelable.Creator<MarketMyQuestions> CREATOR
            = new Parcelable.Creator<MarketMyQuestions>() {
        // Ignores the Parcel and calls the no-arg constructor, so the result always has a null
        // response.
        public MarketMyQuestions createFromParcel(Parcel in) {
            return new MarketMyQuestions();
        }

        public MarketMyQuestions[] newArray(int size) {
            return new MarketMyQuestions[size];
        }
    };

    /**
     * Passes 0 to the DefaultMetaBean constructor and sets nothing else.
     */
    public MarketMyQuestions() {
        super(0);
    }

    @SerializedName("response")
    private ResponseBean response = null;

    public ResponseBean getResponse()
    {
        return response;
    }

    public static class ResponseBean implements Parcelable
    {
        public static final Parcelable.Creator<ResponseBean> CREATOR
                = new Parcelable.Creator<ResponseBean>() {
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        /**
         * Reads only qa. A Question written as null comes back as null.
         */
        public ResponseBean(Parcel parcel) {
            qa = parcel.readParcelable(Question.class.getClassLoader());
        }

        public int describeContents() {
            return 0;
        }

        @SerializedName("qa")
        private Question qa = null;

        public Question getQa()
        {
            return qa;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(qa, flags);
        }
    }

    public static class Question implements Parcelable
    {
        public static final Parcelable.Creator<Question> CREATOR
                = new Parcelable.Creator<Question>() {
            public Question createFromParcel(Parcel in) {
                return new Question(in);
            }

            public Question[] newArray(int size) {
                return new Question[size];
            }
        };

        /**
         * Reads count first, then the list through the MarketMyQuestion creator, mirroring
         * writeToParcel.
         */
        public Question(Parcel parcel) {
            count = parcel.readInt();
            item = parcel.createTypedArrayList(MarketMyQuestion.CREATOR);
        }

        public int describeContents() {
            return 0;
        }

        @SerializedName("count")
        private int count = 0;

        /**
         * The JSON key here is "item", singular. If the annotation and the payload disagree, the
         * list stays null after parsing.
         */
        @SerializedName("item")
        private ArrayList<MarketMyQuestion> item = null;

        public ArrayList<MarketMyQuestion> getItem()
        {
            return item;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeTypedList(item);
        }
    }

    public int describeContents() {
        return 0;
    }

    // Nothing is written; the creator restores an empty instance.
    public void writeToParcel(Parcel dest, int flags) { }
}
