package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Facade for the renamed Compose static holder strings.StringResources (R8 outlines around androidx.compose.ui.res):
 * get = stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class StringResources {
    private StringResources() {}

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
