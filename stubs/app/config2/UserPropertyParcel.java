package app.config2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the measurement user property parcel (Firebase/Google Analytics measurement is not served
 * here): only what callers use, a Parcelable that MeasurementServiceProxy writes and reads. It
 * carries no fields; measurement is off, so nothing is sent.
 */
public class UserPropertyParcel implements Parcelable {
    public static final Creator<UserPropertyParcel> CREATOR = new Creator<UserPropertyParcel>() {
        @Override
        public UserPropertyParcel createFromParcel(Parcel parcel) {
            return new UserPropertyParcel();
        }

        @Override
        public UserPropertyParcel[] newArray(int size) {
            return new UserPropertyParcel[size];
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
