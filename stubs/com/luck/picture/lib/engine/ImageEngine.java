package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, com.luck.picture.lib), a library that is not
 * served here. Only what the first-commit callers use: editor/tools/PickImagesTools (and html_editor/tools/MenusTools) open
 * the gallery or the camera below API 35 and upload each picked item's available path.
 * The picker's image loader type that setImageEngine takes; no caller loads through it, so it has no members here.
 */
public interface ImageEngine {
}
