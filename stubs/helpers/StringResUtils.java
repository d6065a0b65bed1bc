package helpers;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder helpers.StringResUtils (R8 outlines around androidx.compose.ui.res):
 * groupedString = replace group + stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }
}
