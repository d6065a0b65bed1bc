/*
 * Immutable value object that pairs a library name with a non-null version string; equality,
 * hashing and the text form all depend on both fields.
 */
package app.version;

import com.google.android.gms.internal.ads.ho1;

import bytes.HashCombiner;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is never stored: if ho1.B returns, throw null raises a
        // NullPointerException, so the constructor cannot complete.
        if (version != null) {
            this.version = version;
        } else {
            ho1.B("Null version");
            throw null;
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion other = (LibraryVersion) o;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
    }

    public int hashCode() {
        // The name hash is mixed with 1000003 before the version hash is XOR-ed in, so both fields
        // affect the result; overflow in the multiply just wraps.
        int hash = (this.libraryName.hashCode() ^ 1000003) * 1000003;
        return hash ^ this.version.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return HashCombiner.concat(sb, this.version, "}");
    }
}
