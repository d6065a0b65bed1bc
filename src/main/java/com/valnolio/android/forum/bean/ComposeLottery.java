/*
 * Wraps the "response" object of a lottery-compose reply and parcels only that object. The lottery
 * and topic-count getters check each level for null, so callers get null or 0 instead of an
 * exception when the reply is incomplete.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ComposeLottery extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private LotteryResponse response = null;

    public static final Creator<ComposeLottery> CREATOR = new Creator<ComposeLottery>() {
        @Override
        public ComposeLottery createFromParcel(Parcel source) {
            return new ComposeLottery(source);
        }

        @Override
        public ComposeLottery[] newArray(int size) {
            return new ComposeLottery[size];
        }
    };

    public ComposeLottery(Parcel in) {
        super(0);
        // Reads back the single nested object that writeToParcel writes. The class loader lets the
        // parcel resolve the LotteryResponse type it recorded.
        response = in.readParcelable(LotteryResponse.class.getClassLoader());
    }


    public Lottery getLottery() {
        if(response == null) {
            return null;
        }

        return response.getLottery();
    }

    public int getTopicCount() {

        // The count is 0 when response is null or it has no topic, so both links are checked
        // before getAll is called.
        LotteryResponse.Topic topic =
                (response == null)?null:response.getTopic();

        return (topic != null)?topic.getAll():0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
