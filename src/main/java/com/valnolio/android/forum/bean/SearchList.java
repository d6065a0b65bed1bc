package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valnolio.android.forum.gson.M01GSON;

/**
 * Gap bean: the answer the V6 API wrappers parse as SearchList. Built code reads its meta block and
 * notifications (DefaultBean) and the search page's topics under response.topics.items.
 */
public class SearchList extends DefaultBean implements Parcelable {

    @SerializedName("response")
    private SearchListItem response;

    public SearchListItem getResponse() {
        return response;
    }

    // Gap members: the search screens pass the whole answer between activities as an intent extra
    // ("search_all_list"); it is parcelled as the JSON it was parsed from.
    public static final Parcelable.Creator<SearchList> CREATOR = new Parcelable.Creator<SearchList>() {
        @Override
        public SearchList createFromParcel(Parcel source) {
            // Reads back the single JSON string that writeToParcel wrote. Only what Gson
            // serializes survives the round trip.
            return M01GSON.getGson().fromJson(source.readString(), SearchList.class);
        }

        @Override
        public SearchList[] newArray(int size) {
            return new SearchList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole answer as one JSON string, including the meta block and notifications
        // inherited from DefaultBean.
        dest.writeString(M01GSON.getGson().toJson(this));
    }
}
