package app.config2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the measurement consent settings parcel (Firebase/Google Analytics measurement is not served
 * here): only what callers use, a Parcelable that MeasurementServiceProxy writes and reads. It
 * carries no fields; measurement is off, so nothing is sent.
 */
public class ConsentSettingsParcel implements Parcelable {
    public static final Creator<ConsentSettingsParcel> CREATOR = new Creator<ConsentSettingsParcel>() {
        @Override
        public ConsentSettingsParcel createFromParcel(Parcel parcel) {
            return new ConsentSettingsParcel();
        }

        @Override
        public ConsentSettingsParcel[] newArray(int size) {
            return new ConsentSettingsParcel[size];
        }
    };

    /** The upload status the sgtm uploader hands the service: result code, row id, row creation time. */
    public int code;
    public long rowId;
    public long createdAt;

    public ConsentSettingsParcel() {
    }

    public ConsentSettingsParcel(int code, long rowId, long createdAt) {
        this.code = code;
        this.rowId = rowId;
        this.createdAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so code, rowId and createdAt arrive as 0 after parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
