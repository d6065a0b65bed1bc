/*
 * Represents one topic row in a tour list, with two ids, a title, a category/area label and an
 * optional image URL, and with value equality and hashing over all five fields.
 */
package tour;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.jvm.internal.Intrinsics;

public final class TopicItem implements TourItem {
    public final long id;
    public final long topicId;
    public final String title;
    public final String categoryArea;
    public final String imageUrl;

    public TopicItem(long id, long topicId, String title, String categoryArea, String imageUrl) {
        this.id = id;
        this.topicId = topicId;
        this.title = title;
        this.categoryArea = categoryArea;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TopicItem) {
                TopicItem other = (TopicItem) o;
                if (id == other.id && topicId == other.topicId && title.equals(other.title)
                        && categoryArea.equals(other.categoryArea) && Intrinsics.areEqual(imageUrl, other.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, multiplying by 31 before each one: id, topicId, title,
        // categoryArea. A null imageUrl then adds 0.
        int hash = strings.StringHelpers.mixHash(
                strings.StringHelpers.mixHash(support.HashMix.mixLong(Long.hashCode(id) * 31, 31, topicId), 31, title),
                31, categoryArea);
        String imageUrl = this.imageUrl;
        return hash + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, wrapped in Topic( ... ).
        StringBuilder builder = strings.StringHelpers.builderWithLong(id, "Topic(id=", ", topicId=");
        builder.append(topicId);
        builder.append(", title=");
        builder.append(title);
        g1_2.appendFour(builder, ", categoryArea=", categoryArea, ", imageUrl=", imageUrl);
        return builder.append(")").toString();
    }
}
