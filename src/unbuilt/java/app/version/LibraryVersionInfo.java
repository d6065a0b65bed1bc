/*
 * Builds a space-separated list of name/version pairs. The libraries given to the constructor are
 * formatted once, and describe appends whatever the Delegate's set holds at call time. The
 * Delegate must wrap a HashSet, for example from variant 0 or 1, because describe casts its target
 * to that type. With a plain HashSet, the order of the appended entries is unspecified.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {

    public final String libraryVersions;

    public final Delegate versionStore;

    public LibraryVersionInfo(Set<LibraryVersion> libraries, Delegate versionStore) {
        this.libraryVersions = formatVersions(libraries);
        this.versionStore = versionStore;
    }

    /**
     * Example: a/1 and b/2 give "a/1 b/2", with no trailing space. An empty set gives an empty
     * string.
     */
    public static String formatVersions(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion libVersion = it.next();
            sb.append(libVersion.libraryName);
            sb.append('/');
            sb.append(libVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }

        return sb.toString();
    }

    public String describe() {
        Set<LibraryVersion> installedDeps;
        // unmodifiableSet wraps the live set rather than copying it, so the lock covers only
        // creating the view.
        synchronized ((HashSet) versionStore.target) {
            installedDeps = Collections.unmodifiableSet((HashSet) versionStore.target);
        }
        if (!installedDeps.isEmpty()) {
            Set<LibraryVersion> registeredDeps;
            synchronized ((HashSet) versionStore.target) {
                registeredDeps = Collections.unmodifiableSet((HashSet) versionStore.target);
            }
            // Example: fixed "a/1" and registered c/3 give "a/1 c/3".
            return libraryVersions + ' ' + formatVersions(registeredDeps);
        } else {
            // An empty store adds no trailing space.
            return libraryVersions;
        }
    }
}
