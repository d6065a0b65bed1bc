/*
 * Models an answer with text, time and a nested Log of further answers, readable from JSON through
 * the Gson names and passed between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle fields in the same order (text, time, log). Log in turn writes its
 * count and its list of answers through EvlaTraAnswer.CREATOR, so writing and reading recurse
 * through each nesting level.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * One answer in a market Q&A thread. Its log holds more EvlaTraAnswer objects, so one parcel can
 * carry answers nested inside answers.
 */
public class EvlaTraAnswer implements Parcelable {
    public EvlaTraAnswer(Parcel in){
        text = in.readString();
        time = in.readString();
        // readParcelable returns null when writeToParcel was given a null log, so an answer with
        // no nested log round-trips with log still null.
        log = in.readParcelable(Log.class.getClassLoader());
    }

    public static class Log implements Parcelable{

        public Log(Parcel in){
            count = in.readInt();
            // Reads count before the list, matching Log.writeToParcel; a null items list is
            // written as a null marker and comes back as null rather than empty.
            items = in.createTypedArrayList(EvlaTraAnswer.CREATOR);
        }

        @SerializedName("count") private int count = 0;
        @SerializedName("items") private ArrayList<EvlaTraAnswer> items = null;


        public static final Creator<Log> CREATOR = new Creator<Log>() {
            @Override
            public Log createFromParcel(Parcel in) {
                return new Log(in);
            }

            @Override
            public Log[] newArray(int size) {
                return new Log[size];
            }
        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(count);
            parcel.writeTypedList(items);
        }
    }

    public final String getText() {
        return text;
    }

    public final String getTime() {
        return time;
    }


    @SerializedName("text")  private String text = null;
    @SerializedName("time")  private String time = null;
    @SerializedName("log")  private Log log = null;


    public static final Creator<EvlaTraAnswer> CREATOR = new Creator<EvlaTraAnswer>() {
        @Override
        public EvlaTraAnswer createFromParcel(Parcel in) {
            return new EvlaTraAnswer(in);
        }

        @Override
        public EvlaTraAnswer[] newArray(int size) {
            return new EvlaTraAnswer[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeString(time);
        parcel.writeParcelable(log,i);
    }
}
