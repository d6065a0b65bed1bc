/*
 * Event wrapping an AttendArgs, with equality, hash and string form all delegated to that
 * argument.
 */
package app.attend;

public final class OpenAttend implements AttendEvent {
    public final AttendArgs args;

    public OpenAttend(AttendArgs attendArgs) {
        this.args = attendArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAttend)) {
            return false;
        }
        // args must be non-null here and in hashCode, or a NullPointerException follows; equality
        // is that of AttendArgs.
        if (!this.args.equals(((OpenAttend) obj).args)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.args.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OpenAttend(args=");
        stringBuilder.append(this.args);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
