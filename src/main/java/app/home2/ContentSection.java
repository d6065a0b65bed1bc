/*
 * One home-screen section made of a header string, a SectionType and a list of items, with
 * equality covering all three.
 */
package app.home2;

import java.util.List;

public final class ContentSection implements HomeSection {
    public final String header;
    /**
     * Declared as Object but set from the constructor's List, so equality and hashing follow the
     * list's element-by-element rules.
     */
    public final Object items;
    public final SectionType type;

    public ContentSection(String header, SectionType type, List<?> items) {
        this.header = header;
        this.type = type;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSection)) {
            return false;
        }
        ContentSection contentSection = (ContentSection) obj;
        // type is an enum and compared by identity; header and items must be non-null.
        if (!this.header.equals(contentSection.header) || this.type != contentSection.type || !this.items.equals(contentSection.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.header.hashCode();
        return this.items.hashCode() + ((this.type.hashCode() + (hashCode * 31)) * 31);
    }

    public final String toString() {
        // Printed with the prefix Content rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("Content(header=");
        stringBuilder.append(this.header);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", items=");
        stringBuilder.append(this.items);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
