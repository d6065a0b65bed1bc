package app.util3;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public final class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScannerConnection mediaScannerConnection;
    public final String filePath;

    public MediaScanNotifier(FragmentActivity context, String filePath) {
        this.filePath = filePath;
        // Connects right away; scanning waits for the onMediaScannerConnected callback.
        mediaScannerConnection = new MediaScannerConnection(context.getApplicationContext(), this);
        mediaScannerConnection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        String mPath = filePath;
        // A null or empty path is skipped and no scan is requested.
        if (!TextUtils.isEmpty(mPath)) {
            mediaScannerConnection.scanFile(mPath, null);
        }
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Disconnects after the first completed scan, so one instance scans at most one file.
        mediaScannerConnection.disconnect();
    }
}
