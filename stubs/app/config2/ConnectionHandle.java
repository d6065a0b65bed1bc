/*
 * Declares the remote measurement service calls as an Android binder interface; most of them take
 * an AppInfoParcel, and exactly the calls that return a value declare RemoteException, while the
 * void calls declare none.
 */
package app.config2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the measurement service interface (Firebase/Google Analytics measurement is not
 * served here): the calls MeasurementServiceProxy makes on the remote service, with their
 * parameters as that proxy writes them. Measurement is off, so no service ever answers.
 */
public interface ConnectionHandle extends IInterface {
    List getUserProperties(String str, String str2, String str3, boolean flag) throws RemoteException;

    List getConditionalUserProperties(String str, String str2, String str3) throws RemoteException;

    void logEventWithListener(AppInfoParcel appInfoParcel, UserPropertyParcel userPropertyParcel, ResultListener resultListener);

    void resetAnalyticsData(AppInfoParcel appInfoParcel);

    void logEventBundle(AppInfoParcel appInfoParcel, Bundle bundle, BundleCallback bundleCallback);

    void setDefaultEventParameters(Bundle bundle, AppInfoParcel appInfoParcel);

    AppInstanceIdParcel getAppInstanceId(AppInfoParcel appInfoParcel) throws RemoteException;

    void setConditionalUserProperty(UserAttributeParcel userAttributeParcel, AppInfoParcel appInfoParcel);

    void logEvent(EventParcel eventParcel, AppInfoParcel appInfoParcel);

    void startSession(AppInfoParcel appInfoParcel);

    List getUserPropertiesFromApp(String str, String str2, boolean flag, AppInfoParcel appInfoParcel) throws RemoteException;

    void clearConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppInfoParcel appInfoParcel);

    void initialize(AppInfoParcel appInfoParcel);

    void setConsent(AppInfoParcel appInfoParcel, ConsentSettingsParcel consentSettingsParcel);

    byte[] getPayload(String str, EventParcel eventParcel) throws RemoteException;

    String getGmpAppId(AppInfoParcel appInfoParcel) throws RemoteException;

    List getConditionalUserPropertiesByOrigin(String str, String str2, AppInfoParcel appInfoParcel) throws RemoteException;

    void logEventWithTimestamp(long timestamp, String str, String str2, String str3);

    void disconnectSession(AppInfoParcel appInfoParcel);

    void beginSession(AppInfoParcel appInfoParcel);

    void stopSession(AppInfoParcel appInfoParcel);

    void endSession(AppInfoParcel appInfoParcel);
}
