package app.strings;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder app.strings.StringResUtils (R8 outlines around androidx.compose.ui.res and
 * Context resources): stringInGroup = replace group + stringResource(id); stringResource = replace group + stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class StringResUtils {
    private StringResUtils() {}

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }

    public static String stringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }
}
