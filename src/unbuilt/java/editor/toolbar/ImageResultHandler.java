package editor.toolbar;

import android.content.Intent;
import android.text.TextUtils;

import result.PickResult;
import app.core.flags.ResultCallback;

/**
 * Forwards menu selections to the toolbar and inserts the URL of a picked image.
 */
public final class ImageResultHandler implements SelectionListener, ResultCallback {

    public final ContentEditorToolbar host;

    public ImageResultHandler(ContentEditorToolbar host) {
        this.host = host;
    }

    @Override
    public void onSelected(SelectionEvent event) {
        host.handleMenuClick(event.id);
    }

    @Override
    public void onResult(Object value) {
        PickResult result = (PickResult) value;
        // Only result code -1 together with a non-empty image_url extra inserts an image.
        if (result.code != -1) {
            return;
        }
        Intent intent = result.data;
        if (intent == null) {
            return;
        }
        final String imageUrl = intent.getStringExtra("image_url");
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        host.insertImage4(imageUrl);
    }
}
