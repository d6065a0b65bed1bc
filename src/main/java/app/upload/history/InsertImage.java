/*
 * Value holder for one image URL, equal to another holder exactly when the URLs match under the
 * null-tolerant Intrinsics.areEqual, and hashing by the URL string alone.
 */
package app.upload.history;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public final class InsertImage {
    public final String url;

    public InsertImage(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertImage)) {
            return false;
        }
        InsertImage that = (InsertImage) obj;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return Strings.concat("InsertImage(url=", this.url, ")");
    }
}
