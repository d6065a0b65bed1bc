// Stand-in for launch.OpenIntentSpec, the Google Mobile Ads "open" GMSG data the shrinker renamed
// (play-services-ads is not served here): a ready intent, or the URL, type, package, component and
// flags to build one, with the URI-launcher choice and its options.
package launch;

import android.content.Intent;
import android.os.Bundle;

public final class OpenIntentSpec {
    public Intent intent;
    public boolean useUriLauncher;
    public Bundle options;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
