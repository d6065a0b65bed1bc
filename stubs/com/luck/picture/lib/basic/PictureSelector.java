package com.luck.picture.lib.basic;

import android.app.Activity;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, com.luck.picture.lib), a library that is not
 * served here. Only what the first-commit callers use: editor/tools/PickImagesTools (and html_editor/tools/MenusTools) open
 * the gallery or the camera below API 35 and upload each picked item's available path.
 * No picker is opened: the models below hold their settings and never call the result listener.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** openGallery(SelectMimeType): the gallery picker's settings. */
    public PictureSelectionModel openGallery(int selectMimeType) {
        // Unlike the library, the model is built with no reference back to this selector or its
        // activity.
        return new PictureSelectionModel(selectMimeType);
    }

    /** openCamera(SelectMimeType): the camera's settings. */
    public PictureSelectionCameraModel openCamera(int openCamera) {
        return new PictureSelectionCameraModel(openCamera);
    }
}
