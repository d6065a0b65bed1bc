package app.config2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the measurement app info parcel (Firebase/Google Analytics measurement is not served
 * here): only what callers use, a Parcelable that MeasurementServiceProxy writes and reads. It
 * carries no fields; measurement is off, so nothing is sent.
 */
public class AppInfoParcel implements Parcelable {
    public static final Creator<AppInfoParcel> CREATOR = new Creator<AppInfoParcel>() {
        @Override
        public AppInfoParcel createFromParcel(Parcel parcel) {
            return new AppInfoParcel();
        }

        @Override
        public AppInfoParcel[] newArray(int size) {
            return new AppInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
