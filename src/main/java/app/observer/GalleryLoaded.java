/*
 * Successful gallery state holding the displayed items and the full photo list, compared and
 * hashed by both lists' contents in order.
 */
package app.observer;

import java.util.ArrayList;

public final class GalleryLoaded implements GalleryState {
    public final ArrayList items;
    public final ArrayList allPhotos;

    @Override
    public final boolean equals(Object obj) {
        return this == obj
            || ((obj instanceof GalleryLoaded)
                && this.items.equals(((GalleryLoaded) obj).items)
                && this.allPhotos.equals(((GalleryLoaded) obj).allPhotos));
    }

    @Override
    public final int hashCode() {
        return (items.hashCode() * 31 + allPhotos.hashCode());
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ", allPhotos=" + this.allPhotos + ")";
    }

    public GalleryLoaded(ArrayList items, ArrayList allPhotos) {
        // The lists are kept by reference, not copied, so changing them later also changes this
        // state's equality and hash.
        this.items = items;
        this.allPhotos = allPhotos;
    }
}
