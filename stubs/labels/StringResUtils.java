package labels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder labels.StringResUtils (R8 outlines around androidx.compose.ui.res):
 * stringResource = Spacer(modifier.height(h)) then stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String stringResource(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        return ResourceOutlines.spacerThenString(modifier, height, composer, id, composer2);
    }
}
