package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Facade for the renamed Compose static holder resources.Strings (R8 outlines around androidx.compose.ui.res and
 * Context resources): stringResource = stringResource(id); string = stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class Strings {
    private Strings() {}

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
