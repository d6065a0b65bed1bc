/*
 * UI state carrying a list of photos; equality, hashing and the Success(photos=...) text all
 * delegate to that list, so states with equal lists compare equal.
 */
package app.profile2;

public final class PhotosSuccess implements UiState {

    public final java.util.ArrayList photos;

    public PhotosSuccess(java.util.ArrayList arrayList) {
        this.photos = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PhotosSuccess) && photos.equals(((PhotosSuccess) other).photos);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return photos.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(photos=" + photos + ")";
    }
}
