package app.config2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the measurement app instance id parcel (Firebase/Google Analytics measurement is not served
 * here): only what callers use, a Parcelable that MeasurementServiceProxy writes and reads. It
 * carries no fields; measurement is off, so nothing is sent.
 */
public class AppInstanceIdParcel implements Parcelable {
    public static final Creator<AppInstanceIdParcel> CREATOR = new Creator<AppInstanceIdParcel>() {
        @Override
        public AppInstanceIdParcel createFromParcel(Parcel parcel) {
            return new AppInstanceIdParcel();
        }

        @Override
        public AppInstanceIdParcel[] newArray(int size) {
            return new AppInstanceIdParcel[size];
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
