/*
 * Receives push messages through the GCM base service and turns each qualifying one into a system
 * notification. onMessage pulls six string extras and prints them, then drops any message with
 * empty text or whose from value does not equal the sender id string passed to the superclass. The
 * rest go to showNotify, which builds a notification that opens WelcomeActivity when tapped, with
 * each non-empty extra copied under a gcm_ prefixed key.
 */
package com.valnolio.android.forum.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gcm.GCMBaseIntentService;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.WelcomeActivity;

public class GCMIntentService extends GCMBaseIntentService {

    public GCMIntentService() {
        // The same string is compared with the from extra in onMessage, so both places must change
        // together.
        super("YOUR_GCM_SENDER_ID");
    }

    @Override
    protected void onRegistered(Context context, String registrationId) {

    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {

    }

    @Override
    protected void onMessage(Context context, Intent intent) {

        // Messages without extras are ignored before any key is read.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle bundle = intent.getExtras();

        String mType = bundle.getString("notify_type");
        String mPush = bundle.getString("push_id");
        String mNotify = bundle.getString("notify");
        String mText = bundle.getString("msg_content");
        String mLink = bundle.getString("m01-url");
        String mFrom = bundle.getString("from");

        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
        System.out.println("@text:" + mText);
        System.out.println("@link:" + mLink);
        System.out.println("@from:" + mFrom);
        System.out.println("@type:" + mType);
        System.out.println("@push:" + mPush);
        System.out.println("@notify:" + mNotify);
        System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

        // Only show messages with text that come from our own sender
        if (TextUtils.isEmpty(mText) || !"YOUR_GCM_SENDER_ID".equals(mFrom))
            return;

        showNotify(context, mLink, mText, mType, mPush, mNotify);
    }

    @SuppressLint("NewApi")
    public void showNotify(Context context, String link, String msg, String type, String push, String notify) {

        NotificationManager nm;
        Notification notif;
        Notification.Builder nb = new Notification.Builder(this);
        nb.setSmallIcon(R.drawable.logo_btn);
        nb.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_btn));
        nb.setContentTitle(getString(R.string.app_name));
        nb.setContentText(msg);
        nb.setAutoCancel(true);
        // Casting the millisecond clock to int keeps only its low 32 bits, which may be negative.
        // This value is the request code, so each message gets a distinct PendingIntent rather
        // than one whose extras FLAG_UPDATE_CURRENT would overwrite.
        int requestID = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, WelcomeActivity.class);
        // If WelcomeActivity is already on top of its task, these flags deliver the intent to that
        // instance instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("gcm_type", type);
        }
        if (!TextUtils.isEmpty(push)) {
            intent.putExtra("gcm_push", push);
        }
        if (!TextUtils.isEmpty(notify)) {
            intent.putExtra("gcm_notify", notify);
        }
        if (!TextUtils.isEmpty(link)) {
            intent.putExtra("gcm_url", link);
        }
        nb.setContentIntent(PendingIntent.getActivity(context, requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Builder.build() exists only from Jelly Bean on, so older releases use getNotification;
        // the NewApi suppression on the method covers this call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notif = nb.getNotification();
        } else {
            notif = nb.build();
        }
        nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The notification id is fixed, so a new message replaces any notification this service
        // posted earlier rather than adding another.
        nm.notify(R.drawable.logo_btn, notif);
    }

    @Override
    protected void onError(Context context, String errorId) {

    }
}
