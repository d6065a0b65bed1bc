package sharing;

import android.net.Uri;

import com.valnolio.android.forum.activities.share.ShareReceiverActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.log.Logger2;

/**
 * Gap class, so far only the case its caller uses: an R8-merged loader whose int picks the body.
 * No first-commit file holds it. Kind 0 is ShareReceiverActivity's image share, run on the io
 * scheduler: each shared image another app's provider serves (getImageMimeType) is copied into
 * the app's cache, and the copies are handed on in the order shared. A copy that fails is removed
 * with ShareReceiverActivity.deleteSharedImageCache and left out.
 */
public final class SharedImageLoader implements Callable<List<File>> {
    public final ShareReceiverActivity activity;
    public final List uris;
    public final int kind;

    public SharedImageLoader(ShareReceiverActivity activity, List uris, int kind) {
        this.activity = activity;
        this.uris = uris;
        this.kind = kind;
    }

    @Override
    public List<File> call() throws Exception {
        ArrayList<File> files = new ArrayList<>();
        File dir = new File(activity.getCacheDir(), "shared_images");
        // If the cache directory is missing and cannot be made, an empty list is returned and no
        // image is copied.
        if (!dir.exists() && !dir.mkdirs()) {
            return files;
        }
        // One stamp for the whole batch; the list index keeps names apart, e.g. stamp 1000 gives
        // shared_1000_0.png and shared_1000_2.jpg.
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = (Uri) uris.get(i);
            String type = activity.getImageMimeType(uri);
            // A uri without an image type is skipped; its index is not reused, so file names still
            // follow the shared order.
            if (type == null) {
                continue;
            }
            // The type is taken to start with "image/": "image/png" gives "png", and a bare
            // "image/" gives "" and falls back to jpg.
            String extension = type.substring("image/".length());
            File file = new File(dir, "shared_" + stamp + "_" + i + "." + (extension.isEmpty() ? "jpg" : extension));
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // A null stream counts as a failure, so the empty file just created is deleted
                // below.
                if (in == null) {
                    throw new java.io.FileNotFoundException(uri.toString());
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                files.add(file);
            } catch (Exception e) {
                Logger2.errorWithCause(e, "copy shared image failed");
                ShareReceiverActivity.deleteSharedImageCache(file);
            }
        }
        return files;
    }
}
