/*
 * Holds a Uri, a name and a link string, set through constructors rather than JSON, and moves all
 * three through a Parcel with the Uri first.
 */
package com.valnolio.android.forum.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MarketImage implements Parcelable {

    private Uri uri = null;

    private String name = null;
    private String link = null;

    public MarketImage(Parcel in) {
        // Uri's class loader lets readParcelable find its creator; a null uri written earlier
        // reads back as null.
        uri = in.readParcelable(Uri.class.getClassLoader());
        name = in.readString();
        link = in.readString();
    }

    /**
     * Leaves uri null; writeParcelable writes a null marker for it, and the Parcel constructor
     * reads null back.
     */
    public MarketImage(String _name, String _link) {
        name = _name;
        link = _link;
    }

    /**
     * Sets all three fields; any of them may be null.
     */
    public MarketImage(Uri _uri, String _name, String _link) {
        uri = _uri;
        name = _name;
        link = _link;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(name);
        dest.writeString(link);
    }

    public static final Creator<MarketImage> CREATOR = new Creator() {
        @Override
        public MarketImage createFromParcel(Parcel in) {
            return new MarketImage(in);
        }

        @Override
        public MarketImage[] newArray(int size) {
            return new MarketImage[size];
        }
    };
}
