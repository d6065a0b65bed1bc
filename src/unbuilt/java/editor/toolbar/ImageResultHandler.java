/*
 * Adapter that joins toolbar menu selections and an activity result back to ContentEditorToolbar.
 * A selection passes its event id to handleMenuClick. An OK result that carries a non-empty
 * "image_url" extra is inserted through insertImage4.
 */
package editor.toolbar;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ImageResultHandler implements SelectionListener, ActivityResultCallback {

    public final ContentEditorToolbar host;

    public ImageResultHandler(ContentEditorToolbar host) {
        this.host = host;
    }

    @Override
    public void onSelected(SelectionEvent event) {
        host.handleMenuClick(event.id);
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        // -1 is Activity.RESULT_OK, so cancelled or failed results are dropped.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent intent = result.getData();
        if (intent == null) {
            return;
        }
        final String imageUrl = intent.getStringExtra("image_url");
        // A missing or empty URL inserts nothing.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        host.insertImage4(imageUrl);
    }
}
