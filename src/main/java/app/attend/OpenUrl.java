/*
 * Event carrying one url, equal to another OpenUrl exactly when the url strings are equal.
 */
package app.attend;

public final class OpenUrl implements AttendEvent {
    public final String url;

    public OpenUrl(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        // url must be non-null, as both equals and hashCode call methods on it.
        if (!this.url.equals(((OpenUrl) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "OpenUrl(url=" + this.url + ")";
    }
}
