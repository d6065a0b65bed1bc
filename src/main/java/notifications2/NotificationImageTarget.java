/*
 * Glide target that turns an image load into a shown notification. A loaded bitmap goes into the
 * notification. A failed load still shows it, with a null image, so the message appears either
 * way.
 */
package notifications2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.valnolio.android.forum.firebase.FirebaseMessagingService;

public final class NotificationImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final FirebaseMessagingService service;
    public final String messageId;
    public final String sender;
    public final String channel;
    public final String type;

    public NotificationImageTarget(FirebaseMessagingService service, String messageId, String sender, String channel, String type) {
        super();
        this.service = service;
        this.messageId = messageId;
        this.sender = sender;
        this.channel = channel;
        this.type = type;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        int requestCode = FirebaseMessagingService.DEFAULT_REQUEST_CODE;
        // The service receives type, channel, messageId, sender in that order, which differs from
        // the constructor's parameter order.
        this.service.showNotification(bitmap, type, channel, messageId, sender);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        int requestCode = FirebaseMessagingService.DEFAULT_REQUEST_CODE;
        // Same call as on success, with null in place of the bitmap.
        this.service.showNotification(null, type, channel, messageId, sender);
    }
}
