package resources;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Facade for the renamed static holder resources.Prefs: R8's copy of the project's
 * PreferenceHelper.getForumPreferences (still out of the build with its import cycle). Member used in
 * src/unbuilt (AccountEditScreens): preferences(context) = the app's private "FORUM_PREFERENCES" file,
 * null for a null context, as PreferenceHelper.getForumPreferences.
 */
public final class Prefs {
    private Prefs() {}

    public static SharedPreferences preferences(Context context) {
        return context == null ? null : context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
    }
}
