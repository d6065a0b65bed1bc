/*
 * Wraps one bonus gallery item as a PhotoItem with value semantics: two holders are equal and hash
 * alike exactly when their wrapped items are equal.
 */
package app.observer;

import com.valnolio.android.forum.bean.BonusGalleryItem;

public final class BonusGalleryItemHolder implements PhotoItem {
    public final BonusGalleryItem item;

    @Override
    public final boolean equals(Object obj) {
        // The item must be non-null, since equals and hashCode call straight into it.
        return this == obj
            || ((obj instanceof BonusGalleryItemHolder) && this.item.equals(((BonusGalleryItemHolder) obj).item));
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(item=" + this.item + ")";
    }

    public BonusGalleryItemHolder(BonusGalleryItem item) {
        this.item = item;
    }
}
