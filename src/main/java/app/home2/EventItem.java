/*
 * Immutable event entry of id, title and image URL, equal to another only when all three match.
 */
package app.home2;

public final class EventItem {
    public final String imageUrl;
    public final String title;
    public final long id;

    /**
     * HomeObserver builds these only with a non-null title, taken from the title or else the name,
     * and an image URL that is empty when the entry has neither image nor cover.
     */
    public EventItem(long id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventItem)) {
            return false;
        }
        EventItem eventItem = (EventItem) obj;
        if (this.id != eventItem.id || !this.title.equals(eventItem.title) || !this.imageUrl.equals(eventItem.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        // For id 1 with empty title and URL: (1*31+0)*31+0 = 961.
        return this.imageUrl.hashCode() + ((hashCode * 31 + this.title.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Event(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
