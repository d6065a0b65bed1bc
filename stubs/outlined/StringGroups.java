package outlined;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder outlined.StringGroups:
 * groupedString = replace group + stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class StringGroups {
    private StringGroups() {}

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }
}
