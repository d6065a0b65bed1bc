/*
 * Pairs a photo with the bonus gallery item it belongs to, as a PhotoItem compared by value on
 * both fields.
 */
package app.observer;

import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.NewPhoto;

public final class BonusPhotoHolder implements PhotoItem {
    public final NewPhoto photo;
    public final BonusGalleryItem item;

    @Override
    public final boolean equals(Object obj) {
        // Equal only when both photo and item match, so the same photo under another item is a
        // different holder.
        return this == obj
            || ((obj instanceof BonusPhotoHolder)
                && this.photo.equals(((BonusPhotoHolder) obj).photo)
                && this.item.equals(((BonusPhotoHolder) obj).item));
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here and in equals, or a NullPointerException follows.
        return (photo.hashCode() * 31 + item.hashCode());
    }

    @Override
    public final String toString() {
        return "Photo(photo=" + this.photo + ", item=" + this.item + ")";
    }

    public BonusPhotoHolder(NewPhoto photo, BonusGalleryItem item) {
        this.photo = photo;
        this.item = item;
    }
}
