/*
 * Immutable id-and-title pair with value equality, used for the entries of a category section.
 */
package app.home2;

public final class CategoryItem {
    public final long id;
    public final String title;

    public CategoryItem(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        // Both fields take part; title must be non-null, which HomeObserver ensures by
        // substituting an empty string.
        if (this.id != categoryItem.id || !this.title.equals(categoryItem.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For id 2 and an empty title: 0 + 2*31 = 62.
        return this.title.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public final String toString() {
        // The printed prefix is Category rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("Category(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
