/*
 * Rebuilds a UserBundle by reading the one bundle that writeToParcel wrote, using UserBundle's
 * class loader to unmarshal its contents.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserBundleCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        UserBundle userBundle = new UserBundle();
        userBundle.bundle = source.readBundle(UserBundle.class.getClassLoader());
        return userBundle;
    }

    @Override
    public Object[] newArray(int size) {
        return new UserBundle[size];
    }
}
