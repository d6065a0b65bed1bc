/*
 * Immutable value holding one event row for display (two ids, a title, category and area text, and
 * an optional image URL), with value-based equality, hashing and a field-by-field string form.
 */
package tour.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

import z.j_2;

/**
 * Single event item with normalized fields for UI rendering.
 */
public final class TourEventItemUiState {

    public final long id;

    public final long topicId;

    @NonNull
    public final String title;

    @NonNull
    public final String categoryArea;

    @Nullable
    public final String imageUrl;

    public TourEventItemUiState(long id, long topicId, @NonNull String title, @NonNull String categoryArea, @Nullable String imageUrl) {
        this.id = id;
        this.topicId = topicId;
        this.title = title;
        this.categoryArea = categoryArea;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TourEventItemUiState) {
                TourEventItemUiState other = (TourEventItemUiState) o;
                // All five fields must match. imageUrl is compared with Intrinsics.areEqual, so
                // two null URLs count as equal.
                if (id == other.id && topicId == other.topicId && title.equals(other.title) && categoryArea.equals(other.categoryArea) && Intrinsics.areEqual(imageUrl, other.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order (id, topicId, title, categoryArea) with 31
        // passed as the multiplier at each helper step. imageUrl is added last, and a null URL
        // contributes 0.
        int result = HashCombiner.combine(HashCombiner.combine(j_2.hashLong(Long.hashCode(id) * 31, 31, topicId), 31, title), 31, categoryArea);
        return result + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        // The string lists every field in declaration order as name=value, between the
        // TourEventItemUiState( prefix and the closing parenthesis.
        StringBuilder builder = HashCombiner.surround(id, "TourEventItemUiState(id=", ", topicId=");
        builder.append(topicId);
        builder.append(", title=");
        builder.append(title);
        g1_2.appendFour(builder, ", categoryArea=", categoryArea, ", imageUrl=", imageUrl);
        return builder.append(")").toString();
    }
}
