package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, com.luck.picture.lib), a library that is not
 * served here. Only what the first-commit callers use: editor/tools/PickImagesTools (and html_editor/tools/MenusTools) open
 * the gallery or the camera below API 35 and upload each picked item's available path.
 * One picked item; the stand-in only carries the path it is given (nothing is read from the media store).
 */
public class LocalMedia {
    private String availablePath;

    /** The path to upload (the library prefers the compressed/cropped/sandbox copy, else the original path). */
    public String getAvailablePath() {
        // No setter or constructor fills availablePath, so this always returns null, unlike the
        // library's picked items.
        return availablePath;
    }
}
