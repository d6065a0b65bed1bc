/*
 * Receives activity results for media picking and hands each picked or captured image to
 * UploadTools with the "forum" argument and a ResultSubscriber bound to the owning AppController.
 * kind chooses how the result is read: 0 expects a list of URIs, any other value expects a Boolean
 * from a camera capture.
 */
package app.editor;

import android.app.Activity;
import android.net.Uri;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.upload.UploadTools;

import app.compose.dialogs.ResultSubscriber;
import app.core.AppController;
import app.log.Logger2;

import java.util.List;

import androidx.activity.result.ActivityResultCallback;

public final class MediaPickCallback implements ActivityResultCallback {

    public final AppController owner;

    /**
     * 0 for multiple selection; any other value is handled as a camera result.
     */
    public final int kind;

    public MediaPickCallback(final AppController owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void onActivityResult(Object value) {
        switch (kind) {
            case 0: {
                // multiple selection
                List<Uri> uris = (List<Uri>) value;
                // Every URI gets its own UploadTools call with the "forum" argument and a
                // ResultSubscriber bound to the owner. An empty list is only logged.
                if (!uris.isEmpty()) {
                    for (Uri uri : uris) {
                        // The owner's second field must hold an Activity, since it is cast before
                        // UploadTools is built.
                        new UploadTools((Activity) this.owner.second).start(uri, "forum", new ResultSubscriber(1, this.owner));
                    }
                    // The count is logged after every upload has been started.
                    Logger2.debug(g1_2.concat("Number of items selected: ", uris.size()));
                } else {
                    Logger2.debug("No media selected for multiple pick");
                }
                break;
            }
            default: {
                // camera capture result
                if ((Boolean) value) {
                    // URI the captured photo was written to
                    final Uri photoUri = (Uri) this.owner.seventh;
                    // The camera result carries only success, so the target URI has to come from
                    // the owner's seventh field; if that is null nothing is uploaded.
                    if (photoUri != null) {
                        Logger2.debug("Photo taken and saved to: " + photoUri);
                        new UploadTools((Activity) this.owner.second).start(photoUri, "forum", new ResultSubscriber(1, this.owner));
                    } else {
                        Logger2.debug("Photo taken but currentPhotoUri is null!");
                    }
                } else {
                    Logger2.debug("Photo capture failed or cancelled");
                }
                break;
            }
        }
    }
}
