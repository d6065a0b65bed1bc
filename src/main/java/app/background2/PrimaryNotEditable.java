/*
 * Stateless marker value: any two instances are equal, all share one fixed hash code, and each
 * prints as the bare class name.
 */
package app.background2;

public final class PrimaryNotEditable {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrimaryNotEditable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
