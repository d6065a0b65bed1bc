package support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Facade for the renamed Compose static holder support.ResourceStrings (R8 outlines around androidx.compose.ui.res):
 * stringResource = stringResource(id, *formatArgs).
 * Colours come back as Color's packed long.
 */
public final class ResourceStrings {
    private ResourceStrings() {}

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
