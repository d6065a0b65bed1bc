package inject;

import android.content.Context;

/**
 * Stand-in for the instance factory holding the application context in the Firebase datatransport
 * runtime's bundled dagger component, a library not served in this build. Only the field callers
 * read.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
