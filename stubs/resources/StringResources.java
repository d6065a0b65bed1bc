package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Facade for the renamed Compose static holder resources.StringResources (StringResources_androidKt):
 * get/getStringRes/stringResource/string(id, composer) = stringResource(id); formatString(id, args,
 * composer) = stringResource(id, *args); load(composer, key, id, composer, false) = stringResource(id)
 * inside a replace group keyed key (R8's outline of an if-branch).
 */
public final class StringResources {
    private StringResources() {}

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getStringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String load(Composer group, int key, int id, Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        String string = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return string;
    }
}
