package app.bonus2;

import app.observer.GalleryViewModel;

import dz.s_2;

/**
 * Deferred action that reloads the gallery month named by text.
 */
public final class ActionCallback implements rz.a_2 {
    public final int kind;
    public final GalleryViewModel target;
    public final String text;

    public ActionCallback(GalleryViewModel galleryViewModel, String str, int i) {
        this.kind = i;
        this.target = galleryViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unknown values, calls reloadMonth with text, so kind has no effect
        // on the result.
        switch (this.kind) {
            case 0:
                this.target.reloadMonth(this.text);
                return s_2.a;
            case 1:
                this.target.reloadMonth(this.text);
                return s_2.a;
            default:
                this.target.reloadMonth(this.text);
                return s_2.a;
        }
    }
}
