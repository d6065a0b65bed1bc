package app.forum.helper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Facade for the renamed Compose static holder app.forum.helper.ResourceStrings (R8 outlines around androidx.compose.ui.res):
 * get = stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class ResourceStrings {
    private ResourceStrings() {}

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
