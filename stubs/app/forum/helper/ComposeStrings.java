package app.forum.helper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Facade for the renamed Compose static holder app.forum.helper.ComposeStrings (R8 outlines around androidx.compose.ui.res):
 * stringResource = stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class ComposeStrings {
    private ComposeStrings() {}

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
