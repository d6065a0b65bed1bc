/*
 * Handles Firebase Cloud Messaging callbacks. A new token is handed to FcmAction on an RxJava IO
 * thread. An incoming message is reduced to a type, push id, text, link and image, taken from
 * either the notification payload or the data map, and then logged. When the app is foreground or
 * visible and the link is a user-activity link, a DraftDeleteAction is posted to the main thread.
 * A message without an image goes straight to showNotification, which builds a notification
 * opening NotifyActivity. With an image, Glide loads a bitmap into a NotificationImageTarget
 * holding the same fields.
 */
package com.valnolio.android.forum.firebase;

import com.google.firebase.messaging.NotificationParams;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.NotifyActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import androidx.core.app.NotificationCompat;

import io.reactivex.rxjava3.core.Observable;

import com.bumptech.glide.util.Executors;

import com.valnolio.android.forum.firebase.FcmTools.FcmAction;

import notifications2.NotificationImageTarget;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.log.Logger2;

import whisper.DraftDeleteAction;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Any exception thrown while parsing or showing is logged and swallowed so it does not
        // escape the messaging callback.
        try {
            handleMessage(message);
        } catch (Exception e) {
            Logger2.errorWithCause(e, "FirebaseMessagingService handle message failed");
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Emits one value on the IO scheduler so FcmAction runs off the calling thread with this
        // service and the new token. With ON_ERROR_MISSING, a failure is routed to RxJavaPlugins'
        // global error handler instead of a local handler.
        Observable
                .just(Boolean.TRUE)
                .subscribeOn(Schedulers.io())
                .subscribe(new LambdaObserver(new FcmAction(this, token),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public final void handleMessage(RemoteMessage message) {
        Bundle raw = message.bundle;
        // Builds the notification from the raw bundle when none is attached yet but the bundle is
        // flagged as a notification, so the body check below sees it.
        if (message.notification == null && NotificationParams.isNotification(raw)) {
            message.notification = new RemoteMessage.Notification(new NotificationParams(raw));
        }
        RemoteMessage.Notification notification = message.notification;
        // When no data map exists yet, it is rebuilt from the bundle, keeping only String values
        // and dropping keys starting with "google." or "gcm." and the keys from, message_type and
        // collapse_key. For example, {msg_content: "hi", from: "x", google.sent_time: "1"} becomes
        // {msg_content: "hi"}.
        if (message.data == null) {
            ArrayMap<String, String> simpleArrayMap = new ArrayMap<>(0);
            for (String key : raw.keySet()) {
                Object value = raw.get(key);
                if (value instanceof String) {
                    String str = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") &&
                            !key.equals("from") && !key.equals("message_type") &&
                            !key.equals("collapse_key")) {
                        simpleArrayMap.put(key, str);
                    }
                }
            }
            message.data = simpleArrayMap;
        }
        Map<String, String> simpleArrayMap2 = new HashMap<>(message.data);
        String notifyType, pushId, content, url, image;
        // The notification payload is used when it carries a body, otherwise the data payload
        if (notification != null && !TextUtils.isEmpty(notification.body)) {
            String imageUrl = notification.imageUrl;
            Uri uri = notification.link;
            content = notification.body;
            url = (uri != null) ? uri.toString() : null;
            image = (imageUrl != null) ? Uri.parse(imageUrl).toString() : null;
            notifyType = (uri != null) ? uri.getQueryParameter("notify_type") : null;
            // Missing query parameters, or a missing link, default the type to "0" and the push id
            // to "999". The data branch below applies no such defaults and can leave them null.
            if (TextUtils.isEmpty(notifyType)) {
                notifyType = "0";
            }
            pushId = (uri != null) ? uri.getQueryParameter("push_id") : null;
            if (TextUtils.isEmpty(pushId)) {
                pushId = "999";
            }
            if (TextUtils.isEmpty(url) && !simpleArrayMap2.isEmpty()) {
                url = simpleArrayMap2.get("link");
            }
        } else {
            // Without a data map or a msg_content value, there is nothing to show, so the message
            // is dropped with no notification.
            if (simpleArrayMap2.isEmpty()) return;
            if (TextUtils.isEmpty(simpleArrayMap2.get("msg_content"))) return;
            notifyType = simpleArrayMap2.get("notify_type");
            pushId = simpleArrayMap2.get("push_id");
            content = simpleArrayMap2.get("msg_content");
            url = simpleArrayMap2.get("m01-url");
            image = simpleArrayMap2.get("image");
            // The m01-url value takes priority and "link" is used only when it is empty.
            url = (TextUtils.isEmpty(url)) ? simpleArrayMap2.get("link") : url;
        }
        Logger2.info(new StringBuffer("*********************************\n").
                append('@').
                append("type:").append(notifyType).append('\n').append('@')
                .append("push:").append(pushId).append('\n').append('@')
                        .append("content:").append(content).append('\n')
                .append('@').append("url:").append(url).append('\n')
                .append('@').append("image:").append(image).append('\n').
                append("*********************************").toString());
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills importance for this app process; the user-activity check runs only at foreground
        // or visible importance.
        ActivityManager.getMyMemoryState(appProcessInfo);
        if ((appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                && !TextUtils.isEmpty(url)) {
            boolean isUserActivity = false;
            try {
                Uri m01_url = Uri.parse(url);
                if ("m01".equals(m01_url.getScheme()) && m01_url.toString().contains("m01://useractivity.php")) {
                    Set<String> paramNames = m01_url.getQueryParameterNames();
                    isUserActivity = paramNames.contains("id") && paramNames.contains("ex_id") && m01_url.getQueryParameter("id").matches("\\d+") && m01_url.getQueryParameter("ex_id").matches("\\d+");
                }
            } catch (Exception exception) {
                isUserActivity = false;
            }
            if (isUserActivity && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(content)) {
                // Runs on the main looper, not on the messaging callback thread, and passes the
                // message text.
                new Handler(Looper.getMainLooper()).post(new DraftDeleteAction(1, this, content));
            }
        }
        if (TextUtils.isEmpty(image)) {
            // Without an image, the notification is shown at once with no bitmap.
            showNotification(null, url, content, notifyType, pushId);
            return;
        }
        NotificationImageTarget target = new NotificationImageTarget(this, notifyType, pushId, content, url);
        // Loading is asynchronous, so this method returns before the bitmap arrives and the target
        // receives it later.
        RequestBuilder builder = Glide.get(this).getRequestManagerRetriever().get(this).asBitmap().load(image);
        builder.into(target);
    }

    public final void showNotification(Bitmap imageBitmap, String url, String content, String notifyType, String pushId) {
        Intent intent = new Intent(this, NotifyActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing NotifyActivity at the top instead of
        // stacking a new copy. Extras are added only for non-empty values.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(notifyType)) {
            intent.putExtra("gcm_type", notifyType);
        }
        if (!TextUtils.isEmpty(pushId)) {
            intent.putExtra("gcm_push", pushId);
        }
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("gcm_url", url);
        }
        // The request code is the push id's hash, or 0 when it is empty. Messages with the same
        // push id, such as the default "999", share one PendingIntent, and FLAG_UPDATE_CURRENT
        // makes the latest extras win. FLAG_IMMUTABLE keeps the intent from being altered by the
        // notification system.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                TextUtils.isEmpty(pushId) ? 0 : pushId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder;
        // The two branches differ only in setting the large icon from the loaded bitmap.
        if (imageBitmap != null) {
            notificationBuilder = new NotificationCompat.Builder(this, "mobile01_channel_id_for_firebase");
            notificationBuilder.setSmallIcon(R.drawable.compose_emoji);
            // type 1 is a bitmap icon
            IconCompat largeIcon;
            largeIcon = IconCompat.createWithBitmap(imageBitmap);
            notificationBuilder.setLargeIcon(largeIcon.getBitmap());
            notificationBuilder.setContentTitle("Mobile01");
            notificationBuilder.setContentText(content);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);

        } else {
            notificationBuilder = new NotificationCompat.Builder(this, "mobile01_channel_id_for_firebase");
            notificationBuilder.setSmallIcon(R.drawable.compose_emoji);
            notificationBuilder.setContentTitle("Mobile01");
            notificationBuilder.setContentText(content);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);

        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager, nothing is shown and the method returns silently.
        if (notificationManager == null) {
            return;
        }
        // On Android 8 and later a channel must exist before notify. Creating one with an existing
        // id leaves the user's settings alone, so calling this each time is harmless.
        NotificationChannel notificationChannel = new NotificationChannel("mobile01_channel_id_for_firebase", "Mobile01", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(notificationChannel);
        // The fixed id 1024 means each new notification replaces the one shown before instead of
        // adding another.
        notificationManager.notify(1024, notificationBuilder.build());
    }
}
