package com.valnolio.android.forum.activities.editor.tools;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Gap class of the project's own (no first-commit file holds it), written from its callers:
 * editor/tools/PickImagesTools and html_editor/tools/MenusTools hand {@code GlideEngine.createGlideEngine()}
 * to PictureSelector's setImageEngine as the picker's image loader. Only that factory is called; the
 * picker (a stand-in, PictureSelector is not served) loads nothing through it.
 */
public final class GlideEngine implements ImageEngine {

    /**
     * The constructor is private, so the holder's single instance is the only one.
     */
    private GlideEngine() {
    }

    /**
     * The holder class loads on the first createGlideEngine call, so class initialisation builds
     * the instance lazily and on one thread only.
     */
    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }
}
