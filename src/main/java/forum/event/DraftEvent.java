/*
 * Wraps a draft's content string; equality and hash follow the content, which must be non-null
 * because hashCode and equals call it directly.
 */
package forum.event;

import v6.Strings;

public final class DraftEvent {

    public String content;

    public DraftEvent(String content) {
        this.content = content;
    }

    @Override
    public final String toString() {
        return Strings.wrap("DraftEvent(content=", this.content, ")");
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DraftEvent) && this.content.equals(((DraftEvent) obj).content);
    }
}
