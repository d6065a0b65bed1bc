package com.luck.picture.lib.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, com.luck.picture.lib), a library that is not
 * served here. Only what the first-commit callers use: the user_whisper detail and list fragments hand a Runnable to
 * runOnUiThread to touch their views from a background callback. It runs the Runnable at once on the main thread and posts
 * it to the main looper from any other thread.
 */
public final class PictureThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private PictureThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
