package storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import naming.FileNames;

/**
 * Stand-in for the renamed static holder storage.MediaFiles: the image picker's (PictureSelector,
 * not served here) PictureFileUtils.createCameraFile, as app.dispatch5.TaskHandler calls it for a video
 * capture below Android Q or with an output directory set. It only names the File (creating its
 * folder); the camera app writes it.
 */
public final class MediaFiles {
    /** The picker's chooseMode for video. */
    private static final int TYPE_VIDEO = 2;

    private MediaFiles() {}

    /**
     * A set outDir is used as the folder; otherwise DCIM/Camera while external storage is mounted,
     * else the app's own Movies (video) or Pictures folder. An empty fileName gets a generated
     * "VID_" + time + ".mp4" (video) or "IMG_" + time + format (".jpeg" when format is empty).
     */
    public static File createCameraFile(int chooseMode, Context context, String fileName, String format, String outDir) {
        Context appContext = context.getApplicationContext();
        File folder;
        if (TextUtils.isEmpty(outDir)) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                folder = new File(dcim, "Camera");
            } else {
                folder = appContext.getExternalFilesDir(chooseMode == TYPE_VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
            }
        } else {
            folder = new File(outDir);
        }
        if (folder != null && !folder.exists()) {
            folder.mkdirs();
        }
        String name;
        if (!TextUtils.isEmpty(fileName)) {
            name = fileName;
        } else if (chooseMode == TYPE_VIDEO) {
            name = FileNames.create("VID_") + ".mp4";
        } else {
            name = FileNames.create("IMG_") + (TextUtils.isEmpty(format) ? ".jpeg" : format);
        }
        return new File(folder, name);
    }
}
