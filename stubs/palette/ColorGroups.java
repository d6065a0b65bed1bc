package palette;

import androidx.compose.runtime.Composer;

import resources.ResourceOutlines;

/**
 * Facade for the renamed Compose static holder palette.ColorGroups:
 * groupColor = replace group + colorResource(id).
 * Colours come back as Color's packed long.
 */
public final class ColorGroups {
    private ColorGroups() {}

    public static long groupColor(Composer group, int key, int id, Composer composer, boolean unused) {
        return ResourceOutlines.groupedColor(group, key, id, composer);
    }
}
