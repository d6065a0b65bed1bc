package textres;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder textres.GroupedStrings:
 * stringInGroup = replace group + stringResource(id).
 * Colours come back as Color's packed long.
 */
public final class GroupedStrings {
    private GroupedStrings() {}

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedString(group, key, id, composer);
    }
}
