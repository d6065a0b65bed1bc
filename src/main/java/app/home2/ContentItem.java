/*
 * Immutable content entry of id, topic id, title and image URL, compared and hashed over all four.
 */
package app.home2;

public final class ContentItem {
    public final String imageUrl;
    public final long topicId;
    public final String title;
    public final long id;

    /**
     * Arguments run id, topicId, title, imageUrl, unlike the field order;
     * HomeViewModel.toContentItem always passes a non-null title and an image URL that is empty
     * when the source has none.
     */
    public ContentItem(long id, long topicId, String title, String imageUrl) {
        this.id = id;
        this.topicId = topicId;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem contentItem = (ContentItem) obj;
        // title and imageUrl must be non-null, since their equals and hashCode are called
        // directly.
        if (this.id != contentItem.id || this.topicId != contentItem.topicId || !this.title.equals(contentItem.title) || !this.imageUrl.equals(contentItem.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        // Fields fold in the order id, topicId, title, imageUrl with a factor of 31 between each
        // step.
        return this.imageUrl.hashCode() + (((hashCode * 31 + Long.hashCode(this.topicId)) * 31 + this.title.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ContentItem(id=");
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
