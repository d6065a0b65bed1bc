/*
 * Client-side binder proxy that turns each measurement-service call into a single transaction.
 * Each method obtains a parcel from the base class, writes its arguments in a fixed order and
 * sends the parcel under a fixed transaction code. Methods that return a value send through
 * transactAndReadException, decode the reply as a typed list, byte array, string or single
 * parcelable, and then recycle the reply. The other methods call transact and read nothing back.
 * The class declares no fields of its own, so its calls share no state here.
 */
package app.config2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.AbstractRemoteProxy;

import com.google.android.gms.internal.measurement.l5_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method's code number and argument write order form a contract with the service side;
 * changing either one alone makes the service read the wrong operation or misread the arguments.
 */
public final class MeasurementServiceProxy extends AbstractRemoteProxy implements ConnectionHandle {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy addresses; it and the 2 are
        // passed straight to the base class constructor.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    @Override
    public final List getUserProperties(String str, String str2, String str3, boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        ClassLoader classLoader = l5_2.a;
        obtainParcel.writeInt(flag ? 1 : 0);
        Parcel transactAndReadException = transactAndReadException(obtainParcel, 15);
        // Builds the list with UserAttributeParcel.CREATOR; if the service wrote a null list, the
        // result is null rather than an empty list.
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(UserAttributeParcel.CREATOR);
        // The reply is recycled only after decoding, because a recycled parcel must not be read
        // again.
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        Parcel transactAndReadException = transactAndReadException(obtainParcel, 17);
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEventWithListener(AppInfoParcel appInfoParcel, UserPropertyParcel userPropertyParcel, ResultListener resultListener) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        l5_2.b(obtainParcel, userPropertyParcel);
        l5_2.c(obtainParcel, resultListener);
        transact(obtainParcel, 29);
    }

    @Override
    public final void resetAnalyticsData(AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 27);
    }

    @Override
    public final void logEventBundle(AppInfoParcel appInfoParcel, Bundle bundle, BundleCallback bundleCallback) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        l5_2.b(obtainParcel, bundle);
        l5_2.c(obtainParcel, bundleCallback);
        transact(obtainParcel, 31);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, bundle);
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 19);
    }

    @Override
    public final AppInstanceIdParcel getAppInstanceId(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        Parcel transactAndReadException = transactAndReadException(obtainParcel, 21);
        AppInstanceIdParcel appInstanceIdParcel = (AppInstanceIdParcel) l5_2.a(transactAndReadException, AppInstanceIdParcel.CREATOR);
        transactAndReadException.recycle();
        return appInstanceIdParcel;
    }

    @Override
    public final void setConditionalUserProperty(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, userAttributeParcel);
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 2);
    }

    @Override
    public final void logEvent(EventParcel eventParcel, AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, eventParcel);
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 1);
    }

    @Override
    public final void startSession(AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 18);
    }

    @Override
    public final List getUserPropertiesFromApp(String str, String str2, boolean flag, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ClassLoader classLoader = l5_2.a;
        obtainParcel.writeInt(flag ? 1 : 0);
        l5_2.b(obtainParcel, appInfoParcel);
        Parcel transactAndReadException = transactAndReadException(obtainParcel, 14);
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(UserAttributeParcel.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, conditionalUserProperty);
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 12);
    }

    @Override
    public final void initialize(AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 25);
    }

    @Override
    public final void setConsent(AppInfoParcel appInfoParcel, ConsentSettingsParcel consentSettingsParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        l5_2.b(obtainParcel, consentSettingsParcel);
        transact(obtainParcel, 30);
    }

    @Override
    public final byte[] getPayload(String str, EventParcel eventParcel) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, eventParcel);
        obtainParcel.writeString(str);
        Parcel transactAndReadException = transactAndReadException(obtainParcel, 9);
        byte[] createByteArray = transactAndReadException.createByteArray();
        transactAndReadException.recycle();
        return createByteArray;
    }

    @Override
    public final String getGmpAppId(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        Parcel transactAndReadException = transactAndReadException(obtainParcel, 11);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final List getConditionalUserPropertiesByOrigin(String str, String str2, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        l5_2.b(obtainParcel, appInfoParcel);
        Parcel transactAndReadException = transactAndReadException(obtainParcel, 16);
        ArrayList createTypedArrayList = transactAndReadException.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEventWithTimestamp(long timestamp, String str, String str2, String str3) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeLong(timestamp);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        transact(obtainParcel, 10);
    }

    @Override
    public final void disconnectSession(AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 4);
    }

    @Override
    public final void beginSession(AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 6);
    }

    @Override
    public final void stopSession(AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 26);
    }

    @Override
    public final void endSession(AppInfoParcel appInfoParcel) {
        Parcel obtainParcel = obtainParcel();
        l5_2.b(obtainParcel, appInfoParcel);
        transact(obtainParcel, 20);
    }
}
