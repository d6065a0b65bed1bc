package com.luck.picture.lib.basic;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, com.luck.picture.lib), a library that is not
 * served here. Only what the first-commit callers use: editor/tools/PickImagesTools (and html_editor/tools/MenusTools) open
 * the gallery or the camera below API 35 and upload each picked item's available path.
 * forResult opens no camera, so the listener is never called.
 */
public final class PictureSelectionCameraModel {
    private final int openCamera;

    PictureSelectionCameraModel(int openCamera) {
        this.openCamera = openCamera;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        // The library is not served: no camera is opened and nothing is shot.
    }
}
