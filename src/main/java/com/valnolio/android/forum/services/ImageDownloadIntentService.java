/*
 * Background service that loads one image per intent and returns the Bitmap to the sender through
 * a Messenger. onHandleIntent first sets cacheFolder and, when external storage is mounted,
 * creates the folder and a .nomedia marker file. loadImageBitmap then reuses a cached file named
 * after the link's last path segment, or downloads into it through ImageDownloadTask. cacheFolder
 * must be assigned before loadImageBitmap reads it, which the order inside onHandleIntent
 * guarantees.
 */
package com.valnolio.android.forum.services;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import com.valnolio.android.commons.utils.StorageUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.tasks.ImageDownloadTask;

import java.io.File;
import java.io.IOException;

public class ImageDownloadIntentService extends IntentService {

    /**
     * Placed in Message.what so the receiving handler can recognise this reply.
     */
    public static final int IMAGE_DOWNLOAD_INTENTSERVICE_RETURN = 53;

    private String cacheFolder;

    public ImageDownloadIntentService() {
        super("DownLoadImageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // check SDCARD and prepare the cache folder
        cacheFolder = StorageUtils.makeFilePathWithRootPath(getApplicationContext(), getResources()
                .getString(R.string.local_cache_folder_content_images));
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (!TextUtils.isEmpty(cacheFolder)) {
                File cf = new File(cacheFolder);
                if (!cf.exists()) {
                    cf.mkdirs();
                }
                File imgFile = new File(cacheFolder + ".nomedia");
                try {

                    if (!imgFile.exists()) {
                        imgFile.createNewFile();
                    }
                } catch (IOException e) {
                }
            }
        }

        Bundle bundle = intent.getExtras();
        // A reply is sent only when message and link are both present and position is not
        // negative. getInt returns 0 for a missing position, so that case still passes.
        if (bundle != null && bundle.get("message") != null && bundle.get("link") != null
                && bundle.getInt("position") >= 0) {
            try {
                Messenger messenger = (Messenger) bundle.get("message");
                Message msg = Message.obtain();
                // The original extras, including link and position, go back with the reply; obj
                // holds the Bitmap or null.
                msg.setData(bundle);
                msg.what = IMAGE_DOWNLOAD_INTENTSERVICE_RETURN;

                msg.obj = loadImageBitmap(bundle.getString("link"));
                messenger.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private Bitmap loadImageBitmap(String link) {
        Bitmap bitmap = null;
        File file;
        // The text after the last slash becomes the cache file name, so a/b.jpg gives b.jpg. A
        // link ending in a slash gives an empty name and a null result.
        int lastIndexOf = link.lastIndexOf("/") + 1;
        String substring = link.substring(lastIndexOf).trim();
        if (!"".equals(substring)) {

            // Without mounted storage the image is fetched by link alone and the cache folder is
            // not used.
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return ImageDownloadTask.getCacheImage(link);
            }

            file = new File(cacheFolder + substring);

            // A zero-length file counts as missing, so it is downloaded again instead of being
            // decoded.
            if (file != null && file.exists() && file.length() > 0) {
                bitmap = ImageDownloadTask.getCacheImage(file);
            } else {
                if (file != null && ImageDownloadTask.saveCacheImage(link, file)) {
                    bitmap = ImageDownloadTask.getCacheImage(file);
                }
            }
        }
        return bitmap;
    }

}
