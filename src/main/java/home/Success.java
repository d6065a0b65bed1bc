/*
 * Result state that carries a loaded HomeData snapshot; equality and hashing delegate entirely to
 * the wrapped data.
 */
package home;

public final class Success implements HomeResult {
    public final HomeData data;

    public Success(HomeData homeData) {
        this.data = homeData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        // Two Success values are equal exactly when their HomeData snapshots are equal.
        return this.data.equals(((Success) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
