package support;

import android.content.Context;
import android.content.SharedPreferences;

import com.valnolio.android.forum.common.ParamTools;

/**
 * Facade for the renamed holder support.Prefs: getPreferences(context) hands on to the forum's own
 * preferences, ParamTools.getSharedPreferences (where prefs_avatar is written, see androidx.room.r0_2.Q).
 */
public final class Prefs {
    private Prefs() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return ParamTools.getSharedPreferences(context);
    }
}
