// Stand-in for com.google.android.gms.internal.measurement.l5_2, the parcel helper of the measurement binder proxies that the shrinker
// renamed (Firebase/Google Analytics measurement is not served here). Its members do what the library's helper does with a parcel:
// a is the class loader for reading, b writes a Parcelable behind a 1 (or 0 for null), c writes a binder interface, a(Parcel, Creator)
// reads back what b wrote, d stops a call whose parcel holds more data than was read.
package com.google.android.gms.internal.measurement;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class l5_2 {
    public static final ClassLoader a = l5_2.class.getClassLoader();

    private l5_2() {
    }

    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void c(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static void d(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
