/*
 * Immutable headline entry of id, topic id, title and image URL, compared and hashed over all four
 * fields.
 */
package app.home2;

public final class HeadlineItem {
    public final String imageUrl;
    public final long topicId;
    public final String title;
    public final long id;

    /**
     * HomeObserver creates one only for entries that have an image and passes an empty title when
     * the source has none, so title and imageUrl are never null there.
     */
    public HeadlineItem(long id, long topicId, String title, String imageUrl) {
        this.id = id;
        this.topicId = topicId;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadlineItem)) {
            return false;
        }
        HeadlineItem headlineItem = (HeadlineItem) obj;
        // Checks stop at the first mismatch, primitives first; title and imageUrl must be
        // non-null.
        if (this.id != headlineItem.id || this.topicId != headlineItem.topicId || !this.title.equals(headlineItem.title) || !this.imageUrl.equals(headlineItem.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        return this.imageUrl.hashCode() + (((hashCode * 31 + Long.hashCode(this.topicId)) * 31 + this.title.hashCode()) * 31);
    }

    public final String toString() {
        // Printed with the prefix Headline rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("Headline(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", topicId=");
        stringBuilder.append(this.topicId);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
