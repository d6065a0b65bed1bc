package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, com.luck.picture.lib), a library that is not
 * served here. Only what the first-commit callers use: editor/tools/PickImagesTools (and html_editor/tools/MenusTools) open
 * the gallery or the camera below API 35 and upload each picked item's available path.
 */
public final class SelectMimeType {
    /** The library's image-only media type. */
    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
