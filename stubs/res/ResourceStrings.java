package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Facade for the renamed Compose static holder res.ResourceStrings (R8 outlines around androidx.compose.ui.res):
 * stringResource(id, formatArgs, composer) = stringResource(id, *formatArgs).
 */
public final class ResourceStrings {
    private ResourceStrings() {}

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
