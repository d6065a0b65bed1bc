package app.config2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the measurement user attribute parcel (Firebase/Google Analytics measurement is not served
 * here): only what callers use, a Parcelable that MeasurementServiceProxy writes and reads. It
 * carries no fields; measurement is off, so nothing is sent.
 */
public class UserAttributeParcel implements Parcelable {
    public static final Creator<UserAttributeParcel> CREATOR = new Creator<UserAttributeParcel>() {
        @Override
        public UserAttributeParcel createFromParcel(Parcel parcel) {
            return new UserAttributeParcel();
        }

        @Override
        public UserAttributeParcel[] newArray(int size) {
            return new UserAttributeParcel[size];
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
