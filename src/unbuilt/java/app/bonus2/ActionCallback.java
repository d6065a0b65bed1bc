/*
 * Holds a GalleryViewModel, a string and an int kind. On invoke it calls reloadMonth on the view
 * model with that string and returns Unit.
 */
package app.bonus2;

import app.observer.GalleryViewModel;

import kotlin.Unit;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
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
        // Every kind reaches the same reloadMonth call, including values other than 0 and 1.
        switch (this.kind) {
            case 0:
                this.target.reloadMonth(this.text);
                return Unit.INSTANCE;
            case 1:
                this.target.reloadMonth(this.text);
                return Unit.INSTANCE;
            default:
                this.target.reloadMonth(this.text);
                return Unit.INSTANCE;
        }
    }
}
