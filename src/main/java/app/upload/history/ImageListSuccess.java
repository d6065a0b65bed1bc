/*
 * Immutable success state of the uploaded-image list, holding the items shown, whether more can be
 * fetched and whether a further page is loading. Its value equality lets a state flow tell a new
 * state apart from an equal one.
 */
package app.upload.history;

import bytes.HashCombiner;

import com.google.android.recaptcha.internal.TextFormat;

import java.util.List;

public final class ImageListSuccess implements ImageListState {
    public final List items;
    public final boolean hasMore;
    public final boolean isLoadingMore;

    public ImageListSuccess(List list, boolean z, boolean z2) {
        this.items = list;
        this.hasMore = z;
        this.isLoadingMore = z2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean areEqual;
        if (other instanceof ImageListSuccess) {
            ImageListSuccess otherSuccess = (ImageListSuccess) other;
            // Equal only when the item lists match element by element under List.equals and both
            // flags match; any other ImageListState type is never equal.
            if (this.items.equals(otherSuccess.items) && this.hasMore == otherSuccess.hasMore && this.isLoadingMore == otherSuccess.isLoadingMore) {
                areEqual = true;
            } else {
                areEqual = false;
            }
        } else {
            areEqual = false;
        }
        return areEqual;
    }

    public final int hashCode() {
        boolean z = this.hasMore;
        // Folds the list hash and hasMore through HashCombiner, then adds the isLoadingMore hash,
        // so the same three fields feed both equals and hashCode.
        int combine = HashCombiner.combine(this.items.hashCode() * 31, 31, z);
        boolean z2 = this.isLoadingMore;
        return Boolean.hashCode(z2) + combine;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(items=");
        sb.append(this.items);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", isLoadingMore=");
        return TextFormat.appendAndClose(sb, this.isLoadingMore, ")");
    }
}
